package stub;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity.LoginActivity;

/**
 * Stand-in for the device that hosts the app: starts the stub server, opens the launcher under
 * Robolectric and writes what the screen shows to target/screen-login.png. With
 * -Dstart.user=NAME:PASSWORD it also types that account into the login form, taps the login
 * button and writes the screen it opens to target/screen-main.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        int port = URI.create(System.getProperty("api.base.url", "http://127.0.0.1:8089/")).getPort();
        StubServer server = new StubServer(port, new File("stubs/server"));
        server.start();
        try {
            Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
            write(login, "target/screen-login.png");
            String user = System.getProperty("start.user");
            if (user != null) {
                ((EditText) login.findViewById(R.id.txtUserName)).setText(user.split(":")[0]);
                ((EditText) login.findViewById(R.id.txtPassword)).setText(user.split(":")[1]);
                login.findViewById(R.id.btn_login).performClick();
                Intent next = null;
                for (int i = 0; i < 500 && next == null; i++) {
                    shadowOf(Looper.getMainLooper()).idle();
                    next = shadowOf(login).getNextStartedActivity();
                    Thread.sleep(20);
                }
                Class<? extends Activity> screen = next != null
                        ? Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class) : LoginActivity.class;
                Activity opened = next != null ? Robolectric.buildActivity(screen, next).setup().get() : login;
                for (int i = 0; i < 50; i++) {
                    shadowOf(Looper.getMainLooper()).idle();
                    Thread.sleep(20);
                }
                write(opened, "target/screen-main.png");
            }
        } finally {
            server.stop();
        }
    }

    private static void write(Activity activity, String path) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen written to " + path);
    }
}
