/*
 * Shows one room's bookings in a seven-day WeekView. onCreateView sets weekStart to this week's
 * Monday, sets up the WeekView and asks for the rooms. onSuccessGetRoom fills sSchedule, and both
 * its selection and every week change call getMeetingWeek for the chosen room and range.
 * onSuccessGetMeetingWeek replaces listMeeting and makes the WeekView ask onMonthChange again,
 * which turns the bookings into events. Tapping an event or the add button opens the edit or
 * register screen, and a matching result code from either reloads the week.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.fragment;

import android.content.Intent;
import android.graphics.RectF;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.alamkanak.weekview.DateTimeInterpreter;
import com.alamkanak.weekview.MonthLoader;
import com.alamkanak.weekview.WeekView;
import com.alamkanak.weekview.WeekViewEvent;


import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.adapter.SpinnerRoomRegisterScheduleMeetingAdapter;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.DetailEditRegisterScheduleMeetingResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.PersonAndUnitScheduleWeekInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.RoomRegisterScheduleMeetingResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.schedule.ISchedulePresenter;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.schedule.SchedulePresenterImpl;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity.EditScheduleMeetingActivity;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity.RegisterScheduleMeetingActivity;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent.IScheduleWeekView;

/**
 * The meeting week: the bookings of the room picked in sSchedule, one week (Monday to Sunday) at a
 * time. Registering or editing a booking reloads the week.
 */
