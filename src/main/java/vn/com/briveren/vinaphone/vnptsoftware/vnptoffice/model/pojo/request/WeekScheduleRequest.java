/*
 * Holds one week-schedule entry that createWeekSchedule posts as JSON. It has no getters, since
 * Gson reads the fields directly and the object is only built and sent.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request;

/**
 * A week-schedule entry as the entry screen sends it. Times are "dd/MM/yyyy HH:mm"; memberIds is
 * one comma list of the chair and join ids, so one filter finds the entry by either.
 */
public class WeekScheduleRequest {

    private String content;
    private String location;
    private String prepare;
    private String startTime;
    private String endTime;
    /**
     * chairName and joinName match WeekScheduleResponse.Data, which returns them but has no
     * memberIds field.
     */
    private String chairName;
    private String joinName;
    private String memberIds;

    public WeekScheduleRequest(String content, String location, String prepare, String startTime,
                               String endTime, String chairName, String joinName, String memberIds) {
        this.content = content;
        this.location = location;
        this.prepare = prepare;
        this.startTime = startTime;
        this.endTime = endTime;
        this.chairName = chairName;
        this.joinName = joinName;
        this.memberIds = memberIds;
    }
}
