/*
 * Wraps the getMeetingWeek answer as a list of the same Data type that the single-booking call
 * returns.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone;

import java.util.List;

/**
 * The bookings of a room in a week, each in the shape of the edit screen's detail.
 */
public class MeetingWeekResponse {

    private List<DetailEditRegisterScheduleMeetingResponse.Data> data;

    public List<DetailEditRegisterScheduleMeetingResponse.Data> getData() {
        return data;
    }
}