public class ScheduleFragment extends ApiBaseFragment implements IScheduleWeekView,
        MonthLoader.MonthChangeListener, WeekView.EventClickListener {

    /**
     * The request code used for both the register and edit screens. onActivityResult checks only
     * the result code, not this value.
     */
    private static final int REQUEST_SCHEDULE = 222;

    WeekView mWeekView;
    Spinner sSchedule;
    TextView tv_schedule_label;
    TextView tv_tuan_label;
    TextView tv_tuan;
    ImageView nextWeek;
    ImageView backWeek;
    FloatingActionButton addSchedule;
    TextView txtGio;

    /**
     * sdf formats the days for tv_tuan and for the range sent with getMeetingWeek; sdfTime parses
     * each booking's start and end.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
    private SimpleDateFormat sdfTime = new SimpleDateFormat("dd/MM/yyyy HH:mm");
    /**
     * The Monday of the shown week. It keeps the time of day it was created with, but only its
     * date is used.
     */
    private Calendar weekStart;
    /**
     * null until the rooms arrive; until then getMeetingWeek does nothing.
     */
    private List<RoomRegisterScheduleMeetingResponse.Data> listRoom;
    /**
     * Starts empty, so an onMonthChange call before any answer returns no events.
     */
    private List<DetailEditRegisterScheduleMeetingResponse.Data> listMeeting = new ArrayList<>();
    private Unbinder unbinder;
    private ISchedulePresenter schedulePresenter = new SchedulePresenterImpl(this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_schedule, container, false);
        unbinder = ButterKnife.bind(this, view);
        weekStart = Calendar.getInstance();
        // Setting DAY_OF_WEEK moves within the calendar's current week, and the first day of that
        // week depends on the locale. Where Sunday starts the week, a Sunday gives the following
        // Monday, which is after now, so the check below steps back to the Monday six days
        // earlier.
        weekStart.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        if (weekStart.after(Calendar.getInstance())) {
            weekStart.add(Calendar.DATE, -7);
        }
        // goToDate puts the shown Monday first. The WeekView's first draw moves a week view to
        // its first day of the week counted from today the wrong way, so today's weekday is given.
        mWeekView.setFirstDayOfWeek(Calendar.getInstance().get(Calendar.DAY_OF_WEEK));
        // Seven visible days fit exactly one Monday-to-Sunday week.
        mWeekView.setNumberOfVisibleDays(7);
        mWeekView.setDateTimeInterpreter(new DateTimeInterpreter() {
            @Override
            public String interpretDate(Calendar date) {
                // A new SimpleDateFormat is made on each call for the day header. interpretTime
                // pads hours below 10, so 7 gives "07:00".
                return new SimpleDateFormat("dd/MM").format(date.getTime());
            }

            @Override
            public String interpretTime(int hour) {
                return (hour < 10 ? "0" : "") + hour + ":00";
            }
        });
        mWeekView.setMonthChangeListener(this);
        mWeekView.setOnEventClickListener(this);
        // Scrolls the view so that 7:00 is the first hour shown.
        mWeekView.goToHour(7);
        showWeek();
        if (isConnected()) {
            schedulePresenter.getListRoom();
        }
        return view;
    }

    /**
     * Writes the shown week's range into tv_tuan, moves the WeekView to its Monday and loads it.
     */
    private void showWeek() {
        // The clone leaves weekStart unchanged, and end is six days later, the Sunday.
        // Calendar.add rolls over months, so a week starting on the 30th of a 31-day month ends on
        // the 5th of the next.
        Calendar end = (Calendar) weekStart.clone();
        end.add(Calendar.DATE, 6);
        tv_tuan.setText(sdf.format(weekStart.getTime()) + " - " + sdf.format(end.getTime()));
        // The WeekView moves before the load, so it is already on the right week when the events
        // arrive.
        mWeekView.goToDate(weekStart);
        getMeetingWeek();
    }

    private void getMeetingWeek() {
        // Without rooms there is no id to ask for. The spinner's listener calls this again once
        // the rooms are set.
        if (listRoom == null || listRoom.isEmpty()) {
            return;
        }
        Calendar end = (Calendar) weekStart.clone();
        end.add(Calendar.DATE, 6);
        if (isConnected()) {
            // The room is taken by the spinner's selected position in listRoom, which is also the
            // adapter's list, so the two stay in step.
            schedulePresenter.getMeetingWeek(listRoom.get(sSchedule.getSelectedItemPosition()).getId(),
                    sdf.format(weekStart.getTime()), sdf.format(end.getTime()));
        }
    }

    public void onWeekChange(View view) {
        // Only nextWeek moves forward; any other view (backWeek) moves back a week.
        weekStart.add(Calendar.DATE, view.getId() == R.id.nextWeek ? 7 : -7);
        showWeek();
    }

    public void onAddSchedule(View view) {
        startActivityForResult(new Intent(getActivity(), RegisterScheduleMeetingActivity.class), REQUEST_SCHEDULE);
    }

    @Override
    public void onEventClick(WeekViewEvent event, RectF eventRect) {
        Intent intent = new Intent(getActivity(), EditScheduleMeetingActivity.class);
        // The event id is the booking id parsed in onMonthChange, passed back as a string.
        intent.putExtra("SCHEDULE_ID", String.valueOf(event.getId()));
        startActivityForResult(intent, REQUEST_SCHEDULE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 224 REGISTER_INFO from the register screen, 223 UPDATE_INFO from the edit screen.
        if (resultCode == 224 || resultCode == 223) {
            getMeetingWeek();
        }
    }

    /**
     * The WeekView asks month by month; each booking of the loaded week is given to its month
     * only, so none shows twice.
     */
    @Override
    public List<? extends WeekViewEvent> onMonthChange(int newYear, int newMonth) {
        List<WeekViewEvent> events = new ArrayList<>();
        for (DetailEditRegisterScheduleMeetingResponse.Data meeting : listMeeting) {
            try {
                Calendar start = Calendar.getInstance();
                start.setTime(sdfTime.parse(meeting.getStartTime()));
                Calendar end = Calendar.getInstance();
                end.setTime(sdfTime.parse(meeting.getEndTime()));
                // Calendar.MONTH counts from 0 while newMonth counts from 1, hence the +1; for
                // example, a booking starting in March (MONTH 2) is returned when newMonth is 3. A
                // booking is placed by its start alone, so one that ends in the next month is
                // still returned only once.
                if (start.get(Calendar.YEAR) == newYear && start.get(Calendar.MONTH) + 1 == newMonth) {
                    events.add(new WeekViewEvent(Long.parseLong(meeting.getId()), meeting.getTitle(), start, end));
                }
            } catch (ParseException | RuntimeException e) {
                // a booking without readable times or id is not shown
            }
        }
        return events;
    }

    @Override
    public void onSuccessGetRoom(List<RoomRegisterScheduleMeetingResponse.Data> listRoom) {
        // An answer that arrives after the view is gone is dropped, here and for the week.
        if (getView() != null && listRoom != null && listRoom.size() > 0) {
            this.listRoom = listRoom;
            // The rooms list becomes the spinner's data. Each selection the spinner reports loads
            // that room's week, and nothing else loads the week once the rooms arrive.
            sSchedule.setAdapter(new SpinnerRoomRegisterScheduleMeetingAdapter(getActivity(), 0, listRoom));
            sSchedule.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    getMeetingWeek();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
        }
    }

    @Override
    public void onSuccessGetMeetingWeek(List<DetailEditRegisterScheduleMeetingResponse.Data> listMeeting) {
        if (getView() == null) {
            return;
        }
        // A null answer becomes an empty list, so onMonthChange never has to iterate over null.
        this.listMeeting = listMeeting != null ? listMeeting : new ArrayList<DetailEditRegisterScheduleMeetingResponse.Data>();
        // Makes the WeekView call onMonthChange again, so it draws events from the new list.
        mWeekView.notifyDatasetChanged();
    }

    @Override
    public void onSuccessGetDirectory(List<PersonAndUnitScheduleWeekInfo> listPersonAndUnit) {
    }

    /**
     * After a re-login the rooms (and so the week) load again.
     */
    @Override
    void reload() {
        // There is no connection check here, because the re-login that calls this has just
        // succeeded.
        schedulePresenter.getListRoom();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings made in onCreateView. Answers that arrive after this are dropped
        // by the getView checks.
        unbinder.unbind();
    }
}
