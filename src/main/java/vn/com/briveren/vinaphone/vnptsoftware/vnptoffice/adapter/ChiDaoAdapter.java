/*
 * Binds each directive to a row showing its title, date, sender, status and, when there is one,
 * its attachment name. Rows are built from item_chi_dao, and ButterKnife fills their views in the
 * holder. The holder's click handler reads the directive at the row's current position and starts
 * one of three screens with it as an extra.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import butterknife.ButterKnife;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.ChiDaoInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity.ForwardChiDaoV2Activity;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity.ReplyChiDaoV2Activity;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity.ViewFileDocumentActivity;

/**
 * The directives of ChiDaoActivity. Tapping one replies to it, img_click forwards it and
 * img_file_dinh_kem opens its attachment.
 */
public class ChiDaoAdapter extends RecyclerView.Adapter<ChiDaoAdapter.MyViewHolder> {

    private Context context;
    private List<ChiDaoInfo> list;

    public ChiDaoAdapter(Context context, List<ChiDaoInfo> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_chi_dao, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        ChiDaoInfo item = list.get(position);
        holder.txtSubject.setText(item.getTitle());
        holder.tvDate.setText(item.getDate());
        holder.tvPerson.setText(item.getSender());
        holder.tvStatus.setText(item.getStatus());
        // One flag drives both the label and the icon. Both are set on every bind because a
        // recycled row may still show a previous directive's attachment.
        int fileVisibility = item.getFile() != null ? View.VISIBLE : View.GONE;
        holder.tvFileDinhKemLable.setVisibility(fileVisibility);
        holder.imgFileDinhKem.setVisibility(fileVisibility);
        // The name is written only when a file exists; otherwise the label is hidden, so any old
        // text on it stays invisible.
        if (item.getFile() != null) {
            holder.tvFileDinhKemLable.setText(item.getFile().getName());
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Non-static so the click handler can reach the adapter's list and context.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvDateLabel;
        TextView tvDate;
        TextView txtSubject;
        TextView tvPersonLabel;
        TextView tvStatusLabel;
        TextView tvPerson;
        TextView tvFileDinhKemLable;
        ImageView imgFileDinhKem;
        ImageView imgClick;
        ConstraintLayout itemChiDao;
        TextView tvStatus;

        public MyViewHolder(View itemView) {
            super(itemView);
            // ButterKnife fills the view fields from itemView through its binding for this holder.
            ButterKnife.bind(this, itemView);
        }

        /**
         * The row's current adapter position picks the directive, and the clicked view's id picks
         * the screen; any id other than the two image ids falls to the reply screen. The file
         * screen gets only the attachment, under FILE_INFO, while the other two get the whole
         * directive under CHI_DAO.
         */
        public void onViewClicked(View view) {
            ChiDaoInfo item = list.get(getAdapterPosition());
            Intent intent;
            switch (view.getId()) {
                case R.id.img_file_dinh_kem:
                    intent = new Intent(context, ViewFileDocumentActivity.class);
                    intent.putExtra("FILE_INFO", item.getFile());
                    break;
                case R.id.img_click:
                    intent = new Intent(context, ForwardChiDaoV2Activity.class);
                    intent.putExtra("CHI_DAO", item);
                    break;
                default:
                    intent = new Intent(context, ReplyChiDaoV2Activity.class);
                    intent.putExtra("CHI_DAO", item);
                    break;
            }
            context.startActivity(intent);
        }
    }
}
