/*
 * Carries one error report: the user, the device, the function where the error happened and the
 * exception text. It is filled only through setters and has no getters.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request;

public class ExceptionRequest {

    private String userId;
    private String device;
    private String function;
    private String exception;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public void setFunction(String function) {
        this.function = function;
    }

    public void setException(String exception) {
        this.exception = exception;
    }
}
