/*
 * A WeekScheduleFragment that shows the loaded entries split into two lists by start hour. tvUnit
 * lets the user pick from memberNames and hands the chosen index to selectMember, and every other
 * click goes to the parent's onViewClicked. showSchedule builds new adapters each time, so both
 * lists always match the last list it was given.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.fragment;

import android.content.DialogInterface;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.adapter.WeekScheduleAdapter;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.WeekScheduleResponse;

/**
 * The leaders' day in two lists, morning (start before 12:00) and afternoon; tvUnit chooses the
 * unit or person whose entries show.
 */
public class ScheduleBossFragment extends WeekScheduleFragment {

    ImageView btnChonNgay;
    RecyclerView rcv_meeting_sang;
    RecyclerView rcv_meeting_chieu;
    TextView tvSang;
    TextView tvChieu;
    TextView lichNull;
    LinearLayout ln_lich;
    NestedScrollView nsv_layout;
    TextView tvUnit;

    @Override
    int getLayoutId() {
        return R.layout.fragment_schedule_boss;
    }

    @Override
    public void onViewClicked(View view) {
        // Until memberNames is set, tapping tvUnit does nothing.
        if (view.getId() != R.id.tv_unit) {
            super.onViewClicked(view);
        } else if (memberNames != null) {
            new AlertDialog.Builder(getActivity())
                    .setTitle(R.string.weekschedule_member)
                    .setItems(memberNames.toArray(new String[0]), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            tvUnit.setText(memberNames.get(which));
                            selectMember(which);
                        }
                    })
                    .show();
        }
    }

    @Override
    void showSchedule(List<WeekScheduleResponse.Data> list) {
        List<WeekScheduleResponse.Data> morning = new ArrayList<>();
        List<WeekScheduleResponse.Data> afternoon = new ArrayList<>();
        // The hour is read as the two characters at positions 11 and 12, so 11:59 goes to the
        // morning and 12:00 to the afternoon. For example, a startTime ending " 13:30" gives 13,
        // which is the afternoon. A startTime that is shorter or not numeric there throws.
        for (WeekScheduleResponse.Data data : list) {
            // startTime is "dd/MM/yyyy HH:mm"; the hour starts at index 11.
            if (Integer.parseInt(data.getStartTime().substring(11, 13)) < 12) {
                morning.add(data);
            } else {
                afternoon.add(data);
            }
        }
        // An empty list shows lichNull and hides ln_lich; otherwise it is the reverse, even when
        // one of the two halves is empty.
        lichNull.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        ln_lich.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
        rcv_meeting_sang.setAdapter(new WeekScheduleAdapter(getActivity(), morning));
        rcv_meeting_chieu.setAdapter(new WeekScheduleAdapter(getActivity(), afternoon));
    }
}
