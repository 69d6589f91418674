/*
 * Opens each activity, fragment, dialog and list row that the app binds with ButterKnife, and
 * drives its generated _ViewBinding by reflection. For each target, check nulls every View field
 * in the app's own class chain, builds the binding against the live view tree, and records which
 * fields it filled. At least one field must be filled, unbind must null each of them, and a second
 * unbind must throw. Activities run against the stub server after a login, and settle lets their
 * pending main-looper work finish before the checks.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import butterknife.Unbinder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.adapter.ChiDaoAdapter;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.AttachFileInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.ChiDaoInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.PersonAndUnitScheduleWeekInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity.EditScheduleMeetingActivity;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity.ForwardChiDaoV2Activity;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity.LoginActivity;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity.NewSendDocumentActivity;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity.NotifyActivity;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity.RegisterScheduleMeetingActivity;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity.ReplyChiDaoV2Activity;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity.ScheduleWeekEditActivity;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity.SendChiDaoV2Activity;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity.SendDocumentActivity;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity.TaoCongViecMoiActivity;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity.UpdateStatusWorkActivity;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity.ViewFileDocumentActivity;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity.WorkAssessActivity;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.dialog.DialogComentFinish;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.dialog.DialogPersonClass;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.dialog.DialogPersonTaoCVClass;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.dialog.DialogUnitClass;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.fragment.ScheduleBossFragment;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.fragment.ScheduleFragment;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.fragment.ScheduleLeaderMinistryOrUnitFragment;

/**
 * Every screen opens, so each _ViewBinding binds its layout; a second binding of the same
 * screen then clears exactly the fields it set, once, and refuses a second unbind.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingTest {

    @Test
    public void everyBindingBindsAndUnbindsOnce() throws Exception {
        // Screens request data as they are created, so the server and the login come first.
        TestSupport.server();
        TestSupport.login("admin", "admin123");
        // One set of extras is shared by every screen, and each screen takes the ones it reads.
        // Every id is "1".
        Intent intent = new Intent()
                .putExtra("SCHEDULE_ID", "1").putExtra("WORK_ID", "1").putExtra("DOCUMENT_ID", "1")
                .putExtra("FILE_INFO", new AttachFileInfo("1", "so-do-phong-hop.png"))
                .putExtra("CHI_DAO", new ChiDaoInfo("Họp giao ban", "", "admin", "", "", "SEND", "", "", false, null, null));
        Class<?>[] activities = {LoginActivity.class, RegisterScheduleMeetingActivity.class,
                EditScheduleMeetingActivity.class, ViewFileDocumentActivity.class, ScheduleWeekEditActivity.class,
                SendChiDaoV2Activity.class, ReplyChiDaoV2Activity.class, ForwardChiDaoV2Activity.class,
                TaoCongViecMoiActivity.class, UpdateStatusWorkActivity.class, WorkAssessActivity.class,
                NewSendDocumentActivity.class, SendDocumentActivity.class, NotifyActivity.class};
        for (Class<?> screen : activities) {
            // Copying the intent per screen keeps setClass from changing the shared one.
            Activity activity = Robolectric.buildActivity(screen.asSubclass(Activity.class),
                    new Intent(intent).setClass(RuntimeEnvironment.getApplication(), screen)).setup().get();
            settle();
            check(activity, activity.getWindow().getDecorView());
        }
        // A bare host activity holds the fragments and supplies the context for the dialogs and
        // the adapter row.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        for (Fragment fragment : new Fragment[]{new ScheduleFragment(), new ScheduleBossFragment(),
                new ScheduleLeaderMinistryOrUnitFragment()}) {
            // commitNow runs onCreateView immediately, so fragment.getView() is ready and the
            // fragment's own binding has already run before check makes a second one.
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
            check(fragment, fragment.getView());
        }
        // Empty lists are enough for the dialogs that take directory lists.
        List<PersonAndUnitScheduleWeekInfo> none = new ArrayList<>();
        for (Dialog dialog : new Dialog[]{new DialogComentFinish(host), new DialogPersonClass(host),
                new DialogPersonTaoCVClass(host, none, none, null), new DialogUnitClass(host, none, none, null)}) {
            check(dialog, dialog.getWindow().getDecorView());
        }
        View item = LayoutInflater.from(host).inflate(R.layout.item_chi_dao, null);
        // MyViewHolder is an inner class, so it is created through an adapter instance. Its
        // binding source is the inflated row.
        check(new ChiDaoAdapter(host, new ArrayList<>()).new MyViewHolder(item), item);
    }

    /** Lets the screen's own calls answer before its fields are unbound under it. */
    private static void settle() throws InterruptedException {
        // Fifteen rounds of idling with 30 ms sleeps give background replies about 450 ms to post
        // back to the main looper.
        for (int i = 0; i < 15; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(30);
        }
    }

    /**
     * The target has already been bound once, so this runs a second binding on it.
     */
    private static void check(Object target, View source) throws Exception {
        List<Field> views = new ArrayList<>();
        // The screen's own fields and those it inherits from the app's classes.
        for (Class<?> c = target.getClass(); c.getName().startsWith("vn."); c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (View.class.isAssignableFrom(field.getType())) {
                    field.setAccessible(true);
                    // Nulling each field first means any field that is non-null after construction
                    // was set by this binding, not left over from the first one.
                    field.set(target, null);
                    views.add(field);
                }
            }
        }
        // The generated class is the target's class name plus _ViewBinding, and its constructor
        // takes the exact target class and the root view.
        Class<?> binding = Class.forName(target.getClass().getName() + "_ViewBinding");
        Unbinder unbinder = (Unbinder) binding.getConstructor(target.getClass(), View.class).newInstance(target, source);
        List<Field> bound = new ArrayList<>();
        for (Field field : views) {
            // Only fields the binding filled are checked after unbind; View fields it left
            // untouched are outside the assertion.
            if (field.get(target) != null) {
                bound.add(field);
            }
        }
        // A binding that set no field fails, with the class name as the message.
        assertFalse(target.getClass().getSimpleName(), bound.isEmpty());
        unbinder.unbind();
        for (Field field : bound) {
            assertNull(field.getName(), field.get(target));
        }
        // A second unbind is expected to throw IllegalStateException, showing that unbind runs
        // only once.
        assertThrows(IllegalStateException.class, unbinder::unbind);
    }
}
