/*
 * Wraps the login answer; data holds the LoginInfo.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone;

public class LoginResponse {

    private LoginInfo data;

    public LoginInfo getData() {
        return data;
    }
}
