/*
 * Logs in through ApiClient and hands the outcome to an ILoginView: the login data on success, the
 * APIError otherwise. ApiBaseActivity also calls it with the stored account to renew the token
 * after a 401.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.login;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.LoginRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.APIError;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.LoginResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.service.ApiCallback;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.service.ApiClient;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent.ILoginView;

public class LoginPresenterImpl implements ILoginPresenter {

    private ILoginView loginView;

    public LoginPresenterImpl(ILoginView loginView) {
        this.loginView = loginView;
    }

    /**
     * A missing account (nothing stored) is refused at once, as the server would refuse it.
     */
    @Override
    public void getUserLoginPresenter(LoginRequest request) {
        if (request == null) {
            // Neither progress nor a request happens on this path; in ApiBaseActivity this 401
            // clears the preferences and opens the login screen.
            loginView.onErrorLogin(new APIError(401, ""));
            return;
        }
        loginView.showProgress();
        // Errors go to onErrorLogin, not onError, so a failed re-login in ApiBaseActivity ends at
        // the login screen instead of starting another re-login.
        ApiClient.getService().login(request).enqueue(new ApiCallback<LoginResponse>(loginView) {
            @Override
            public void onSuccess(LoginResponse body) {
                loginView.onSuccessLogin(body.getData());
            }

            @Override
            public void onError(APIError error) {
                loginView.onErrorLogin(error);
            }
        });
    }
}
