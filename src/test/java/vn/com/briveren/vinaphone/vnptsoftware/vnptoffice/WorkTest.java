/*
 * Robolectric tests that drive the create-work, update-status and assess screens against the stub
 * server and check what each screen leaves in its "works" collection. Each test builds an
 * activity, fills its fields, and clicks through the app's own dialogs and buttons with the click
 * helper. Because the server's replies arrive after the click, each test then polls the server
 * data with TestSupport.waitFor. The work helper reads the server's live collection, so a record
 * shows up as soon as the handler stores it. Tests end by waiting for the activity to finish,
 * which is what the screens do after a stored result or on close.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import java.io.ByteArrayInputStream;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stub.StubServer;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.configuration.Application;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity.TaoCongViecMoiActivity;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity.UpdateStatusWorkActivity;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity.WorkAssessActivity;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.dialog.DialogPersonTaoCVClass;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.dialog.DialogUnitClass;

@RunWith(RobolectricTestRunner.class)
public class WorkTest {

    /**
     * Comes from TestSupport; tests read its collections directly to see what the screens stored.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.server();
        TestSupport.login("admin", "admin123");
    }

    /**
     * Runs the click listener, then drains the main looper, so the dialogs and callbacks that the
     * click posted exist before the next line looks for them.
     */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Scans the live "works" collection by id and gives null while the record is absent, which
     * lets waitFor use it as a not-yet condition.
     */
    private JsonObject work(String id) {
        for (JsonElement e : server.collection("works")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * Reads the message view of the newest dialog; each rejected create shows a new alert, so
     * after a click this reads that click's alert.
     */
    private static String alertMessage() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    /** Opens the dialog behind the field once the directory has arrived. */
    private static Dialog open(Activity activity, int id, Class<?> type) {
        // The field is clicked inside the condition, so a click that opened no dialog of the
        // wanted type is made again on the next check, until one of that type is newest.
        TestSupport.waitFor(() -> {
            click(activity.findViewById(id));
            return type.isInstance(ShadowDialog.getLatestDialog());
        });
        return ShadowDialog.getLatestDialog();
    }

    private static void pickDate(Activity activity) {
        click(activity.findViewById(R.id.edt_date_finish));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so month 11 is stored as month 12 in the dd/MM/yyyy
        // text that the create test checks.
        picker.updateDate(2026, 11, 31);
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void createWorkStoresIt() {
        // The stub server only issues UUID tokens at login, so this token gets 401 on the screen's
        // first call; the test still expects the work to be stored.
        Application.getApp().getAppPrefs().setToken("bad");
        Activity activity = Robolectric.buildActivity(TaoCongViecMoiActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.edt_name_work)).setText("Soạn quy chế");
        ((Spinner) activity.findViewById(R.id.spin_work_level)).setSelection(1);
        // Picking child 0 of this dialog's unit list is what the stored work carries as unitIds
        // "10".
        Dialog units = open(activity, R.id.spin_unit, DialogUnitClass.class);
        click(((ViewGroup) units.findViewById(R.id.layout_unit)).getChildAt(0));
        click(units.findViewById(R.id.btn_save));
        Dialog people = open(activity, R.id.spin_person, DialogPersonTaoCVClass.class);
        // The people dialog lists nobody until a unit is chosen from its own unit list; unit 1
        // then offers the person stored as personIds "3".
        click(people.findViewById(R.id.spiner_unit));
        click(((ViewGroup) people.findViewById(R.id.layout_unit)).getChildAt(1));
        click(((ViewGroup) people.findViewById(R.id.layout_person)).getChildAt(0));
        click(people.findViewById(R.id.btn_save));
        // One chosen unit plus one chosen person gives two rows.
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.recycler_view_unit_person)).getAdapter().getItemCount());
        pickDate(activity);

        click(activity.findViewById(R.id.btn_create_work));
        // The seed holds works 1 and 2, and the stub server's nextId gives the highest id plus 1,
        // so the new work gets id 3.
        TestSupport.waitFor(() -> work("3") != null);
        JsonObject work = work("3");
        assertEquals("Soạn quy chế", work.get("name").getAsString());
        // Spinner index 1 of the level list is stored as its text, not as the index.
        assertEquals("Quan trọng", work.get("level").getAsString());
        assertEquals("31/12/2026", work.get("finishDate").getAsString());
        assertEquals("10", work.get("unitIds").getAsString());
        assertEquals("3", work.get("personIds").getAsString());
        TestSupport.waitFor(activity::isFinishing);
    }

    @Test
    public void updateStatusStoresIt() {
        Application.getApp().getAppPrefs().setToken("bad");
        Activity activity = Robolectric.buildActivity(UpdateStatusWorkActivity.class,
                new Intent().putExtra("WORK_ID", "1")).setup().get();
        EditText content = activity.findViewById(R.id.edt_content_work);
        Spinner status = activity.findViewById(R.id.spin_status);
        // The screen first loads work 1 from the server; the status is checked only after the
        // content text has arrived, so it reflects the loaded record.
        TestSupport.waitFor(() -> content.getText().toString().equals("Đang tổng hợp số liệu"));
        assertEquals("Đang thực hiện", status.getSelectedItem());

        // Index 2 of the status list is the value that the wait below expects to find stored.
        status.setSelection(2);
        content.setText("Đã nộp báo cáo");
        click(activity.findViewById(R.id.btn_upload_file));
        // The upload button starts a GET_CONTENT pick for a result; it is captured here and
        // answered below, so no chooser is shown.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        Uri uri = Uri.parse("file:///sdcard/bao_cao.pdf");
        // Puts two bytes behind the URI, so the screen can open it through the content resolver
        // when the result comes back.
        shadowOf(activity.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(new byte[] {1, 2}));
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
        RecyclerView files = activity.findViewById(R.id.recycler_view_file);
        // Saves only once the picked file is listed, so the file is part of what the save sends.
        TestSupport.waitFor(() -> files.getAdapter().getItemCount() == 1);
        click(activity.findViewById(R.id.btn_save));
        // Waits on the status, then reads content and the first file's name from the same record;
        // that name is the last path segment of the picked URI.
        TestSupport.waitFor(() -> work("1").get("status").getAsString().equals("Hoàn thành"));
        assertEquals("Đã nộp báo cáo", work("1").get("content").getAsString());
        assertEquals("bao_cao.pdf", work("1").getAsJsonArray("files").get(0).getAsJsonObject().get("name").getAsString());
        TestSupport.waitFor(activity::isFinishing);
    }

    @Test
    public void assessStoresIt() {
        Activity activity = Robolectric.buildActivity(WorkAssessActivity.class,
                new Intent().putExtra("WORK_ID", "2")).setup().get();
        ((EditText) activity.findViewById(R.id.edt_content_work)).setText("Đúng hạn");
        ((Spinner) activity.findViewById(R.id.spin_work_level)).setSelection(0);
        click(activity.findViewById(R.id.btn_save));
        // Work 2 has no assessContent in the seed (the close test relies on this too), so the
        // field's presence marks the save.
        TestSupport.waitFor(() -> work("2").has("assessContent"));
        assertEquals("Đúng hạn", work("2").get("assessContent").getAsString());
        assertEquals("Hoàn thành tốt", work("2").get("assessLevel").getAsString());
        TestSupport.waitFor(activity::isFinishing);
    }

    @Test
    public void closeClosesWithoutStoring() {
        Activity update = Robolectric.buildActivity(UpdateStatusWorkActivity.class,
                new Intent().putExtra("WORK_ID", "1")).setup().get();
        click(update.findViewById(R.id.btn_close));
        Activity assess = Robolectric.buildActivity(WorkAssessActivity.class,
                new Intent().putExtra("WORK_ID", "2")).setup().get();
        click(assess.findViewById(R.id.btn_close));
        // Finishing is asserted without waiting, so close finishes on the click itself.
        assertTrue(update.isFinishing());
        assertTrue(assess.isFinishing());
        // Work 1 keeps its seeded status and work 2 gains no assessContent, so neither screen
        // saved on close.
        assertEquals("Đang thực hiện", work("1").get("status").getAsString());
        assertTrue(!work("2").has("assessContent"));
    }

    @Test
    public void createChecksRequiredFieldsInOrder() {
        Activity activity = Robolectric.buildActivity(TaoCongViecMoiActivity.class).setup().get();
        View create = activity.findViewById(R.id.btn_create_work);
        // Only the first missing required field is reported, so the fields are filled one at a
        // time and the message moves on to the next field.
        click(create);
        assertEquals("Tên công việc không được để trống", alertMessage());
        ((EditText) activity.findViewById(R.id.edt_name_work)).setText("   ");
        // A name of only spaces counts as empty, so the name is trimmed before the check.
        click(create);
        assertEquals("Tên công việc không được để trống", alertMessage());
        ((EditText) activity.findViewById(R.id.edt_name_work)).setText("Soạn quy chế");
        click(create);
        assertEquals("Hạn hoàn thành không được để trống", alertMessage());
        pickDate(activity);
        click(create);
        assertEquals("Đơn vị hoặc cá nhân thực hiện không được để trống", alertMessage());
        // Still the two seeded works: no rejected click stored anything.
        assertEquals(2, server.collection("works").size());
    }

    @Test
    public void peopleArePickedUnitByUnit() {
        Activity activity = Robolectric.buildActivity(TaoCongViecMoiActivity.class).setup().get();
        Dialog dialog = open(activity, R.id.spin_person, DialogPersonTaoCVClass.class);
        ViewGroup units = dialog.findViewById(R.id.layout_unit);
        ViewGroup people = dialog.findViewById(R.id.layout_person);
        ViewGroup chosen = dialog.findViewById(R.id.layout_person_select);
        // Before the unit field is tapped, nobody is listed and the unit list is hidden.
        assertEquals(0, people.getChildCount());
        assertEquals(View.GONE, units.getVisibility());

        click(dialog.findViewById(R.id.spiner_unit));
        // Tapping the unit field shows all three units.
        assertEquals(3, units.getChildCount());
        click(units.getChildAt(1));
        assertEquals("Phòng Kế hoạch", ((EditText) dialog.findViewById(R.id.spiner_unit)).getText().toString());
        // Choosing a unit fills the field with its name, hides the list again and lists that
        // unit's two people.
        assertEquals(View.GONE, units.getVisibility());
        assertEquals(2, people.getChildCount());
        assertEquals("Lê Văn Cường", ((TextView) people.getChildAt(0)).getText().toString());
        click(people.getChildAt(0));

        // Switching units replaces the people list but keeps the people already chosen, so picks
        // from two units add up to two.
        click(dialog.findViewById(R.id.spiner_unit));
        click(units.getChildAt(0));
        assertEquals("Nguyễn Văn An", ((TextView) people.getChildAt(0)).getText().toString());
        click(people.getChildAt(1));
        assertEquals(2, chosen.getChildCount());
        click(dialog.findViewById(R.id.btn_save));
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.recycler_view_unit_person)).getAdapter().getItemCount());

        // A new dialog object that still starts with the two people chosen before, so the choice
        // is kept outside the dialog.
        Dialog again = open(activity, R.id.spin_person, DialogPersonTaoCVClass.class);
        assertTrue(again != dialog);
        assertEquals(2, ((ViewGroup) again.findViewById(R.id.layout_person_select)).getChildCount());
    }
}
