/*
 * Sets one click listener on every menu button and dispatches by id. Three buttons swap a schedule
 * fragment into mainContainer, and the rest start other screens. The first fragment is added only
 * on a fresh start, because after a recreate the fragment manager restores the one that was
 * showing.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.fragment.ScheduleBossFragment;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.fragment.ScheduleFragment;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.fragment.ScheduleLeaderMinistryOrUnitFragment;

/**
 * Opened after login: shows the meeting week, and from its menu the leader schedules in its place
 * or each other top-level screen.
 */
public class MainActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Every id here gets this activity as its listener. A menu button missing from this array
     * never reaches onClick.
     */
    private static final int[] MENU = {R.id.btnMeeting, R.id.btnBoss, R.id.btnLeader, R.id.btnChiDao,
            R.id.btnSendChiDao, R.id.btnNotify, R.id.btnNewWork, R.id.btnWeekSchedule, R.id.btnSendDocument};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        for (int id : MENU) {
            findViewById(id).setOnClickListener(this);
        }
        if (savedInstanceState == null) {
            showFragment(new ScheduleFragment());
        }
    }

    private void showFragment(Fragment fragment) {
        // replace removes the previous fragment, so only one schedule sits in the container. No
        // back stack entry is added, so Back leaves the activity rather than returning to the
        // previous schedule.
        getSupportFragmentManager().beginTransaction().replace(R.id.mainContainer, fragment).commit();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnMeeting:
                showFragment(new ScheduleFragment());
                break;
            case R.id.btnBoss:
                showFragment(new ScheduleBossFragment());
                break;
            case R.id.btnLeader:
                showFragment(new ScheduleLeaderMinistryOrUnitFragment());
                break;
            case R.id.btnChiDao:
                // These are plain starts. Only the week schedule edit below returns a result.
                startActivity(new Intent(this, ChiDaoActivity.class));
                break;
            case R.id.btnSendChiDao:
                startActivity(new Intent(this, SendChiDaoV2Activity.class));
                break;
            case R.id.btnNotify:
                startActivity(new Intent(this, NotifyActivity.class));
                break;
            case R.id.btnNewWork:
                startActivity(new Intent(this, TaoCongViecMoiActivity.class));
                break;
            case R.id.btnWeekSchedule:
                // Started from the shown fragment, so a leader schedule shows the saved entry on return.
                getSupportFragmentManager().findFragmentById(R.id.mainContainer)
                        .startActivityForResult(new Intent(this, ScheduleWeekEditActivity.class), 0);
                break;
            case R.id.btnSendDocument:
                startActivity(new Intent(this, SendDocumentActivity.class));
                break;
        }
    }
}
