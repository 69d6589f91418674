/*
 * Lists directives: onCreate sets up the list, onResume calls reload, which asks chiDaoPresenter
 * from ChiDaoBaseActivity for the list when connected, and onSuccessGetListChiDao shows the answer
 * turned around in a new ChiDaoAdapter. reload is also what ApiBaseActivity calls after a
 * re-login, so the same fetch follows a renewed token.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import java.util.Collections;
import java.util.List;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.adapter.ChiDaoAdapter;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.ChiDaoInfo;

/**
 * The server's directives, newest first; reloaded each time the screen comes back so a directive
 * just sent, answered or forwarded shows.
 */
public class ChiDaoActivity extends ChiDaoBaseActivity {

    private RecyclerView rcvChiDao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chi_dao);
        ((TextView) findViewById(R.id.tvTitle)).setText(R.string.str_chi_dao);
        findViewById(R.id.btnBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        rcvChiDao = findViewById(R.id.rcvChiDao);
        // A vertical linear layout; the adapter arrives only when the first list is loaded.
        rcvChiDao.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on the first show too, since onResume follows onCreate, so there is no separate
        // first load.
        reload();
    }

    @Override
    protected void reload() {
        // Offline, isConnected shows the network alert on every resume and the old list stays.
        if (isConnected()) {
            chiDaoPresenter.getListChiDao();
        }
    }

    @Override
    public void onSuccessGetListChiDao(List<ChiDaoInfo> list) {
        // Turns the server's order around in place, changing the list passed in; e.g. [a, b, c]
        // shows as c, b, a.
        Collections.reverse(list);
        // A new adapter replaces the old one on every load instead of updating it.
        rcvChiDao.setAdapter(new ChiDaoAdapter(this, list));
    }
}
