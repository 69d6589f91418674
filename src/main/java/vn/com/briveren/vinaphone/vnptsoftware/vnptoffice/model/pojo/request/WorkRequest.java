/*
 * Builds the body for createWork and updateWork, with one constructor per kind of save: a full new
 * work, a status-and-content report with files, or an assessment.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request;

import java.util.List;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.AttachFileInfo;

/**
 * A new work, or the part of one a save changes; fields left null are not sent.
 */
public class WorkRequest {

    private String name;
    private String level;
    private String finishDate;
    private String unitIds;
    private String personIds;
    private String status;
    private String content;
    private List<AttachFileInfo> files;
    private String assessContent;
    private String assessLevel;

    /**
     * Sets the fields of a new work; content and both assess fields stay null.
     */
    public WorkRequest(String name, String level, String finishDate, String unitIds, String personIds,
                       String status, List<AttachFileInfo> files) {
        this.name = name;
        this.level = level;
        this.finishDate = finishDate;
        this.unitIds = unitIds;
        this.personIds = personIds;
        this.status = status;
        this.files = files;
    }

    /**
     * Sets only status, content and files; name, level, finishDate, the assignee ids and the
     * assessment stay null.
     */
    public WorkRequest(String status, String content, List<AttachFileInfo> files) {
        this.status = status;
        this.content = content;
        this.files = files;
    }

    /**
     * Sets only the two assess fields, so status and files stay null and the save carries no file
     * list.
     */
    public WorkRequest(String assessContent, String assessLevel) {
        this.assessContent = assessContent;
        this.assessLevel = assessLevel;
    }
}
