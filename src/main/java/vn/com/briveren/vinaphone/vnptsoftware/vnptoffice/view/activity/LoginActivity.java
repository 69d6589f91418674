package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.lguipeng.library.animcheckbox.AnimCheckBox;

import org.greenrobot.eventbus.EventBus;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.configuration.AlertDialogManager;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.configuration.Application;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.configuration.ApplicationSharedPreferences;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.configuration.ConnectionDetector;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.ExceptionRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.LoginRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.APIError;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.LoginInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.exceptionError.ExceptionErrorPresenterImpl;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.exceptionError.IExceptionErrorPresenter;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.login.ILoginPresenter;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.login.LoginPresenterImpl;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.event.ExceptionCallAPIEvent;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent.IExceptionErrorView;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent.ILoginView;

/**
 * The launcher: logs in, stores what the other screens read and opens the main screen. The
 * language views switch the app between Vietnamese and English.
 */
public class LoginActivity extends BaseActivity implements ILoginView, IExceptionErrorView {

    TextView tv_language;
    ImageView image_language;
    AnimCheckBox ckGhiNhoTaiKhoan;
    EditText txtUsername;
    EditText txtPassword;
    TextInputLayout etUserLayout;
    TextInputLayout etPasswordLayout;
    TextView txtGhiNhoTaiKhoan;
    Button btnDangNhap;
    TextView txtname2;
    TextView txtname1;
    NestedScrollView layoutDisplay;

    private ApplicationSharedPreferences appPrefs;
    private ConnectionDetector connectionDetector;
    private LoginRequest loginRequest;
    private ILoginPresenter loginPresenter = new LoginPresenterImpl(this);
    private IExceptionErrorPresenter iExceptionErrorPresenter = new ExceptionErrorPresenterImpl(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        appPrefs = Application.getApp().getAppPrefs();
        connectionDetector = new ConnectionDetector(this);
        LoginRequest remember = appPrefs.getRememberAccount();
        if (remember != null) {
            txtUsername.setText(remember.getUsername());
            txtPassword.setText(remember.getPassword());
            ckGhiNhoTaiKhoan.setChecked(true);
        }
    }

    public void clickEvent(View view) {
        switch (view.getId()) {
            case R.id.tv_language:
            case R.id.image_language:
                appPrefs.setLanguage(this, appPrefs.getLanguage().equals("vi") ? "en" : "vi");
                recreate();
                break;
            case R.id.btn_login:
                login();
                break;
        }
    }

    /**
     * Empty user name or password marks its field and sends nothing.
     */
    private void login() {
        String username = txtUsername.getText().toString().trim();
        String password = txtPassword.getText().toString();
        etUserLayout.setError(username.isEmpty() ? getString(R.string.str_username_empty) : null);
        etPasswordLayout.setError(password.isEmpty() ? getString(R.string.str_password_empty) : null);
        if (username.isEmpty() || password.isEmpty()) {
            return;
        }
        loginRequest = new LoginRequest(username, password);
        if (connectionDetector.isConnectingToInternet()) {
            loginPresenter.getUserLoginPresenter(loginRequest);
        } else {
            AlertDialogManager.showAlertDialog(this, getString(R.string.NETWORK_TITLE_ERROR),
                    getString(R.string.NO_INTERNET_ERROR), true, 1);
        }
    }

    @Override
    public void onSuccessLogin(LoginInfo loginInfo) {
        appPrefs.setToken(loginInfo.getToken());
        appPrefs.setAccount(loginRequest);
        appPrefs.setAccountLogin(loginInfo);
        appPrefs.setRememberAccount(ckGhiNhoTaiKhoan.isChecked() ? loginRequest : null);
        EventBus.getDefault().postSticky(loginInfo);
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void onErrorLogin(APIError apiError) {
        ExceptionRequest request = new ExceptionRequest();
        request.setUserId(loginRequest.getUsername());
        request.setDevice(appPrefs.getDeviceName());
        ExceptionCallAPIEvent exceptionCallAPIEvent = EventBus.getDefault().getStickyEvent(ExceptionCallAPIEvent.class);
        request.setFunction(exceptionCallAPIEvent != null ? exceptionCallAPIEvent.getUrlAPI() : "");
        request.setException(apiError.getMessage());
        iExceptionErrorPresenter.sendExceptionError(request);
        AlertDialogManager.showAlertDialog(this, getString(R.string.TITLE_NOTIFICATION), apiError.getMessage(), true, 1);
    }

    @Override
    public void onSuccessException(Object object) {
    }

    @Override
    public void onExceptionError(APIError error) {
    }

    @Override
    public void showProgress() {
        if (!isFinishing()) {
            showProgressDialog();
        }
    }

    @Override
    public void hideProgress() {
        hideProgressDialog();
    }
}
