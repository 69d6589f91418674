/*
 * Request body for finishing a document, set in full by its constructor.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request;

import java.util.List;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.AttachFileInfo;

/**
 * Closes a document: status "finished" with the comment, and the deadline, note and files of the form.
 */
public class FinishDocumentRequest {

    private String status;
    private String comment;
    private String deadline;
    private String note;
    private List<AttachFileInfo> processFiles;

    /**
     * Every field is set here and none can change later. processFiles is kept by reference, so
     * later edits to the caller's list show in it.
     */
    public FinishDocumentRequest(String status, String comment, String deadline, String note, List<AttachFileInfo> processFiles) {
        this.status = status;
        this.comment = comment;
        this.deadline = deadline;
        this.note = note;
        this.processFiles = processFiles;
    }
}
