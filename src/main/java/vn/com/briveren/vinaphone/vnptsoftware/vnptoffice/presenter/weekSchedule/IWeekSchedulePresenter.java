/*
 * Week-schedule operations: one day's entries for a member or everyone, the directory, and
 * creating an entry.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.weekSchedule;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.WeekScheduleRequest;

public interface IWeekSchedulePresenter {

    void getWeekSchedule(String date, String memberId);

    void getDirectory();

    void createWeekSchedule(WeekScheduleRequest request);
}
