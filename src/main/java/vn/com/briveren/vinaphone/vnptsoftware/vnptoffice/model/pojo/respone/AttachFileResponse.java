/*
 * Wraps the uploadFile answer; data holds the stored file's id and name.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone;

public class AttachFileResponse {

    private AttachFileInfo data;

    public AttachFileInfo getData() {
        return data;
    }
}
