/*
 * Carries a failed call's outcome to views: the HTTP status, or 0 when ApiCallback got no answer
 * at all, together with the message to show.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone;

public class APIError {

    private int code;
    private String message;

    public APIError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
