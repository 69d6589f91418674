/*
 * Serves both as the body sendChiDao posts and as the items getListChiDao returns, so its field
 * names are the JSON keys in both directions.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone;

import java.io.Serializable;
import java.util.List;

/**
 * A directive as the server stores it. type is SEND, REPLY or FORWARD; a reply or a forward names
 * the directive it answers in parentId. The list passes it to the reply and forward screens as
 * "CHI_DAO".
 */
public class ChiDaoInfo implements Serializable {

    /**
     * id has no constructor parameter, so it is set only when Gson reads a directive from the
     * server; a new directive goes out with id null, and Gson leaves null fields out.
     */
    private String id;
    private String title;
    private String content;
    private String sender;
    private String date;
    private String status;
    private String type;
    private String parentId;
    private String donViGui;
    /**
     * sms is a primitive, so a missing key reads as false.
     */
    private boolean sms;
    /**
     * file has the type uploadFile returns and receivers the type getDirectory lists; both are
     * Serializable, which keeps the whole object passable as an Intent extra.
     */
    private AttachFileInfo file;
    private List<PersonAndUnitScheduleWeekInfo> receivers;

    public ChiDaoInfo(String title, String content, String sender, String date, String status, String type,
                      String parentId, String donViGui, boolean sms, AttachFileInfo file,
                      List<PersonAndUnitScheduleWeekInfo> receivers) {
        this.title = title;
        this.content = content;
        this.sender = sender;
        this.date = date;
        this.status = status;
        this.type = type;
        this.parentId = parentId;
        this.donViGui = donViGui;
        this.sms = sms;
        this.file = file;
        this.receivers = receivers;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getSender() {
        return sender;
    }

    public String getDate() {
        return date;
    }

    public String getStatus() {
        return status;
    }

    public AttachFileInfo getFile() {
        return file;
    }
}
