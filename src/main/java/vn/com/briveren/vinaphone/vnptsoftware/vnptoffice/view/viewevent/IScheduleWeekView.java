/*
 * Adds a week's meetings and the people-and-unit directory to the room and error callbacks of
 * IScheduleView and the progress calls of IBaseView.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent;

import java.util.List;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.DetailEditRegisterScheduleMeetingResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.PersonAndUnitScheduleWeekInfo;

/**
 * The meeting week (ScheduleFragment) and the people picker (SelectPersonScheduleWeekActivity).
 */
public interface IScheduleWeekView extends IScheduleView {

    void onSuccessGetMeetingWeek(List<DetailEditRegisterScheduleMeetingResponse.Data> listMeeting);

    void onSuccessGetDirectory(List<PersonAndUnitScheduleWeekInfo> listPersonAndUnit);
}
