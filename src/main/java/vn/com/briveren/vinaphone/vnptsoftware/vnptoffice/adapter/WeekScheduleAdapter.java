/*
 * Binds one day's schedule entries to rows of time range, content and a detail line. The detail
 * line is built from the weekschedule_detail string with four values in a fixed order. The time
 * range is cut out of full date-time strings. The list is held by reference and only read.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.WeekScheduleResponse;

/**
 * Week-schedule entries of one day: time, content, then location, chair, joiners and preparation.
 */
public class WeekScheduleAdapter extends RecyclerView.Adapter<WeekScheduleAdapter.ViewHolder> {

    private Context context;
    private List<WeekScheduleResponse.Data> list;

    public WeekScheduleAdapter(Context context, List<WeekScheduleResponse.Data> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_week_schedule, parent, false));
    }

    /**
     * Times are "dd/MM/yyyy HH:mm"; only the HH:mm part shows.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        WeekScheduleResponse.Data data = list.get(position);
        // substring(11) skips the 11 characters of "dd/MM/yyyy ", so "dd/MM/yyyy HH:mm" becomes
        // "HH:mm". A string shorter than 11 characters makes it throw.
        holder.tvTime.setText(data.getStartTime().substring(11) + " - " + data.getEndTime().substring(11));
        holder.tvContent.setText(data.getContent());
        // The four values fill the string's placeholders in the order location, chair, joiners,
        // preparation; a null value shows as "null".
        holder.tvDetail.setText(context.getString(R.string.weekschedule_detail, data.getLocation(),
                data.getChairName(), data.getJoinName(), data.getPrepare()));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvTime;
        TextView tvContent;
        TextView tvDetail;

        ViewHolder(View itemView) {
            super(itemView);
            tvTime = itemView.findViewById(R.id.tvTime);
            tvContent = itemView.findViewById(R.id.tvContent);
            tvDetail = itemView.findViewById(R.id.tvDetail);
        }
    }
}
