/*
 * A dialog for choosing people from a directory list that mixes units and people, told apart by
 * isUnit "true". setData must be called first: it stores the directory, copies the current
 * selection and draws both lists. showPerson draws one checkbox per person in the current unitId.
 * Each tick changes listSelect and redraws the chosen names through showSelect, and selectUnit
 * changes unitId and redraws. People are matched by id, not by object, so a selection built from
 * another copy of the directory still shows ticked.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;
import mehdi.sakout.fancybuttons.FancyButton;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.PersonAndUnitScheduleWeekInfo;

/**
 * Picks people of the directory: spiner_unit narrows the list to one unit, ticks add or remove a
 * person, layout_person_select shows the chosen ones; save hands them to the listener.
 */
public class DialogPersonClass extends Dialog {

    public interface ISelectPerson {
        void onSelectPerson(ArrayList<PersonAndUnitScheduleWeekInfo> listSelect);
    }

    ViewGroup layoutUnit;
    FancyButton btnSave;
    FancyButton btnClose;
    ViewGroup viewGroup;
    EditText spinerUnit;
    LinearLayout layoutPersonSelect;

    /**
     * The mixed list of units and people. It is only read, and is set by setData.
     */
    private List<PersonAndUnitScheduleWeekInfo> listDirectory;
    /**
     * The working selection. On save this same list object is handed to the listener.
     */
    private ArrayList<PersonAndUnitScheduleWeekInfo> listSelect;
    private ISelectPerson listener;
    /**
     * The unit whose people are listed; null lists everybody.
     */
    private String unitId;

    public DialogPersonClass(Context context) {
        super(context);
        setContentView(R.layout.dialog_person_class);
        ButterKnife.bind(this);
    }

    /**
     * listSelect is copied, so closing without saving leaves the caller's list as it was.
     */
    public void setData(List<PersonAndUnitScheduleWeekInfo> listDirectory, List<PersonAndUnitScheduleWeekInfo> listSelect, ISelectPerson listener) {
        this.listDirectory = listDirectory;
        this.listSelect = new ArrayList<>(listSelect);
        this.listener = listener;
        showPerson();
        showSelect();
    }

    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.btn_save:
                // Saving with nothing ticked hands over an empty list.
                listener.onSelectPerson(listSelect);
                dismiss();
                break;
            case R.id.btn_close:
                dismiss();
                break;
            case R.id.spiner_unit:
                selectUnit();
                break;
        }
    }

    /**
     * The first entry lists every unit's people again.
     */
    private void selectUnit() {
        // units keeps the same order as names without its first entry, so menu item i is
        // units.get(i - 1). For example, the directory [unitA, p1, unitB] gives the names [all, A,
        // B], and tapping item 2 picks unitB.
        final List<PersonAndUnitScheduleWeekInfo> units = new ArrayList<>();
        List<String> names = new ArrayList<>();
        names.add(getContext().getString(R.string.str_all_unit));
        for (PersonAndUnitScheduleWeekInfo info : listDirectory) {
            // isUnit is compared ignoring case, so both "TRUE" and "true" mark a unit. Any other
            // value, null included, marks a person.
            if ("true".equalsIgnoreCase(info.getIsUnit())) {
                units.add(info);
                names.add(info.getName());
            }
        }
        new AlertDialog.Builder(getContext()).setItems(names.toArray(new String[0]), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                unitId = i == 0 ? null : units.get(i - 1).getId();
                // Picking the first entry clears both the field and unitId, which lists everyone
                // again.
                spinerUnit.setText(i == 0 ? "" : units.get(i - 1).getName());
                showPerson();
            }
        }).show();
    }

    private void showPerson() {
        // Each call rebuilds every checkbox from listDirectory, so the ticks shown always come
        // from listSelect and never from old boxes.
        viewGroup.removeAllViews();
        for (final PersonAndUnitScheduleWeekInfo info : listDirectory) {
            // Units are never listed. When unitId is set, only people whose parentId equals it are
            // listed. For example, with unitId "5", a person with parentId "5" shows, and one with
            // "6" or null does not.
            if ("true".equalsIgnoreCase(info.getIsUnit()) || (unitId != null && !unitId.equals(info.getParentId()))) {
                continue;
            }
            CheckBox checkBox = new CheckBox(getContext());
            checkBox.setText(info.getName());
            // setChecked runs before the listener is attached, so drawing an already ticked box
            // does not add the person a second time.
            checkBox.setChecked(indexOf(info) >= 0);
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                    if (checked) {
                        listSelect.add(info);
                    } else {
                        // The entry is removed at the position indexOf finds by id, so an equal-id
                        // entry that came from the caller's list is removed too.
                        listSelect.remove(indexOf(info));
                    }
                    showSelect();
                }
            });
            viewGroup.addView(checkBox);
        }
    }

    /**
     * Searches listSelect in order for a matching id and returns -1 if there is none. Entries of
     * listSelect need a non-null id, because getId() is called on them.
     */
    private int indexOf(PersonAndUnitScheduleWeekInfo info) {
        for (int i = 0; i < listSelect.size(); i++) {
            if (listSelect.get(i).getId().equals(info.getId())) {
                return i;
            }
        }
        return -1;
    }

    private void showSelect() {
        // The whole list is rebuilt each time, in the order the people were chosen.
        layoutPersonSelect.removeAllViews();
        for (PersonAndUnitScheduleWeekInfo info : listSelect) {
            TextView textView = new TextView(getContext());
            textView.setText(info.getName());
            layoutPersonSelect.addView(textView);
        }
    }
}
