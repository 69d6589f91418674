/*
 * Base for screens that call the server: it is the ILoginView, IExceptionErrorView and IErrorView
 * its presenters answer to. A failed call reaches onError, which reports it and, on 401, logs in
 * again with the stored account; a successful re-login stores the new token and calls reload, a
 * failed one clears the preferences and returns to LoginActivity. pickFile and onActivityResult
 * read a chosen file into memory and pass it to onFilePicked. Subclasses override reload and
 * onFilePicked.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;
import java.io.InputStream;

import okio.Okio;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.configuration.AlertDialogManager;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.configuration.Application;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.configuration.ApplicationSharedPreferences;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.configuration.ConnectionDetector;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.ExceptionRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.APIError;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.LoginInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.exceptionError.ExceptionErrorPresenterImpl;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.exceptionError.IExceptionErrorPresenter;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.login.ILoginPresenter;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.login.LoginPresenterImpl;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.event.ExceptionCallAPIEvent;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent.IErrorView;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent.IExceptionErrorView;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent.ILoginView;

/**
 * What the screens calling the server share: the connection check, the file picker whose file is
 * read whole, and the error path of RegisterScheduleMeetingActivity (report, re-login with the
 * stored account on 401, back to the login screen when that fails, the server's message otherwise).
 */
public abstract class ApiBaseActivity extends BaseActivity implements ILoginView, IExceptionErrorView, IErrorView {

    /**
     * Request code that ties pickFile to its result; a subclass starting other activities for a
     * result must use a different code.
     */
    private static final int PICK_FILE = 301;

    /**
     * Field initialisers run at construction, before onCreate, so the presenters hold this
     * activity as their view from the start.
     */
    protected ApplicationSharedPreferences appPrefs = Application.getApp().getAppPrefs();
    private ConnectionDetector connectionDetector = new ConnectionDetector(this);
    protected ILoginPresenter loginPresenter = new LoginPresenterImpl(this);
    private IExceptionErrorPresenter iExceptionErrorPresenter = new ExceptionErrorPresenterImpl(this);

    /**
     * Without a connection this shows the network error and returns false.
     */
    protected boolean isConnected() {
        if (connectionDetector.isConnectingToInternet()) {
            return true;
        }
        AlertDialogManager.showAlertDialog(this, getString(R.string.NETWORK_TITLE_ERROR),
                getString(R.string.NO_INTERNET_ERROR), true, 1);
        return false;
    }

    /**
     * message is a string resource id, shown under the generic notice title.
     */
    protected void showMessage(int message) {
        AlertDialogManager.showAlertDialog(this, getString(R.string.str_dialog_thongbao),
                getString(message), true, 1);
    }

    /**
     * Loads the screen's data again after a re-login.
     */
    protected void reload() {
    }

    /**
     * Any openable content type is accepted; the result comes back through onActivityResult under
     * PICK_FILE.
     */
    protected void pickFile() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(intent, PICK_FILE);
    }

    /**
     * The file picked with pickFile, read whole, when connected.
     */
    protected void onFilePicked(String name, byte[] bytes) {
    }

    /**
     * The picked file keeps its display name, or the last segment of its address.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, a cancelled picker and an empty result are ignored, after the
        // superclass has seen them.
        if (requestCode != PICK_FILE || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Uri uri = data.getData();
        // try-with-resources closes both the stream and the cursor even when reading fails; the
        // query asks only for the display name.
        try (InputStream in = getContentResolver().openInputStream(uri);
             Cursor cursor = getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            // Reads to the end of the stream into one array, so the whole file is in memory before
            // onFilePicked runs.
            byte[] bytes = Okio.buffer(Okio.source(in)).readByteArray();
            // A null or empty cursor falls back to the URI's last path segment; e.g. a URI ending
            // in /document/42 gives the name 42.
            String name = cursor != null && cursor.moveToFirst() ? cursor.getString(0) : uri.getLastPathSegment();
            // The connection is checked only after reading, so an offline pick still reads the
            // file but only shows the network alert.
            if (isConnected()) {
                onFilePicked(name, bytes);
            }
        } catch (IOException e) {
            // A failure to open or read shows its message, and nothing reaches onFilePicked.
            AlertDialogManager.showAlertDialog(this, getString(R.string.TITLE_NOTIFICATION), e.getMessage(), true, 1);
        }
    }

    @Override
    public void onError(APIError error) {
        // Every error is reported first, a 401 included, before deciding what the user sees.
        sendExceptionError(error);
        // On 401 with a connection the stored account logs in again and onSuccessLogin reloads;
        // offline, only the network alert shows.
        if (error.getCode() == 401) {
            if (isConnected()) {
                // If getAccount returns null, LoginPresenterImpl fails at once with 401, which
                // ends in onErrorLogin.
                loginPresenter.getUserLoginPresenter(appPrefs.getAccount());
            }
        } else {
            AlertDialogManager.showAlertDialog(this, getString(R.string.TITLE_NOTIFICATION),
                    error.getMessage(), true, 1);
        }
    }

    @Override
    public void onSuccessLogin(LoginInfo loginInfo) {
        // The token is stored before reload, so the reloaded calls start only after it is saved.
        appPrefs.setToken(loginInfo.getToken());
        reload();
    }

    @Override
    public void onErrorLogin(APIError apiError) {
        sendExceptionError(apiError);
        // All stored preferences are cleared before the login screen opens; finish then takes this
        // screen off the back stack.
        appPrefs.removeAll();
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    @Override
    public void onSuccessException(Object o) {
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

    private void sendExceptionError(APIError error) {
        // Reports under the logged-in user; used by onError and onErrorLogin.
        iExceptionErrorPresenter.sendExceptionError(exceptionRequest(error));
    }

    /**
     * Lets a subclass report under a user id it chooses instead of the logged-in username.
     */
    protected void sendExceptionError(String userId, APIError error) {
        iExceptionErrorPresenter.sendExceptionError(exceptionRequest(userId, error));
    }

    /**
     * The report of error for the logged-in user, which the fragments send too.
     */
    public static ExceptionRequest exceptionRequest(APIError error) {
        // The user comes from EventBus's sticky LoginInfo; without one the report's user id is
        // empty.
        LoginInfo loginInfo = EventBus.getDefault().getStickyEvent(LoginInfo.class);
        return exceptionRequest(loginInfo != null ? loginInfo.getUsername() : "", error);
    }

    private static ExceptionRequest exceptionRequest(String userId, APIError error) {
        ExceptionRequest request = new ExceptionRequest();
        request.setUserId(userId);
        // The device name is read from the app's stored preferences.
        request.setDevice(Application.getApp().getAppPrefs().getDeviceName());
        // The function is the URL of the most recently posted sticky ExceptionCallAPIEvent, or
        // empty when none was posted.
        ExceptionCallAPIEvent event = EventBus.getDefault().getStickyEvent(ExceptionCallAPIEvent.class);
        request.setFunction(event != null ? event.getUrlAPI() : "");
        // Only the error's message is sent, not its code.
        request.setException(error.getMessage());
        return request;
    }
}
