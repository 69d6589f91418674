/*
 * Drives the notification list, the document processing screen and the send screen against a stub
 * server as a logged-in admin, then checks both what the screens show and what the server stored.
 * Each test builds an activity with Robolectric, taps views through click so posted main-thread
 * work runs, and uses TestSupport.waitFor wherever the screen depends on a server reply. The
 * helpers record and str read stored JSON back out of server.collection, so assertions see the
 * server's copy rather than the activity's. notifyScreen, open and documentScreen return only once
 * their data has arrived, so tests can act on rows and fields straight away.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stub.StubServer;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.AttachFileInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity.NewSendDocumentActivity;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity.NotifyActivity;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity.SendDocumentActivity;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity.UpdateStatusWorkActivity;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity.ViewFileDocumentActivity;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity.WorkAssessActivity;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.dialog.DialogComentFinish;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.dialog.DialogPersonClass;

@RunWith(RobolectricTestRunner.class)
public class DocumentTest {

    /**
     * Holds the stub server from setUp; tests read and change its collections directly, and those
     * changes are what the next screen loads.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // The server comes first and login second, so the login presumably goes to this fresh
        // server and every screen opens already authenticated.
        server = TestSupport.server();
        TestSupport.login("admin", "admin123");
    }

    /**
     * Idling the main looper after the click runs work the click posted, such as showing a dialog
     * or starting an activity, before the test looks for it.
     */
    private static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Scans linearly by the string "id" and returns the first match, or null if none matches;
     * callers chain straight onto the result, so a missing id fails as a NullPointerException.
     */
    private static JsonObject record(JsonArray records, String id) {
        for (int i = 0; i < records.size(); i++) {
            if (records.get(i).getAsJsonObject().get("id").getAsString().equals(id)) {
                return records.get(i).getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * Throws if the key is absent, because o.get returns null.
     */
    private static String str(JsonObject o, String key) {
        return o.get(key).getAsString();
    }

    private NotifyActivity notifyScreen(int count) {
        NotifyActivity activity = Robolectric.buildActivity(NotifyActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rcvDanhSach);
        // The expected count has to match exactly, so a list still loading or partly filled never
        // passes; callers pass 3, the size of the stub's notification collection.
        TestSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        return activity;
    }

    /** Taps the notification at position and returns the screen it opens once it is marked read. */
    private Intent open(NotifyActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.rcvDanhSach);
        click(list.findViewHolderForAdapterPosition(position).itemView);
        // peek leaves the intent queued, then get removes it, so a later open on the same activity
        // sees only the screen its own tap started.
        TestSupport.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    private NewSendDocumentActivity documentScreen() {
        NewSendDocumentActivity activity = Robolectric.buildActivity(NewSendDocumentActivity.class,
                new Intent().putExtra("DOCUMENT_ID", "1")).setup().get();
        // tvDetail only has text once the document has loaded, so tests can read fields and view
        // holders as soon as this returns.
        TestSupport.waitFor(() -> ((TextView) activity.findViewById(R.id.tvDetail)).length() > 0);
        return activity;
    }

    @Test
    public void documentNotificationIsMarkedReadAndOpensTheDocument() {
        // Row 2 of the three notifications is the one for document 1, and the server's
        // notification with id "3" records the read flag as the string "true".
        Intent intent = open(notifyScreen(3), 2);
        assertEquals(NewSendDocumentActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("1", intent.getStringExtra("DOCUMENT_ID"));
        assertEquals("true", str(record(server.collection("notifications"), "3"), "isRead"));
    }

    @Test
    public void documentIsShownProcessedAndFinishedWithAComment() throws Exception {
        NewSendDocumentActivity activity = documentScreen();
        View detail = activity.findViewById(R.id.layoutDetailDocument);
        // The detail block starts hidden, opens on the first tap of tvDetailDocument and hides
        // again on the second.
        assertEquals(View.GONE, detail.getVisibility());
        click(activity.findViewById(R.id.tvDetailDocument));
        assertEquals(View.VISIBLE, detail.getVisibility());
        assertEquals("125/VP-KH", ((TextView) activity.findViewById(R.id.tvSymbol)).getText().toString());
        click(activity.findViewById(R.id.tvDetailDocument));
        assertEquals(View.GONE, detail.getVisibility());

        RecyclerView files = activity.findViewById(R.id.recyclerFileAttach);
        // The row at adapter position 1 is the attachment whose id is "2"; the viewer gets the
        // whole AttachFileInfo as a Serializable extra.
        click(files.findViewHolderForAdapterPosition(1).itemView);
        Intent viewer = shadowOf(activity).getNextStartedActivity();
        assertEquals(ViewFileDocumentActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals("2", ((AttachFileInfo) viewer.getSerializableExtra("FILE_INFO")).getId());

        EditText note = activity.findViewById(R.id.txtNote);
        click(activity.findViewById(R.id.tv_form_content));
        // The form-content label fills the note with the str_form_content text, and the delete
        // label clears it again; the note typed next is what the server stores.
        assertEquals(activity.getString(R.string.str_form_content), note.getText().toString());
        click(activity.findViewById(R.id.tv_delete_content));
        assertEquals("", note.getText().toString());
        note.setText("Giao phòng Kế hoạch");

        click(activity.findViewById(R.id.btnChonNgay));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months are zero-based, so month 0 is shown as 01 in the dd/MM/yyyy
        // deadline label.
        picker.updateDate(2027, 0, 15);
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("15/01/2027", ((TextView) activity.findViewById(R.id.tvHanXuaLy)).getText().toString());

        // createTempFile adds its own characters to the name, so the stored processFiles entry is
        // compared with upload.getName(), not with a fixed string.
        File upload = File.createTempFile("bao-cao", ".txt");
        Files.write(upload.toPath(), "noi dung".getBytes());
        click(activity.findViewById(R.id.btnSelectFile));
        // Stands in for the file chooser: the started intent is answered with RESULT_OK and the
        // temp file's Uri, and one view should then appear in layoutFile.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(upload)));
        ViewGroup layoutFile = activity.findViewById(R.id.layoutFile);
        TestSupport.waitFor(() -> layoutFile.getChildCount() == 1);

        click(activity.findViewById(R.id.checkKetThucVanBan));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof DialogComentFinish);
        ((EditText) dialog.findViewById(R.id.txtFeedBack)).setText("Đã xử lý xong");
        // Confirming with a comment sends the finish and closes the screen; the stored record then
        // carries the status, comment, deadline, note and uploaded file name set above.
        click(dialog.findViewById(R.id.btnYes));
        TestSupport.waitFor(activity::isFinishing);
        JsonObject stored = record(server.collection("documents"), "1");
        assertEquals("finished", str(stored, "status"));
        assertEquals("Đã xử lý xong", str(stored, "comment"));
        assertEquals("15/01/2027", str(stored, "deadline"));
        assertEquals("Giao phòng Kế hoạch", str(stored, "note"));
        assertEquals(upload.getName(), str(stored.getAsJsonArray("processFiles").get(0).getAsJsonObject(), "name"));
    }

    @Test
    public void finishNeedsACommentAndCancelUnticks() {
        NewSendDocumentActivity activity = documentScreen();
        click(activity.findViewById(R.id.checkKetThucVanBan));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // With the feedback empty, Yes only puts an error on the field and leaves the dialog open.
        click(dialog.findViewById(R.id.btnYes));
        assertNotNull(((EditText) dialog.findViewById(R.id.txtFeedBack)).getError());
        assertTrue(dialog.isShowing());
        click(dialog.findViewById(R.id.btnCancel));
        assertFalse(dialog.isShowing());
        // Cancel closes the dialog, unticks the finish box and leaves the stored status
        // "processing".
        assertFalse(((CheckBox) activity.findViewById(R.id.checkKetThucVanBan)).isChecked());
        assertEquals("processing", str(record(server.collection("documents"), "1"), "status"));
    }

    @Test
    public void sendScreenAddsPeopleToItsLists() {
        SendDocumentActivity activity = Robolectric.buildActivity(SendDocumentActivity.class).setup().get();
        // Waits until the most recent dialog has closed; this assumes a dialog was shown while the
        // screen opened, since getLatestDialog would otherwise return null.
        TestSupport.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());

        click(activity.findViewById(R.id.btnXuly));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof DialogPersonClass);
        ViewGroup people = dialog.findViewById(R.id.layout_person);
        click(people.getChildAt(0));
        click(people.getChildAt(1));
        // Each tapped person adds one view to layout_person_select, so two taps give two entries
        // before saving.
        assertEquals(2, ((ViewGroup) dialog.findViewById(R.id.layout_person_select)).getChildCount());
        click(dialog.findViewById(R.id.btn_save));
        ListView xuLy = activity.findViewById(R.id.lstXuLy);
        assertEquals(2, xuLy.getAdapter().getCount());
        assertEquals("Nguyễn Văn An", xuLy.getAdapter().getItem(0));

        // the unit field narrows the people to Phòng Kế hoạch
        click(activity.findViewById(R.id.btnDongGui));
        dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(R.id.spiner_unit));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 2, 2);
        shadowOf(Looper.getMainLooper()).idle();
        people = dialog.findViewById(R.id.layout_person);
        click(people.getChildAt(0));
        click(dialog.findViewById(R.id.btn_save));
        ListView dongGui = activity.findViewById(R.id.lstDongGui);
        assertEquals(1, dongGui.getAdapter().getCount());
        assertEquals("Lê Văn Cường", dongGui.getAdapter().getItem(0));
        // The second dialog fills only lstDongGui, so the two people already in lstXuLy stay as
        // they were.
        assertEquals(2, xuLy.getAdapter().getCount());
    }

    @Test
    public void filtersShowAllOrOnlyReadNotifications() {
        NotifyActivity activity = notifyScreen(3);
        RecyclerView list = activity.findViewById(R.id.rcvDanhSach);
        click(activity.findViewById(R.id.tickReaded));
        // Only one of the three stub notifications is read, so the read filter shows one row; the
        // tapped filter is marked selected.
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertTrue(activity.findViewById(R.id.tickReaded).isSelected());
        click(activity.findViewById(R.id.tickAll));
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 3);
        assertTrue(activity.findViewById(R.id.tickAll).isSelected());
    }

    @Test
    public void workAndAssessmentNotificationsOpenTheirWork() {
        NotifyActivity activity = notifyScreen(3);
        // Each open consumes its started intent, so the second call checks only the assessment
        // screen: row 0 opens work "1" and row 1 opens assessment of work "2".
        Intent work = open(activity, 0);
        assertEquals(UpdateStatusWorkActivity.class.getName(), work.getComponent().getClassName());
        assertEquals("1", work.getStringExtra("WORK_ID"));
        Intent assess = open(activity, 1);
        assertEquals(WorkAssessActivity.class.getName(), assess.getComponent().getClassName());
        assertEquals("2", assess.getStringExtra("WORK_ID"));
    }

    @Test
    public void noNotificationsShowsNoData() {
        // Marking notification "2" unread leaves none read, so the read filter is empty and shows
        // txtNoData in place of the list.
        record(server.collection("notifications"), "2").addProperty("isRead", "false");
        NotifyActivity activity = notifyScreen(3);
        click(activity.findViewById(R.id.tickReaded));
        View noData = activity.findViewById(R.id.txtNoData);
        TestSupport.waitFor(() -> noData.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.rcvDanhSach).getVisibility());

        JsonArray all = server.collection("notifications");
        // Removes elements in place rather than replacing the array, because the server keeps and
        // serves this same JsonArray; a new screen then shows no data at all.
        while (all.size() > 0) {
            all.remove(0);
        }
        NotifyActivity empty = Robolectric.buildActivity(NotifyActivity.class).setup().get();
        TestSupport.waitFor(() -> empty.findViewById(R.id.txtNoData).getVisibility() == View.VISIBLE);
    }
}
