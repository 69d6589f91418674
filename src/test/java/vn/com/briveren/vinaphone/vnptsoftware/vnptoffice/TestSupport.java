/*
 * Shared setup for Robolectric tests that talk to a local stub server. server() drains callbacks
 * an earlier test left on the main looper. It then starts the single StubServer if needed, resets
 * it and swaps in a new default EventBus. waitFor() keeps running the main looper until a
 * condition holds. alertMessage() reads the latest dialog. login() stores what a logged-in app
 * would hold, so it has to run after server(), or the bus swap drops its sticky post.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.URI;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.shadows.ShadowDialog;

import stub.StubServer;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.configuration.Application;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.configuration.ApplicationSharedPreferences;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.LoginRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.LoginInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.service.ApiClient;

/**
 * Starts the stub server once on the port the app is pointed at (api.base.url, set by the pom), fresh data for each test,
 * and waits for the app's calls while running the main looper.
 */
public final class TestSupport {

    /**
     * Created and started once per test JVM and kept across tests; later calls to server() only
     * reset it.
     */
    private static StubServer server;

    private TestSupport() {
    }

    public static synchronized StubServer server() throws IOException {
        // Answers and posts that an earlier test's screens left behind run out first; what they
        // throw belongs to that test.
        for (int i = 0; i < 10; i++) {
            // The catch is inside the loop so that one failing callback doesn't stop the draining;
            // ten rounds with 30 ms pauses let background answers reach the looper before the next
            // test begins.
            try {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(30);
            } catch (RuntimeException | InterruptedException e) {
                // left by an earlier test
            }
        }
        if (server == null) {
            int port = URI.create(System.getProperty("api.base.url", "http://127.0.0.1:8089/")).getPort();
            server = new StubServer(port, new File("stubs/server"));
            server.start();
        }
        // Runs on every call, so data seeded by one test never reaches the next.
        server.reset();
        // A fresh default bus: no sticky events, and no subscribers left by an earlier test's screens.
        try {
            // Nulling the static instance makes the next EventBus.getDefault() build a new bus,
            // which drops sticky events and registrations together.
            Field defaultInstance = EventBus.class.getDeclaredField("defaultInstance");
            defaultInstance.setAccessible(true);
            defaultInstance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return server;
    }

    /**
     * The condition is checked after each idle and before the deadline check, so it is always
     * tried at least once. fail() throws, which ends the loop after 30 seconds.
     */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("condition not met in time");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** The message of the latest dialog when it is an alert (AlertDialogManager's), else null. */
    public static String alertMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Gives null when there is no dialog, since instanceof is false for null, and for other
        // dialog kinds such as pickers.
        TextView message = dialog instanceof AlertDialog ? (TextView) dialog.findViewById(android.R.id.message) : null;
        return message != null ? message.getText().toString() : null;
    }

    /** Logs in through the app's API and stores what LoginActivity stores. */
    public static LoginInfo login(String username, String password) throws IOException {
        LoginRequest request = new LoginRequest(username, password);
        // execute() runs the call on the calling thread, so the result is ready before the
        // preferences are written.
        LoginInfo info = ApiClient.getService().login(request).execute().body().getData();
        ApplicationSharedPreferences prefs = Application.getApp().getAppPrefs();
        prefs.setToken(info.getToken());
        prefs.setAccount(request);
        prefs.setAccountLogin(info);
        // The post is sticky so that screens which register later still receive the login info.
        EventBus.getDefault().postSticky(info);
        return info;
    }
}
