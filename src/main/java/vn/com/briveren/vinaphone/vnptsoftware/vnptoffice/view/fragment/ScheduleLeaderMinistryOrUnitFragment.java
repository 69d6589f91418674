/*
 * Shows one day's week-schedule entries in a single list, with a spinner that narrows them to one
 * unit or person. The base class loads the directory and the day's entries. This class fills the
 * spinner once the directory arrives and passes each spinner position to selectMember. It also
 * switches between the list and the no-data text each time showSchedule receives a sorted list.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.List;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.adapter.WeekScheduleAdapter;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.PersonAndUnitScheduleWeekInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.WeekScheduleResponse;

/**
 * The day's entries of the ministry or of the unit or person chosen in spinnerSelect, in one list.
 */
public class ScheduleLeaderMinistryOrUnitFragment extends WeekScheduleFragment {

    Spinner spinnerSelect;
    TextView tv_NoData;
    RecyclerView recycler_schedule;

    @Override
    int getLayoutId() {
        return R.layout.fragment_schedule_leader_ministry_or_unit;
    }

    @Override
    public void onSuccessGetDirectory(List<PersonAndUnitScheduleWeekInfo> list) {
        // The base call builds memberNames, which the spinner adapter below reads, so it has to
        // run first.
        super.onSuccessGetDirectory(list);
        // When detached, the base call returns before setting memberNames, so this check keeps the
        // adapter from being built on a null list or without an activity.
        if (!isAdded()) {
            return;
        }
        spinnerSelect.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, memberNames));
        spinnerSelect.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position 0 while everyone is already chosen changes nothing in selectMember, so
                // an initial selection does not trigger a second load.
                selectMember(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    @Override
    void showSchedule(List<WeekScheduleResponse.Data> list) {
        // An empty list shows only the no-data text, and a non-empty one shows only the list, so
        // exactly one of the two is visible.
        tv_NoData.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        recycler_schedule.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
        // A new adapter is set on every answer, including an empty one, so no rows from an earlier
        // day or member remain.
        recycler_schedule.setAdapter(new WeekScheduleAdapter(getActivity(), list));
    }
}
