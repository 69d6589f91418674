/*
 * Body of readNotify; Gson sends the isRead field even though the class has no getter for it.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request;

public class ReadNotifyRequest {

    private String isRead;

    public ReadNotifyRequest(String isRead) {
        this.isRead = isRead;
    }
}
