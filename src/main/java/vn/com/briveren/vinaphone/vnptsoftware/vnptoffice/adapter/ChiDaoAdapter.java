package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.adapter;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.ButterKnife;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;

public class ChiDaoAdapter {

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
            ButterKnife.bind(this, itemView);
        }

        public void onViewClicked(View view) {
        }
    }
}
