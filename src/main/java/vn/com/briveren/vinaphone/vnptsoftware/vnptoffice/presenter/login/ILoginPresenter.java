/*
 * Single operation: log in with a request whose answer goes to a login view.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.login;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.LoginRequest;

public interface ILoginPresenter {

    void getUserLoginPresenter(LoginRequest request);
}
