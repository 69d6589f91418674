package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.configuration.AlertDialogManager;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.configuration.Application;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.configuration.ConnectionDetector;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.ExceptionRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.APIError;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.AttachFileInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.LoginInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.PersonAndUnitScheduleWeekInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.WorkResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.exceptionError.ExceptionErrorPresenterImpl;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.exceptionError.IExceptionErrorPresenter;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.login.ILoginPresenter;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.login.LoginPresenterImpl;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.work.IWorkPresenter;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.work.WorkPresenterImpl;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.event.ExceptionCallAPIEvent;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent.IExceptionErrorView;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent.ILoginView;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent.IWorkView;

/**
 * What the work screens share: the calls through IWorkPresenter after the connection check, the
 * file picker whose choice is uploaded, and the error path of the meeting screens (report, re-login
 * on 401, the server's message otherwise).
 */
public abstract class WorkBaseActivity extends BaseActivity implements IWorkView, ILoginView, IExceptionErrorView {

    private static final int PICK_FILE = 301;

    private ConnectionDetector connectionDetector;
    protected IWorkPresenter workPresenter = new WorkPresenterImpl(this);
    private IExceptionErrorPresenter iExceptionErrorPresenter = new ExceptionErrorPresenterImpl(this);
    private ILoginPresenter loginPresenter = new LoginPresenterImpl(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        connectionDetector = new ConnectionDetector(this);
    }

    /**
     * Runs the call when connected, or shows the no-network message.
     */
    protected void callApi(Runnable call) {
        if (connectionDetector.isConnectingToInternet()) {
            call.run();
        } else {
            AlertDialogManager.showAlertDialog(this, getString(R.string.NETWORK_TITLE_ERROR),
                    getString(R.string.NO_INTERNET_ERROR), true, 1);
        }
    }

    protected void pickFile() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(intent, PICK_FILE);
    }

    /**
     * The picked file is read whole and uploaded under its display name.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PICK_FILE || resultCode != RESULT_OK || data == null) {
            return;
        }
        final Uri uri = data.getData();
        try (InputStream in = getContentResolver().openInputStream(uri);
             Cursor cursor = getContentResolver().query(uri, null, null, null, null)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            final String name = cursor != null && cursor.moveToFirst()
                    ? cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)) : uri.getLastPathSegment();
            final byte[] bytes = out.toByteArray();
            callApi(new Runnable() {
                @Override
                public void run() {
                    workPresenter.uploadFile(name, bytes);
                }
            });
        } catch (IOException e) {
            AlertDialogManager.showAlertDialog(this, getString(R.string.str_dialog_thongbao),
                    getString(R.string.str_work_file_error), true, 1);
        }
    }

    @Override
    public void onSuccessGetDirectory(List<PersonAndUnitScheduleWeekInfo> list) {
    }

    @Override
    public void onSuccessUploadFile(AttachFileInfo file) {
    }

    @Override
    public void onSuccessGetWork(WorkResponse.Data data) {
    }

    @Override
    public void onError(APIError error) {
        sendExceptionError(error);
        if (error.getCode() == 401) {
            callApi(new Runnable() {
                @Override
                public void run() {
                    loginPresenter.getUserLoginPresenter(Application.getApp().getAppPrefs().getAccount());
                }
            });
        } else {
            AlertDialogManager.showAlertDialog(this, getString(R.string.TITLE_NOTIFICATION),
                    error.getMessage(), true, 1);
        }
    }

    @Override
    public void onSuccessLogin(LoginInfo loginInfo) {
        Application.getApp().getAppPrefs().setToken(loginInfo.getToken());
    }

    /**
     * A failed re-login clears all stored preferences and returns to the login screen.
     */
    @Override
    public void onErrorLogin(APIError apiError) {
        sendExceptionError(apiError);
        Application.getApp().getAppPrefs().removeAll();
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
            this.showProgressDialog();
        }
    }

    @Override
    public void hideProgress() {
        this.hideProgressDialog();
    }

    private void sendExceptionError(APIError error) {
        ExceptionRequest request = new ExceptionRequest();
        LoginInfo loginInfo = EventBus.getDefault().getStickyEvent(LoginInfo.class);
        request.setUserId(loginInfo != null ? loginInfo.getUsername() : "");
        request.setDevice(Application.getApp().getAppPrefs().getDeviceName());
        ExceptionCallAPIEvent event = EventBus.getDefault().getStickyEvent(ExceptionCallAPIEvent.class);
        request.setFunction(event != null ? event.getUrlAPI() : "");
        request.setException(error.getMessage());
        iExceptionErrorPresenter.sendExceptionError(request);
    }
}
