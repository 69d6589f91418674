/*
 * Renders notifications as rows of title, content and date, with the read state shown by the
 * title's weight. The adapter only reads the list. What a tap does is left to the IClickNotify
 * given at construction, which receives the row's data object.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.NotifyResponse;

/**
 * The notifications, unread ones in bold; tapping one hands it to the listener.
 */
public class NotifyAdapter extends RecyclerView.Adapter<NotifyAdapter.ViewHolder> {

    /**
     * Callback for a tapped notification; it gets the bound data object, not a position.
     */
    public interface IClickNotify {
        void onClickNotify(NotifyResponse.Data data);
    }

    private Context context;
    private List<NotifyResponse.Data> list;
    /**
     * Set once and used by every row's click.
     */
    private IClickNotify listener;

    public NotifyAdapter(Context context, List<NotifyResponse.Data> list, IClickNotify listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_notify, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final NotifyResponse.Data data = list.get(position);
        holder.tvNotifyTitle.setText(data.getTitle());
        // Only the exact string "true" counts as read; null, "false" or any other value gives
        // bold. The style is set on every bind so that a recycled row does not keep the previous
        // row's weight.
        holder.tvNotifyTitle.setTypeface(null, "true".equals(data.getIsRead()) ? Typeface.NORMAL : Typeface.BOLD);
        holder.tvNotifyContent.setText(data.getContent());
        holder.tvNotifyDate.setText(data.getDate());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener must be non-null, since it is called without a check.
                listener.onClickNotify(data);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvNotifyTitle;
        TextView tvNotifyContent;
        TextView tvNotifyDate;

        ViewHolder(View itemView) {
            super(itemView);
            tvNotifyTitle = itemView.findViewById(R.id.tvNotifyTitle);
            tvNotifyContent = itemView.findViewById(R.id.tvNotifyContent);
            tvNotifyDate = itemView.findViewById(R.id.tvNotifyDate);
        }
    }
}
