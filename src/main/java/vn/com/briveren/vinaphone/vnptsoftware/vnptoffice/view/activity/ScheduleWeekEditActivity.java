/*
 * Builds and submits one new week-schedule entry. The page opens on today's week. The weekday
 * radio buttons, or a date picked from the week label, move dateSelect, and two time pickers fill
 * the start and end fields. The chair and join lists go to SelectPersonScheduleWeekActivity and
 * come back as a sticky AddAndDeletePersonScheduleEvent, which onEvent receives while the screen
 * is registered between onStart and onStop. save validates the form, turns the lists into name and
 * id strings, and hands a WeekScheduleRequest to the presenter, whose success callback closes the
 * page with RESULT_OK.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity;

import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.TimePicker;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.adapter.SelectPersonScheduleMeetingAdapter;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.common.WeekUtils;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.WeekScheduleRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.PersonAndUnitScheduleWeekInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.WeekScheduleResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.weekSchedule.IWeekSchedulePresenter;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.weekSchedule.WeekSchedulePresenterImpl;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.event.AddAndDeletePersonScheduleEvent;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent.IWeekScheduleView;

/**
 * A new week-schedule entry: a day of the shown week, start and end times, content, location,
 * preparation, and the chair and join people picked on SelectPersonScheduleWeekActivity.
 */
public class ScheduleWeekEditActivity extends ApiBaseActivity implements IWeekScheduleView {

    TextView tv_date_now;
    TextView tv_date_start;
    TextView tvDateSartTỉle;
    TextView tvDateEndTitle;
    ImageView imageDateStartTitle;
    ImageView imageDateEndTitle;
    ImageView imagexDateStart;
    ImageView imagexDateEnd;
    TextView tv_date_end;
    EditText edt_content;
    EditText edt_location;
    EditText edt_prepare;
    RadioGroup radioGroup;
    RadioButton thu2;
    RadioButton thu3;
    RadioButton thu4;
    RadioButton thu5;
    RadioButton thu6;
    RadioButton thu7;
    RadioButton chunhat;
    RecyclerView recyclerViewChair;
    RecyclerView recyclerViewJoin;
    ImageView imageAddChair;
    ImageView imageAddJoin;
    Button btn_create;

    /**
     * onEvent replaces this reference with the picker's list and sets a new adapter, rather than
     * changing the list in place.
     */
    private ArrayList<PersonAndUnitScheduleWeekInfo> personChairList = new ArrayList<>();
    private ArrayList<PersonAndUnitScheduleWeekInfo> personJoinList = new ArrayList<>();
    /**
     * Dates of the shown week, in the same order as the radio buttons thu2 to chunhat passed to
     * WeekUtils.showWeek; it must hold at least seven entries, because showWeek reads index 6 for
     * the label.
     */
    private List<String> listDateOfWeek;
    /**
     * The day the entry is saved on; save puts it in front of both the start time and the end
     * time.
     */
    private String dateSelect;

