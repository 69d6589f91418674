/*
 * Meeting-room operations shared by the register/edit screens and the week screen: rooms, units,
 * one booking's detail, create and update, a room's bookings in a date range, and the directory.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.schedule;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.RegisterOrUpdateScheduleMeetingRequest;

public interface ISchedulePresenter {

    void getListRoom();

    void getUnitRegister();

    void getDetailRegisterScheduleMeeting(String id);

    void registerCheduleMeeting(RegisterOrUpdateScheduleMeetingRequest request);

    void updateScheduleMeeting(RegisterOrUpdateScheduleMeetingRequest request);

    /**
     * The bookings of a room whose start falls from..to (dd/MM/yyyy).
     */
    void getMeetingWeek(String roomId, String from, String to);

    void getDirectory();
}
