/*
 * An event wrapping one UnitRegisterScheduleMeetingResponse.Data, fixed at construction with no
 * setter, so receivers get the very object the sender passed.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.event;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.UnitRegisterScheduleMeetingResponse;

public class UnitRegisterEvent {

    private UnitRegisterScheduleMeetingResponse.Data data;

    public UnitRegisterEvent(UnitRegisterScheduleMeetingResponse.Data data) {
        this.data = data;
    }

    public UnitRegisterScheduleMeetingResponse.Data getData() {
        return data;
    }
}
