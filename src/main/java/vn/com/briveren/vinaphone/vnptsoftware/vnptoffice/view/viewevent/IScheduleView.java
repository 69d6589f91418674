/*
 * onError here repeats IErrorView's signature without extending that interface, so these views are
 * not IErrorView instances even though they answer errors the same way.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent;

import java.util.List;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.APIError;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.RoomRegisterScheduleMeetingResponse;

/**
 * What every view of SchedulePresenterImpl answers: the rooms and the errors.
 */
public interface IScheduleView extends IBaseView {

    void onSuccessGetRoom(List<RoomRegisterScheduleMeetingResponse.Data> listRoom);

    void onError(APIError error);
}
