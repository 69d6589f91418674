/*
 * Shows a checkbox for each person, labelled with name and parent name, whose state mirrors
 * membership in a chosen list that the caller owns. The list to show arrives later through
 * setList. The chosen list is read on bind and edited on tap, and onChange tells the caller after
 * each edit so it can refresh whatever depends on the choice.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import java.util.ArrayList;
import java.util.List;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.PersonAndUnitScheduleWeekInfo;

/**
 * People to tick as a directive's receivers: a person is ticked while in the chosen list, and
 * ticking one adds it to or takes it out of that list, then runs onChange.
 */
public class PersonChiDaoAdapter extends RecyclerView.Adapter<PersonChiDaoAdapter.ViewHolder> {

    /**
     * Starts empty, so the adapter shows nothing until setList is called.
     */
    private List<PersonAndUnitScheduleWeekInfo> list = new ArrayList<>();
    private List<PersonAndUnitScheduleWeekInfo> chosen;
    private Runnable onChange;

    public PersonChiDaoAdapter(List<PersonAndUnitScheduleWeekInfo> chosen, Runnable onChange) {
        this.chosen = chosen;
        this.onChange = onChange;
    }

    public void setList(List<PersonAndUnitScheduleWeekInfo> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_person_chi_dao, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final PersonAndUnitScheduleWeekInfo person = list.get(position);
        holder.cbPerson.setText(person.getName() + " - " + person.getParentName());
        holder.cbPerson.setChecked(chosen.contains(person));
        holder.cbPerson.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // remove returns false when the person was absent, so one call toggles: a ticked
                // person is removed and an unticked one is added. Matching goes by the person's
                // equals.
                if (!chosen.remove(person)) {
                    chosen.add(person);
                }
                onChange.run();
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        CheckBox cbPerson;

        ViewHolder(View itemView) {
            super(itemView);
            // The row layout's root is the CheckBox itself.
            cbPerson = (CheckBox) itemView;
        }
    }
}
