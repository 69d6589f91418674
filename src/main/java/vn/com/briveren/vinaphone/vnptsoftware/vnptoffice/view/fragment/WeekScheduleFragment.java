/*
 * Drives a day-by-day view of week-schedule entries for its subclasses, using a row of seven
 * weekday views, a date label with a picker, and a unit-or-person filter. Each change of day or
 * member sets dateSelect or memberId and calls getWeekSchedule, which asks the presenter for that
 * pair. The answer returns through onSuccessGetWeekSchedule, which drops stale answers, sorts by
 * start time and hands the list to the subclass's showSchedule. The directory answer fills
 * listMember and memberNames, which selectMember reads with an offset of one for the leading all
 * entry. Views are bound in onCreateView and released in onDestroyView.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.common.WeekUtils;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.PersonAndUnitScheduleWeekInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.WeekScheduleResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.weekSchedule.IWeekSchedulePresenter;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.weekSchedule.WeekSchedulePresenterImpl;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent.IWeekScheduleView;

/**
 * What the two leader schedules share: the weekday views pick a day of the shown week, the date
 * picker moves to the week of the picked day, and the day's week-schedule entries of the chosen
 * unit or person (all when none is chosen) are loaded for showSchedule.
 */
public abstract class WeekScheduleFragment extends ApiBaseFragment implements IWeekScheduleView {

    // Bound by each subclass's _ViewBinding.
    TextView ngayHienTai;
    /**
     * showDay puts these views into an array in this order. Index i in that array, in
     * listDateOfWeek and in WeekUtils.dayIndex must therefore all mean the same day.
     */
    TextView thu2;
    TextView thu3;
    TextView thu4;
    TextView thu5;
    TextView thu6;
    TextView thu7;
    TextView chunhat;

    /**
     * The choices of the unit-or-person selector: "all" first, then the directory's units and
     * people in listMember's order.
     */
    List<String> memberNames;
    /**
     * Directory entries in the order received, so position p of memberNames maps to
     * listMember.get(p - 1). Stays null until the directory arrives.
     */
    private List<PersonAndUnitScheduleWeekInfo> listMember;
    /**
     * Id of the chosen unit or person, or null for everyone. It is sent with each load and
     * compared against each answer to drop answers for another choice.
     */
    private String memberId;
    /**
     * Dates of the shown week as returned by WeekUtils.showWeek, indexed by weekday position for
     * onViewClicked.
     */
    private List<String> listDateOfWeek;
    /**
     * The day currently shown. Every load asks for this date, and answers for any other date are
     * dropped.
     */
    private String dateSelect;

    private Unbinder unbinder;
    /**
     * Created together with the fragment, so it already exists when onCreateView calls reload.
     */
    private IWeekSchedulePresenter weekSchedulePresenter = new WeekSchedulePresenterImpl(this);

    abstract int getLayoutId();

