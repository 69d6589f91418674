/*
 * A base for fragments that call the API. onError reports every error through the exception
 * presenter; a 401 starts a single re-login with the stored account, and any other code shows the
 * server's message. onSuccessLogin stores the new token and calls reload if the view still exists,
 * and subclasses override reload to repeat their requests. onErrorLogin clears the prefs and
 * returns to LoginActivity. connectionDetector is created in onAttach, so isConnected must not be
 * called before the fragment is attached.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.configuration.AlertDialogManager;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.configuration.Application;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.configuration.ConnectionDetector;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.APIError;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.LoginInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.exceptionError.ExceptionErrorPresenterImpl;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.exceptionError.IExceptionErrorPresenter;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.login.ILoginPresenter;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.login.LoginPresenterImpl;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity.ApiBaseActivity;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity.BaseActivity;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity.LoginActivity;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent.IErrorView;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent.IExceptionErrorView;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent.ILoginView;

/**
 * ApiBaseActivity's connection check and error path for fragments, the progress shown by the
 * host BaseActivity.
 */
public abstract class ApiBaseFragment extends Fragment implements ILoginView, IExceptionErrorView, IErrorView {

    ConnectionDetector connectionDetector;
    /**
     * Both presenters are built along with their fields and are bound to this fragment as their
     * view.
     */
    private ILoginPresenter loginPresenter = new LoginPresenterImpl(this);
    private IExceptionErrorPresenter iExceptionErrorPresenter = new ExceptionErrorPresenterImpl(this);
    // Calls refused together start one re-login, and so one reload.
    private boolean reLogin;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        connectionDetector = new ConnectionDetector(context);
    }

    /**
     * Without a connection this shows the network error and returns false.
     */
    boolean isConnected() {
        if (connectionDetector.isConnectingToInternet()) {
            return true;
        }
        AlertDialogManager.showAlertDialog(getActivity(), getString(R.string.NETWORK_TITLE_ERROR),
                getString(R.string.NO_INTERNET_ERROR), true, 1);
        return false;
    }

    /**
     * Loads the fragment's data again after a re-login, while its view is shown.
     */
    void reload() {
    }

    @Override
    public void onError(APIError error) {
        // The error is reported before its code is checked, so 401 errors are reported too.
        iExceptionErrorPresenter.sendExceptionError(ApiBaseActivity.exceptionRequest(error));
        if (error.getCode() == 401) {
            // A further 401 while a login is pending is ignored. Without a connection no login
            // starts and reLogin stays false, so a later 401 can try again. For example, if three
            // calls are refused at once, the first sets reLogin and logs in, and the other two do
            // nothing.
            if (!reLogin && isConnected()) {
                reLogin = true;
                loginPresenter.getUserLoginPresenter(Application.getApp().getAppPrefs().getAccount());
            }
        } else {
            AlertDialogManager.showAlertDialog(getActivity(), getString(R.string.TITLE_NOTIFICATION),
                    error.getMessage(), true, 1);
        }
    }

    @Override
    public void onSuccessLogin(LoginInfo loginInfo) {
        // reLogin is cleared before reload, so a 401 on the reloaded calls can start another
        // login.
        reLogin = false;
        Application.getApp().getAppPrefs().setToken(loginInfo.getToken());
        // getView is null once the view has been destroyed, and in that case nothing is reloaded.
        if (getView() != null) {
            reload();
        }
    }

    @Override
    public void onErrorLogin(APIError apiError) {
        iExceptionErrorPresenter.sendExceptionError(ApiBaseActivity.exceptionRequest(apiError));
        // A failed re-login calls removeAll on the app prefs, then replaces the host activity with
        // the login screen.
        Application.getApp().getAppPrefs().removeAll();
        startActivity(new Intent(getActivity(), LoginActivity.class));
        getActivity().finish();
    }

    @Override
    public void onSuccessException(Object object) {
    }

    @Override
    public void onExceptionError(APIError error) {
    }

    @Override
    public void showProgress() {
        // A host that is not a BaseActivity shows no progress at all.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showProgressDialog();
        }
    }

    @Override
    public void hideProgress() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).hideProgressDialog();
        }
    }
}
