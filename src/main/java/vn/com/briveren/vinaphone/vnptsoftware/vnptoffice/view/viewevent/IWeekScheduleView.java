/*
 * Callbacks WeekScheduleFragment answers: a day's entries, echoed with the date and member they
 * were requested for so stale answers can be told apart, the unit-and-person directory, and a
 * created-entry confirmation.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent;

import java.util.List;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.PersonAndUnitScheduleWeekInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.WeekScheduleResponse;

public interface IWeekScheduleView extends IErrorView {

    /**
     * The entries of date for memberId (null for everyone).
     */
    void onSuccessGetWeekSchedule(String date, String memberId, List<WeekScheduleResponse.Data> list);

    void onSuccessGetDirectory(List<PersonAndUnitScheduleWeekInfo> list);

    void onSuccessCreateWeekSchedule();
}
