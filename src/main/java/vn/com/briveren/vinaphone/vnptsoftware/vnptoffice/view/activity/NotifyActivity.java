package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.adapter.NotifyAdapter;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.configuration.AlertDialogManager;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.configuration.Application;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.configuration.ApplicationSharedPreferences;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.configuration.ConnectionDetector;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.ExceptionRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.APIError;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.LoginInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.NotifyResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.exceptionError.ExceptionErrorPresenterImpl;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.exceptionError.IExceptionErrorPresenter;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.login.ILoginPresenter;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.login.LoginPresenterImpl;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.notify.INotifyPresenter;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.notify.NotifyPresenterImpl;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.event.ExceptionCallAPIEvent;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent.IExceptionErrorView;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent.ILoginView;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent.INotifyView;

/**
 * The server's notifications, all or only the read ones. Opening one marks it read and opens the
 * work, assessment or document it is about.
 */
public class NotifyActivity extends BaseActivity implements INotifyView, ILoginView, IExceptionErrorView {

    TextView tickAll;
    TextView tickReaded;
    TextView txtNoData;
    LinearLayout layoutHeader;
    RecyclerView rcvDanhSach;

    private ApplicationSharedPreferences appPrefs;
    private ConnectionDetector connectionDetector;
    /**
     * null lists all notifications, "true" only the read ones.
     */
    private String isRead;

    private INotifyPresenter notifyPresenter = new NotifyPresenterImpl(this);
    private IExceptionErrorPresenter iExceptionErrorPresenter = new ExceptionErrorPresenterImpl(this);
    private ILoginPresenter loginPresenter = new LoginPresenterImpl(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notify);
        Init();
    }

    private void Init() {
        Toolbar toolbar = findViewById(R.id.toolbarDetail);
        setSupportActionBar(toolbar);
        ImageView btnBack = toolbar.findViewById(R.id.btnBack);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        TextView tvTitle = toolbar.findViewById(R.id.tvTitle);
        tvTitle.setText(R.string.str_notify);
        appPrefs = Application.getApp().getAppPrefs();
        connectionDetector = new ConnectionDetector(this);
        rcvDanhSach.setLayoutManager(new LinearLayoutManager(this));
        setTick();
        getListNotify();
    }

    public void tickEvent(View view) {
        switch (view.getId()) {
            case R.id.tickAll:
                isRead = null;
                break;
            case R.id.tickReaded:
                isRead = "true";
                break;
        }
        setTick();
        getListNotify();
    }

    private void setTick() {
        tickAll.setSelected(isRead == null);
        tickReaded.setSelected(isRead != null);
    }

    private void getListNotify() {
        if (connectionDetector.isConnectingToInternet()) {
            notifyPresenter.getListNotify(isRead);
        } else {
            AlertDialogManager.showAlertDialog(this, getString(R.string.NETWORK_TITLE_ERROR),
                    getString(R.string.NO_INTERNET_ERROR), true, 1);
        }
    }

    @Override
    public void onSuccessGetListNotify(List<NotifyResponse.Data> list) {
        if (list != null && list.size() > 0) {
            txtNoData.setVisibility(View.GONE);
            rcvDanhSach.setVisibility(View.VISIBLE);
            rcvDanhSach.setAdapter(new NotifyAdapter(this, list, new NotifyAdapter.IClickNotify() {
                @Override
                public void onClickNotify(NotifyResponse.Data data) {
                    if (connectionDetector.isConnectingToInternet()) {
                        notifyPresenter.readNotify(data);
                    } else {
                        AlertDialogManager.showAlertDialog(NotifyActivity.this, getString(R.string.NETWORK_TITLE_ERROR),
                                getString(R.string.NO_INTERNET_ERROR), true, 1);
                    }
                }
            }));
        } else {
            txtNoData.setVisibility(View.VISIBLE);
            rcvDanhSach.setVisibility(View.GONE);
        }
    }

    /**
     * A work opens its status update, an assessment its assessment, a document its processing
     * screen, each with the record's id.
     */
    @Override
    public void onSuccessReadNotify(NotifyResponse.Data data) {
        data.setIsRead("true");
        rcvDanhSach.getAdapter().notifyDataSetChanged();
        Intent intent;
        if ("work".equals(data.getType())) {
            intent = new Intent(this, UpdateStatusWorkActivity.class);
            intent.putExtra("WORK_ID", data.getObjectId());
        } else if ("assessment".equals(data.getType())) {
            intent = new Intent(this, WorkAssessActivity.class);
            intent.putExtra("WORK_ID", data.getObjectId());
        } else {
            intent = new Intent(this, NewSendDocumentActivity.class);
            intent.putExtra("DOCUMENT_ID", data.getObjectId());
        }
        startActivity(intent);
    }

    @Override
    public void onError(APIError error) {
        sendExceptionError(error);
        if (error.getCode() == 401) {
            if (connectionDetector.isConnectingToInternet()) {
                loginPresenter.getUserLoginPresenter(appPrefs.getAccount());
            } else {
                AlertDialogManager.showAlertDialog(this, getString(R.string.NETWORK_TITLE_ERROR),
                        getString(R.string.NO_INTERNET_ERROR), true, 1);
            }
        } else {
            AlertDialogManager.showAlertDialog(this, getString(R.string.TITLE_NOTIFICATION),
                    error.getMessage(), true, 1);
        }
    }

    @Override
    public void onSuccessLogin(LoginInfo loginInfo) {
        appPrefs.setToken(loginInfo.getToken());
        getListNotify();
    }

    @Override
    public void onErrorLogin(APIError apiError) {
        sendExceptionError(apiError);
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
        ExceptionRequest request = new ExceptionRequest();
        LoginInfo loginInfo = EventBus.getDefault().getStickyEvent(LoginInfo.class);
        request.setUserId(loginInfo != null ? loginInfo.getUsername() : "");
        request.setDevice(appPrefs.getDeviceName());
        ExceptionCallAPIEvent exceptionCallAPIEvent = EventBus.getDefault().getStickyEvent(ExceptionCallAPIEvent.class);
        request.setFunction(exceptionCallAPIEvent != null ? exceptionCallAPIEvent.getUrlAPI() : "");
        request.setException(error.getMessage());
        iExceptionErrorPresenter.sendExceptionError(request);
    }
}