    private IWeekSchedulePresenter weekSchedulePresenter = new WeekSchedulePresenterImpl(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_schedule_week_edit);
        // The radio listener is attached before showWeek runs, so the check inside showWeek can
        // already reach it.
        setupToolbar();
        // The checked weekday picks its date of the shown week.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The index that WeekUtils.indexOf gives for the checked button id picks the
                // matching date out of listDateOfWeek.
                dateSelect = listDateOfWeek.get(WeekUtils.indexOf(checkedId));
            }
        });
        showWeek(WeekUtils.today());
        // Both adapters start on the empty lists; onEvent swaps in new adapters when the picker
        // returns.
        recyclerViewChair.setAdapter(new SelectPersonScheduleMeetingAdapter(this, personChairList));
        recyclerViewJoin.setAdapter(new SelectPersonScheduleMeetingAdapter(this, personJoinList));
    }

    private void setupToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbarDetail);
        setSupportActionBar(toolbar);
        toolbar.findViewById(R.id.btnBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Shows the week of date, with date's weekday checked.
     */
    private void showWeek(String date) {
        // Also set directly, because radioGroup.check only notifies the listener when the checked
        // id actually changes, so picking a date on the same weekday would otherwise leave
        // dateSelect unchanged.
        dateSelect = date;
        // Assigned before the check below, because the checked-change listener reads
        // listDateOfWeek.
        listDateOfWeek = WeekUtils.showWeek(new TextView[]{thu2, thu3, thu4, thu5, thu6, thu7, chunhat}, date);
        // The label spans the first and last date of the list, so dates d0 to d6 show as "d0 -
        // d6".
        tv_date_now.setText(listDateOfWeek.get(0) + " - " + listDateOfWeek.get(6));
        // WeekUtils.dayIndex(date) chooses which entry of WeekUtils.DAY_IDS gets checked.
        radioGroup.check(WeekUtils.DAY_IDS[WeekUtils.dayIndex(date)]);
    }

    /**
     * One click handler for the whole form, dispatching on view id. The icon, the title and the
     * value of a time row all open the same picker.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_date_now:
                // The picker starts on dateSelect, and the picked date redraws the whole week
                // around it.
                WeekUtils.pickDate(this, dateSelect, new WeekUtils.OnDatePicked() {
                    @Override
                    public void onDatePicked(String date) {
                        showWeek(date);
                    }
                });
                break;
            case R.id.imageDateStartTitle:
            case R.id.tvDateStartTitle:
            case R.id.tv_date_start:
                pickTime(tv_date_start);
                break;
            case R.id.imageDateEndTitle:
            case R.id.tvDateEndTitle:
            case R.id.tv_date_end:
                pickTime(tv_date_end);
                break;
            // The x icons clear a time, so save will stop at the matching empty-time check.
            case R.id.image_xdateStart:
                tv_date_start.setText("");
                break;
            case R.id.image_xdateEnd:
                tv_date_end.setText("");
                break;
            // Each add icon sends its own list with a type tag, so onEvent can route the returning
            // event to chair or join.
            case R.id.imageAddChair:
                selectPerson("CHAIR", personChairList);
                break;
            case R.id.imageAddJoin:
                selectPerson("JOIN", personJoinList);
                break;
            case R.id.btn_create:
                save();
                break;
        }
    }

    /**
     * The picker reads the sticky event (type and current list) and posts it back with the
     * chosen list.
     */
    private void selectPerson(String type, ArrayList<PersonAndUnitScheduleWeekInfo> list) {
        // Posted before startActivity, so the sticky event is already in place when the picker's
        // onCreate reads it.
        EventBus.getDefault().postSticky(new AddAndDeletePersonScheduleEvent(type, list));
        startActivity(new Intent(this, SelectPersonScheduleWeekActivity.class));
    }

    /**
     * The picked time goes into target as zero-padded HH:mm.
     */
    private void pickTime(final TextView target) {
        // The dialog starts at the current hour and minute; the last argument true selects 24-hour
        // mode, so hour runs from 0 to 23.
        Calendar now = Calendar.getInstance();
        new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int hour, int minute) {
                // For example, hour 9 and minute 5 become "09:05"; without the padding, "9:5"
                // would sort after "10:00".
                target.setText(String.format("%02d:%02d", hour, minute));
            }
        }, now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), true).show();
    }

    private void save() {
        // The times are read as shown, so each is either empty or an HH:mm string written by
        // pickTime.
        String startTime = tv_date_start.getText().toString();
        String endTime = tv_date_end.getText().toString();
        if (!checkIsEmptyData(startTime, endTime)) {
            return;
        }
        // members holds the chairs followed by the joins; a person in both lists appears twice in
        // the id string.
        ArrayList<PersonAndUnitScheduleWeekInfo> members = new ArrayList<>(personChairList);
        members.addAll(personJoinList);
        // Start and end share dateSelect, so with dateSelect D, 08:00 and 10:30 become "D 08:00"
        // and "D 10:30". Chair and join are sent as name strings and the merged list as ids.
        WeekScheduleRequest request = new WeekScheduleRequest(edt_content.getText().toString().trim(),
                edt_location.getText().toString().trim(), edt_prepare.getText().toString().trim(),
                dateSelect + " " + startTime, dateSelect + " " + endTime,
                join(personChairList, false), join(personJoinList, false), join(members, true));
        // Without a connection the request is not sent, and the form keeps what was entered.
        if (isConnected()) {
            weekSchedulePresenter.createWeekSchedule(request);
        }
    }

    /**
     * Stops at the first failure with a dialog: content, start time, end time, then the end must
     * come after the start (HH:mm strings compare in time order).
     */
    private boolean checkIsEmptyData(String startTime, String endTime) {
        // 0 means no failure; every failing branch sets a non-zero string resource id.
        int message = 0;
        if (edt_content.getText().toString().trim().isEmpty()) {
            message = R.string.weekschedule_content_empty;
        } else if (startTime.isEmpty()) {
            message = R.string.weekschedule_start_empty;
        } else if (endTime.isEmpty()) {
            message = R.string.weekschedule_end_empty;
        } else if (endTime.compareTo(startTime) <= 0) {
            message = R.string.TIME_END_ERORR;
        }
        if (message != 0) {
            showMessage(message);
        }
        return message == 0;
    }

    /**
     * The ids as a comma list, or the names joined with ", ".
     */
    private static String join(List<PersonAndUnitScheduleWeekInfo> list, boolean ids) {
        // The separator goes before every item except the first. Names A and B give "A, B", ids 1
        // and 2 give "1,2", and an empty list gives "".
        StringBuilder result = new StringBuilder();
        for (PersonAndUnitScheduleWeekInfo item : list) {
            if (result.length() > 0) {
                result.append(ids ? "," : ", ");
            }
            result.append(ids ? item.getId() : item.getName());
        }
        return result.toString();
    }

    /**
     * Because the subscription is sticky, registering in onStart delivers the last posted event at
     * once. That is how the picker's result arrives after it closes. The event this screen posts
     * itself while still registered comes straight back and only resets the same list.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(AddAndDeletePersonScheduleEvent event) {
        // A null list leaves the current selection untouched.
        if (event.getListSelectPesonAndUnit() != null) {
            // Any type other than "CHAIR" is stored as the join list.
            if ("CHAIR".equals(event.getType())) {
                personChairList = event.getListSelectPesonAndUnit();
                recyclerViewChair.setAdapter(new SelectPersonScheduleMeetingAdapter(this, personChairList));
            } else {
                personJoinList = event.getListSelectPesonAndUnit();
                recyclerViewJoin.setAdapter(new SelectPersonScheduleMeetingAdapter(this, personJoinList));
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Guarded because EventBus.register throws when the subscriber is already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // While hidden, the screen gets no events; the picker's result is taken through sticky
        // delivery on the next onStart.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the sticky event keeps a later picker from opening on this form's old lists.
        EventBus.getDefault().removeStickyEvent(AddAndDeletePersonScheduleEvent.class);
    }

    @Override
    public void onSuccessCreateWeekSchedule() {
        // RESULT_OK tells the caller that an entry was created.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onSuccessGetWeekSchedule(String date, String memberId, List<WeekScheduleResponse.Data> list) {
    }

    @Override
    public void onSuccessGetDirectory(List<PersonAndUnitScheduleWeekInfo> list) {
    }
}
