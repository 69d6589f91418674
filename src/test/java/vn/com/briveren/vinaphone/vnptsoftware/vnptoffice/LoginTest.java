/*
 * Covers the login screen and the main menu against a stub server: a successful login, empty and
 * refused input, the language toggle, and navigation from MainActivity. Login tests go through
 * typeAndLogin, which types the fields, sets the remember box and taps login, then read the
 * outcome from ApplicationSharedPreferences, the EventBus sticky LoginInfo, the started intent and
 * the server's "exceptions" collection. Remembered username and language setting outlast one
 * activity, so each check builds a fresh LoginActivity to see them. Only the main-menu test logs
 * in through TestSupport first.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TextInputLayout;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stub.StubServer;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.configuration.Application;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.configuration.ApplicationSharedPreferences;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.LoginInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity.ChiDaoActivity;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity.LoginActivity;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity.MainActivity;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity.NotifyActivity;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity.ScheduleWeekEditActivity;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity.SendChiDaoV2Activity;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity.SendDocumentActivity;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity.TaoCongViecMoiActivity;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.fragment.ScheduleBossFragment;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.fragment.ScheduleFragment;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.fragment.ScheduleLeaderMinistryOrUnitFragment;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // Unlike the other tests, setUp does not log in, since logging in is what these tests
        // exercise.
        server = TestSupport.server();
    }

    private LoginActivity typeAndLogin(String username, String password, boolean remember) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.txtUserName)).setText(username);
        ((EditText) activity.findViewById(R.id.txtPassword)).setText(password);
        ((CheckBox) activity.findViewById(R.id.ckGhiNhoTaiKhoan)).setChecked(remember);
        // The click is not followed by a looper idle: the empty-field test checks the errors
        // straight afterwards, and the others wait with TestSupport.waitFor for the activity to
        // finish or an alert to appear.
        activity.findViewById(R.id.btn_login).performClick();
        return activity;
    }

    @Test
    public void loginStoresTheAccountOpensMainAndRemembersIt() {
        LoginActivity activity = typeAndLogin("admin", "admin123", true);
        TestSupport.waitFor(activity::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        ApplicationSharedPreferences prefs = Application.getApp().getAppPrefs();
        assertEquals("admin", prefs.getAccount().getUsername());
        // The token kept on its own and the token inside the stored login account have to be the
        // same value.
        assertEquals(prefs.getToken(), prefs.getAccountLogin().getToken());
        assertTrue(prefs.getAccountLogin().getRoles().contains("HRM_BOOKING_APPROVE"));
        // The logged-in user is also posted as a sticky EventBus event, so it can be read after
        // the activity has gone.
        assertEquals("admin", EventBus.getDefault().getStickyEvent(LoginInfo.class).getUsername());

        // A new login screen opened after a login with the box ticked comes back with the username
        // filled in and the box still ticked.
        LoginActivity next = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals("admin", ((EditText) next.findViewById(R.id.txtUserName)).getText().toString());
        assertTrue(((CheckBox) next.findViewById(R.id.ckGhiNhoTaiKhoan)).isChecked());
    }

    @Test
    public void emptyFieldsAreMarkedAndAnUncheckedBoxForgetsTheAccount() {
        LoginActivity activity = typeAndLogin("", "", false);
        assertNotNull(((TextInputLayout) activity.findViewById(R.id.etUserLayout)).getError());
        assertNotNull(((TextInputLayout) activity.findViewById(R.id.etPasswordLayout)).getError());
        // Empty fields put errors on both input layouts and start no activity.
        assertNull(shadowOf(activity).getNextStartedActivity());

        // The method reference evaluates typeAndLogin once, so a single login with the box
        // unticked is made and then waited on; afterwards the next login screen opens with an
        // empty username.
        TestSupport.waitFor(typeAndLogin("user", "user123", false)::isFinishing);
        LoginActivity next = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals("", ((EditText) next.findViewById(R.id.txtUserName)).getText().toString());
    }

    @Test
    public void refusedLoginShowsTheServersMessageAndReportsIt() {
        LoginActivity activity = typeAndLogin("admin", "wrong", false);
        // A refused login shows the server's message in an alert and opens nothing, and a report
        // whose text contains "api/login" arrives as the one entry in the server's "exceptions"
        // collection.
        TestSupport.waitFor(() -> "Tên đăng nhập hoặc mật khẩu không đúng".equals(TestSupport.alertMessage()));
        assertNull(shadowOf(activity).getNextStartedActivity());
        TestSupport.waitFor(() -> server.collection("exceptions").size() == 1);
        assertTrue(server.collection("exceptions").get(0).toString().contains("api/login"));
    }

    @Test
    public void languageSwitchesBetweenVietnameseAndEnglish() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals("Đăng nhập", ((Button) activity.findViewById(R.id.btn_login)).getText().toString());
        // The language choice outlasts the activity: a fresh screen after tapping tv_language
        // shows English labels, and tapping image_language there brings Vietnamese back.
        activity.findViewById(R.id.tv_language).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        LoginActivity english = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals("Log in", ((Button) english.findViewById(R.id.btn_login)).getText().toString());
        assertEquals("English", ((TextView) english.findViewById(R.id.tv_language)).getText().toString());
        english.findViewById(R.id.image_language).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        LoginActivity vietnamese = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals("Đăng nhập", ((Button) vietnamese.findViewById(R.id.btn_login)).getText().toString());
    }

    @Test
    public void mainShowsTheMeetingWeekAndOpensEveryTopLevelScreen() throws Exception {
        TestSupport.login("admin", "admin123");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Main opens with ScheduleFragment in mainContainer; each button in fragmentButtons must
        // put the fragment class at the same index there.
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.mainContainer) instanceof ScheduleFragment);
        int[] fragmentButtons = {R.id.btnBoss, R.id.btnLeader, R.id.btnMeeting};
        Class<?>[] fragments = {ScheduleBossFragment.class, ScheduleLeaderMinistryOrUnitFragment.class, ScheduleFragment.class};
        for (int i = 0; i < fragmentButtons.length; i++) {
            main.findViewById(fragmentButtons[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(fragments[i].isInstance(main.getSupportFragmentManager().findFragmentById(R.id.mainContainer)));
        }
        int[] screenButtons = {R.id.btnChiDao, R.id.btnSendChiDao, R.id.btnNotify, R.id.btnNewWork,
                R.id.btnWeekSchedule, R.id.btnSendDocument};
        Class<?>[] screens = {ChiDaoActivity.class, SendChiDaoV2Activity.class, NotifyActivity.class,
                TaoCongViecMoiActivity.class, ScheduleWeekEditActivity.class, SendDocumentActivity.class};
        // getNextStartedActivity removes each intent as it reads it, so every pass checks only the
        // screen its own button started, matched by index in screens.
        for (int i = 0; i < screenButtons.length; i++) {
            main.findViewById(screenButtons[i]).performClick();
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
        }
    }
}
