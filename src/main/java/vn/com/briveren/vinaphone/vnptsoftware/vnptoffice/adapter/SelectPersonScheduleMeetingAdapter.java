/*
 * Lists chosen people or units by name, with a delete image on each row. Removal edits the
 * caller's ArrayList in place and redraws the whole list, so the caller reads the current choice
 * straight from its own list. AttachFileWorkAdapter reuses the same holder and layout.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.PersonAndUnitScheduleWeekInfo;

/**
 * The chosen chair or join people and units; the delete image takes one out of the list.
 */
public class SelectPersonScheduleMeetingAdapter extends RecyclerView.Adapter<SelectPersonScheduleMeetingAdapter.ViewHolder> {

    private Context context;
    private ArrayList<PersonAndUnitScheduleWeekInfo> list;

    public SelectPersonScheduleMeetingAdapter(Context context, ArrayList<PersonAndUnitScheduleWeekInfo> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_select_person_schedule_meeting, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.tvName.setText(list.get(position).getName());
        holder.imageDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the image is tapped, since rows shift after each
                // removal and the bound position could point at another entry.
                list.remove(holder.getAdapterPosition());
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return list != null ? list.size() : 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvName;
        ImageView imageDelete;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tvName);
            // Both views are found once per holder.
            imageDelete = itemView.findViewById(R.id.imageDelete);
        }
    }
}
