/*
 * The login answer's payload, filled by Gson: the account name, the full name, a token, and the
 * role names as a list that is null when the server omits it.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone;

import java.util.List;

public class LoginInfo {

    private String username;
    private String fullName;
    private String token;
    private List<String> roles;

    public String getUsername() {
        return username;
    }

    public String getFullName() {
        return fullName;
    }

    public String getToken() {
        return token;
    }

    public List<String> getRoles() {
        return roles;
    }
}
