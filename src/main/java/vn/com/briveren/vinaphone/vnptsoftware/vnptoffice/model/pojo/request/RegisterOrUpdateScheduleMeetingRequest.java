/*
 * Holds one meeting booking as Gson serializes it for registerScheduleMeeting or
 * updateScheduleMeeting. Every field is a string, and the field names are the JSON keys, so
 * renaming a field changes what the server receives.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request;

/**
 * A booking as the register and edit screens send it: ids are comma lists, times are
 * "dd/MM/yyyy HH:mm", and exactly one of roomId and roomDif is filled.
 */
public class RegisterOrUpdateScheduleMeetingRequest {

    /**
     * For updateScheduleMeeting the same id also travels in the URL path; getId is the only
     * getter, so a caller can read the id back from a request it built.
     */
    private String id;
    private String primaryUnitIds;
    private String primaryPersonIds;
    private String joinUnitIds;
    private String joinPersonIds;
    private String chairName;
    private String joinName;
    private String registerUnitId;
    private String roomId;
    private String roomDif;
    private String title;
    private String content;
    private String note;
    private String startTime;
    private String endTime;

    /**
     * Takes all fifteen values in field order; many neighbouring parameters are strings of the
     * same kind, so swapped arguments still compile.
     */
    public RegisterOrUpdateScheduleMeetingRequest(String id, String primaryUnitIds, String primaryPersonIds,
                                                  String joinUnitIds, String joinPersonIds, String chairName,
                                                  String joinName, String registerUnitId, String roomId,
                                                  String roomDif, String title, String content, String note,
                                                  String startTime, String endTime) {
        this.id = id;
        this.primaryUnitIds = primaryUnitIds;
        this.primaryPersonIds = primaryPersonIds;
        this.joinUnitIds = joinUnitIds;
        this.joinPersonIds = joinPersonIds;
        this.chairName = chairName;
        this.joinName = joinName;
        this.registerUnitId = registerUnitId;
        this.roomId = roomId;
        this.roomDif = roomDif;
        this.title = title;
        this.content = content;
        this.note = note;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public String getId() {
        return id;
    }
}
