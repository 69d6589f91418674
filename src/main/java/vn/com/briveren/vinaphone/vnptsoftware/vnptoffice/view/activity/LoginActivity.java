/*
 * Fills the form from a remembered account, checks both fields and sends a LoginRequest through
 * loginPresenter. The request is kept in a field because both callbacks read it later. On success,
 * the token, the account, the login info and, when the box is ticked, the remembered account are
 * written to appPrefs. The login info is then posted sticky on the EventBus, and the main screen
 * replaces this one.
 */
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
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.LoginRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.APIError;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.LoginInfo;

/**
 * The launcher: logs in, stores what the other screens read and opens the main screen. The
 * language views switch the app between Vietnamese and English.
 */
public class LoginActivity extends ApiBaseActivity {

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

    private LoginRequest loginRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // A null remembered account leaves the fields empty and the box unticked.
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
                // Any language other than "vi" switches to "vi". recreate rebuilds the screen so
                // the new language shows.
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
        // Unlike the user name, the password is not trimmed, so spaces are part of it.
        String password = txtPassword.getText().toString();
        // Both errors are reset on every try, so a field filled in since the last try loses its
        // old error.
        etUserLayout.setError(username.isEmpty() ? getString(R.string.str_username_empty) : null);
        etPasswordLayout.setError(password.isEmpty() ? getString(R.string.str_password_empty) : null);
        if (username.isEmpty() || password.isEmpty()) {
            return;
        }
        loginRequest = new LoginRequest(username, password);
        if (isConnected()) {
            loginPresenter.getUserLoginPresenter(loginRequest);
        }
    }

    @Override
    public void onSuccessLogin(LoginInfo loginInfo) {
        appPrefs.setToken(loginInfo.getToken());
        appPrefs.setAccount(loginRequest);
        appPrefs.setAccountLogin(loginInfo);
        // Leaving the box unticked clears any remembered account.
        appPrefs.setRememberAccount(ckGhiNhoTaiKhoan.isChecked() ? loginRequest : null);
        // The post is sticky, so a subscriber that registers after the main screen opens still
        // receives the login info.
        EventBus.getDefault().postSticky(loginInfo);
        startActivity(new Intent(this, MainActivity.class));
        // Finishing removes the login screen, so Back from the main screen does not return here.
        finish();
    }

    @Override
    public void onErrorLogin(APIError apiError) {
        sendExceptionError(loginRequest.getUsername(), apiError);
        AlertDialogManager.showAlertDialog(this, getString(R.string.TITLE_NOTIFICATION), apiError.getMessage(), true, 1);
    }
}
