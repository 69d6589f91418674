/*
 * Lists attached files by name in a removable-row layout and lets the user drop any of them. It
 * borrows the row layout and view holder of SelectPersonScheduleMeetingAdapter, so both lists look
 * alike. It edits the caller's own list in place, so the caller sees removals without any
 * callback.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.AttachFileInfo;

/**
 * The files of a work; the delete image takes one out of the list.
 */
public class AttachFileWorkAdapter extends RecyclerView.Adapter<SelectPersonScheduleMeetingAdapter.ViewHolder> {

    private Context context;
    private List<AttachFileInfo> list;

    public AttachFileWorkAdapter(Context context, List<AttachFileInfo> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public SelectPersonScheduleMeetingAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SelectPersonScheduleMeetingAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_select_person_schedule_meeting, parent, false));
    }

    @Override
    public void onBindViewHolder(final SelectPersonScheduleMeetingAdapter.ViewHolder holder, int position) {
        holder.tvName.setText(list.get(position).getName());
        holder.imageDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The holder's current position is read at click time rather than the bound
                // position, because earlier removals shift the rows. The full redraw afterwards
                // rebinds every row to its new index.
                list.remove(holder.getAdapterPosition());
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
