/*
 * Asks notifyPresenter for the list under the current filter and installs a new adapter on every
 * answer. The two tick views switch the filter and reload. Tapping an item first asks the server
 * to mark it read, and only that answer updates the row and opens the matching screen, so an
 * offline tap does nothing.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.adapter.NotifyAdapter;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.NotifyResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.notify.INotifyPresenter;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.notify.NotifyPresenterImpl;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent.INotifyView;

/**
 * The server's notifications, all or only the read ones. Opening one marks it read and opens the
 * work, assessment or document it is about.
 */
public class NotifyActivity extends DocumentBaseActivity implements INotifyView {

    TextView tickAll;
    TextView tickReaded;
    TextView txtNoData;
    LinearLayout layoutHeader;
    RecyclerView rcvDanhSach;

    /**
     * null lists all notifications, "true" only the read ones.
     */
    private String isRead;

    /**
     * Created by a field initializer, before onCreate. Its answers return to the INotifyView
     * methods here.
     */
    private INotifyPresenter notifyPresenter = new NotifyPresenterImpl(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notify);
        Init();
    }

    private void Init() {
        setupToolbar(R.string.str_notify);
        rcvDanhSach.setLayoutManager(new LinearLayoutManager(this));
        // isRead starts null, so "all" is marked before the first load.
        setTick();
        getListNotify();
    }

    /**
     * An unknown id keeps the filter but still redraws the ticks and reloads.
     */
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
        // Exactly one tick is selected: "all" when isRead is null, the read tick otherwise.
        tickAll.setSelected(isRead == null);
        tickReaded.setSelected(isRead != null);
    }

    private void getListNotify() {
        if (isConnected()) {
            notifyPresenter.getListNotify(isRead);
        }
    }

    @Override
    public void onSuccessGetListNotify(List<NotifyResponse.Data> list) {
        // A null list and an empty list both hide the list and show the no-data text.
        if (list != null && list.size() > 0) {
            txtNoData.setVisibility(View.GONE);
            rcvDanhSach.setVisibility(View.VISIBLE);
            rcvDanhSach.setAdapter(new NotifyAdapter(this, list, new NotifyAdapter.IClickNotify() {
                @Override
                public void onClickNotify(NotifyResponse.Data data) {
                    if (isConnected()) {
                        notifyPresenter.readNotify(data);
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
        // The item is changed and the rows are redrawn without a new fetch. Under either filter
        // the list is not requested again.
        data.setIsRead("true");
        rcvDanhSach.getAdapter().notifyDataSetChanged();
        Intent intent;
        // Types are compared case-sensitively. Work and assessment both pass the id as WORK_ID.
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
    protected void reload() {
        // Fetches again under the current filter.
        getListNotify();
    }
}