    abstract void showSchedule(List<WeekScheduleResponse.Data> list);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        // A new view starts again on everyone's entries, as its selector does.
        memberId = null;
        // reload shows dateSelect, so it is set to today before that call.
        dateSelect = WeekUtils.today();
        reload();
        return view;
    }

    /**
     * Loads the directory and shows the chosen day, at the start and again after a re-login.
     */
    @Override
    void reload() {
        // Offline, the directory is not requested and the selector stays empty until a later
        // reload, but the week row is still laid out.
        if (connectionDetector.isConnectingToInternet()) {
            weekSchedulePresenter.getDirectory();
        }
        showDay(dateSelect);
    }

    /**
     * A week schedule entry saved from the main screen's menu shows on return.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result of RESULT_OK reloads the current day; a cancel leaves the list as it is.
        if (resultCode == Activity.RESULT_OK) {
            getWeekSchedule();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the bound views. Answers that arrive later are stopped by the getView()
        // check in onSuccessGetWeekSchedule.
        unbinder.unbind();
    }

    /**
     * Weekday views call this with their own id, the date view or button with theirs.
     */
    public void onViewClicked(View view) {
        // A non-negative index means a weekday view, for example 2 shows listDateOfWeek.get(2).
        // Any other id opens the picker, seeded with the current date.
        int index = WeekUtils.indexOf(view.getId());
        if (index >= 0) {
            showDay(listDateOfWeek.get(index));
        } else {
            WeekUtils.pickDate(getActivity(), dateSelect, new WeekUtils.OnDatePicked() {
                @Override
                public void onDatePicked(String date) {
                    showDay(date);
                }
            });
        }
    }

    /**
     * Shows the week of date with date picked, and loads that day.
     */
    private void showDay(String date) {
        dateSelect = date;
        ngayHienTai.setText(date);
        // The array order has to match the order of the dates WeekUtils.showWeek returns, because
        // onViewClicked reuses those indexes.
        TextView[] days = {thu2, thu3, thu4, thu5, thu6, thu7, chunhat};
        listDateOfWeek = WeekUtils.showWeek(days, date);
        int selected = WeekUtils.dayIndex(date);
        for (int i = 0; i < days.length; i++) {
            // Only the view at the picked date's index is marked selected and all others are
            // cleared, so moving within a week leaves a single highlight.
            days[i].setSelected(i == selected);
        }
        // Loads with the current memberId, so the member filter carries over to the new day.
        getWeekSchedule();
    }

    /**
     * position indexes memberNames: 0 is everyone, the others the directory entries. The day is
     * loaded again only when the choice changes.
     */
    void selectMember(int position) {
        // Example: with listMember [A, B], position 2 gives B's id and position 0 gives null. This
        // needs the directory loaded, which holds because the spinner has no entries before it
        // arrives.
        String id = position == 0 ? null : listMember.get(position - 1).getId();
        // Null-aware inequality, so choosing the same member again, or all while already on all,
        // sends no request.
        if (id == null ? memberId != null : !id.equals(memberId)) {
            memberId = id;
            getWeekSchedule();
        }
    }

    private void getWeekSchedule() {
        // Offline, nothing is requested and the last shown list stays.
        if (isConnected()) {
            weekSchedulePresenter.getWeekSchedule(dateSelect, memberId);
        }
    }

    /**
     * Entries come sorted by start time. An answer that arrives after the view is gone, or for a
     * day or member no longer chosen, is dropped.
     */
    @Override
    public void onSuccessGetWeekSchedule(String date, String memberId, List<WeekScheduleResponse.Data> list) {
        // Quick changes of day or member can bring answers back out of order. Comparing the echoed
        // date and memberId with the current ones drops an older answer. Example: pick day A, then
        // day B; if A's answer returns last, its date differs from dateSelect and it is ignored.
        if (getView() == null || !date.equals(dateSelect)
                || (memberId == null ? this.memberId != null : !memberId.equals(this.memberId))) {
            return;
        }
        // Sorts the presenter's list in place by the natural order of getStartTime.
        // Collections.sort is stable, so entries with equal start times keep the order they
        // arrived in.
        Collections.sort(list, new Comparator<WeekScheduleResponse.Data>() {
            @Override
            public int compare(WeekScheduleResponse.Data a, WeekScheduleResponse.Data b) {
                return a.getStartTime().compareTo(b.getStartTime());
            }
        });
        showSchedule(list);
    }

    @Override
    public void onSuccessGetDirectory(List<PersonAndUnitScheduleWeekInfo> list) {
        // A detached fragment ignores the answer, and listMember and memberNames keep their
        // earlier values.
        if (!isAdded()) {
            return;
        }
        listMember = list;
        // A fresh list is built on every answer, so a repeated directory replaces the choices
        // instead of adding to them. Index 0 is always the all entry.
        memberNames = new ArrayList<>();
        memberNames.add(getString(R.string.weekschedule_all));
        for (PersonAndUnitScheduleWeekInfo member : list) {
            memberNames.add(member.getName());
        }
    }

    @Override
    public void onSuccessCreateWeekSchedule() {
    }
}
