package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity;

import android.content.Intent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.configuration.AlertDialogManager;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.configuration.Application;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.configuration.ConnectionDetector;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.ExceptionRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.APIError;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.AttachFileInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.ChiDaoInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.LoginInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.PersonAndUnitScheduleWeekInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.chiDao.ChiDaoPresenterImpl;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.chiDao.IChiDaoPresenter;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.exceptionError.ExceptionErrorPresenterImpl;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.exceptionError.IExceptionErrorPresenter;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.login.ILoginPresenter;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.login.LoginPresenterImpl;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.event.ExceptionCallAPIEvent;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent.IChiDaoView;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent.IExceptionErrorView;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent.ILoginView;

/**
 * What the directive screens share: the presenter, the network check and the error path of
 * RegisterScheduleMeetingActivity (report, re-login on 401, back to login when that fails).
 */
public class ChiDaoBaseActivity extends BaseActivity implements IChiDaoView, ILoginView, IExceptionErrorView {

    protected IChiDaoPresenter chiDaoPresenter = new ChiDaoPresenterImpl(this);
    private ILoginPresenter loginPresenter = new LoginPresenterImpl(this);
    private IExceptionErrorPresenter iExceptionErrorPresenter = new ExceptionErrorPresenterImpl(this);

    /**
     * True when online; otherwise shows the network error.
     */
    protected boolean isOnline() {
        if (new ConnectionDetector(this).isConnectingToInternet()) {
            return true;
        }
        AlertDialogManager.showAlertDialog(this, getString(R.string.NETWORK_TITLE_ERROR),
                getString(R.string.NO_INTERNET_ERROR), true, 1);
        return false;
    }

    protected void showMessage(int message) {
        AlertDialogManager.showAlertDialog(this, getString(R.string.str_dialog_thongbao),
                getString(message), true, 1);
    }

    @Override
    public void onSuccessGetListChiDao(List<ChiDaoInfo> list) {
    }

    @Override
    public void onSuccessGetDirectory(List<PersonAndUnitScheduleWeekInfo> list) {
    }

    @Override
    public void onSuccessUploadFile(AttachFileInfo file) {
    }

    @Override
    public void onSuccessSendChiDao() {
    }

    @Override
    public void onError(APIError error) {
        sendExceptionError(error);
        if (error.getCode() == 401) {
            if (isOnline()) {
                loginPresenter.getUserLoginPresenter(Application.getApp().getAppPrefs().getAccount());
            }
        } else {
            AlertDialogManager.showAlertDialog(this, getString(R.string.TITLE_NOTIFICATION),
                    error.getMessage(), true, 1);
        }
    }

    @Override
    public void onSuccessLogin(LoginInfo loginInfo) {
        Application.getApp().getAppPrefs().setToken(loginInfo.getToken());
    }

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
            showProgressDialog();
        }
    }

    @Override
    public void hideProgress() {
        hideProgressDialog();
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
