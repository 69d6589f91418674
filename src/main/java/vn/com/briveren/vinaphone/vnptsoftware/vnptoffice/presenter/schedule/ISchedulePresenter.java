package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.schedule;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.RegisterOrUpdateScheduleMeetingRequest;

public interface ISchedulePresenter {

    void getListRoom();

    void getUnitRegister();

    void getDetailRegisterScheduleMeeting(String id);

    void registerCheduleMeeting(RegisterOrUpdateScheduleMeetingRequest request);

    void updateScheduleMeeting(RegisterOrUpdateScheduleMeetingRequest request);
}
