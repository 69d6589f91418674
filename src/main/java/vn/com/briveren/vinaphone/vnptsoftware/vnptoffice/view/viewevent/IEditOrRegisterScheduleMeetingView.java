/*
 * Callbacks for the meeting form used both to register a meeting and to edit one. They deliver the
 * edited meeting's details, the approving units, the rooms, and separate confirmations for
 * register and update.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent;

import java.util.List;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.APIError;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.DetailEditRegisterScheduleMeetingResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.RoomRegisterScheduleMeetingResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.UnitRegisterScheduleMeetingResponse;

public interface IEditOrRegisterScheduleMeetingView extends IScheduleView {

    void onSuccessDetailEdit(DetailEditRegisterScheduleMeetingResponse.Data data);

    void onSuccessGetUnitRegister(List<UnitRegisterScheduleMeetingResponse.Data> listUnitApprove);

    void onSuccessGetRoom(List<RoomRegisterScheduleMeetingResponse.Data> listRoom);

    void onSuccessRegisterSchdeduleMeeting();

    void onSuccessUpdateSchdeduleMeeting();

    /**
     * This has the same signature as IScheduleView.onError, so a single method in an
     * implementation satisfies both.
     */
    void onError(APIError error);
}
