/*
 * Drives the ChiDao screens end to end under Robolectric against a stub server. It covers sending
 * with an attachment and two receivers, replying and forwarding from the list, opening an
 * attachment, moving between form steps, filtering contacts, and refusing incomplete forms.
 * Helpers click views and idle the main looper, read RecyclerView counts, lay out lists so row
 * views exist, and read the newest record in the server's directives collection. Each test starts
 * with two stored items and a login, so the counts 2 and 3 and the asserted ids follow from that
 * starting data.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stub.StubServer;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.configuration.Application;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.AttachFileInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity.ChiDaoActivity;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity.ForwardChiDaoV2Activity;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity.ReplyChiDaoV2Activity;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity.SendChiDaoV2Activity;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity.ViewFileDocumentActivity;

@RunWith(RobolectricTestRunner.class)
public class DirectiveTest {

    private StubServer server;

    /**
     * Runs before each test, so every test sees the same starting data and a logged-in session.
     */
    @Before
    public void setUp() throws Exception {
        server = TestSupport.server();
        TestSupport.login("admin", "admin123");
    }

    private static void click(View view) {
        view.performClick();
        // Idling after the click runs anything the click posted to the main looper before the
        // caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    /**
     * setText fires text watchers synchronously, so filters tied to the field update without
     * idling.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static int count(Activity a, int list) {
        // An unset adapter counts as zero rows, so waits can poll before the first load.
        RecyclerView.Adapter<?> adapter = ((RecyclerView) a.findViewById(list)).getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    private static View item(Activity a, int list, int position) {
        RecyclerView rv = a.findViewById(list);
        // Measuring at 1080 wide with unbounded height and then laying out lets every row get a
        // holder, so findViewHolderForAdapterPosition finds any position.
        rv.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static <T extends Activity> T form(Class<T> type, Intent intent) {
        T a = Robolectric.buildActivity(type, intent).setup().get();
        // Waits until the contact list has rows, meaning the directory has loaded and receivers
        // can be picked.
        TestSupport.waitFor(() -> count(a, R.id.recyclerViewContact) > 0);
        return a;
    }

    private static ChiDaoActivity list() {
        ChiDaoActivity a = Robolectric.buildActivity(ChiDaoActivity.class).setup().get();
        // Two rows is the number of items stored at the start.
        TestSupport.waitFor(() -> count(a, R.id.rcvChiDao) == 2);
        return a;
    }

    private JsonObject last() {
        // The tests treat the last element as the record just saved or sent.
        JsonArray all = server.collection("directives");
        return all.get(all.size() - 1).getAsJsonObject();
    }

    private static String message() {
        // Reads the text of the most recent dialog, where the forms show their refusal messages.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    private static boolean shown(Activity a, int id) {
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void sentDirectiveIsStoredAndShownInTheList() throws Exception {
        // Kept as a controller so the list can be paused and resumed later to load again.
        ActivityController<ChiDaoActivity> list = Robolectric.buildActivity(ChiDaoActivity.class).setup();
        TestSupport.waitFor(() -> count(list.get(), R.id.rcvChiDao) == 2);
        // A null intent opens an empty send form.
        SendChiDaoV2Activity send = form(SendChiDaoV2Activity.class, null);
        type(send, R.id.tv_tieude, "Họp tổng kết năm");
        assertEquals("Họp tổng kết năm", ((TextView) send.findViewById(R.id.tvTitle)).getText().toString());
        type(send, R.id.tv_noidung, "Chuẩn bị báo cáo tổng kết");
        // Selecting a file starts an activity for a result. The test writes a three-byte PDF to
        // the cache and returns its file Uri as that result, and the form names the file in its
        // attachment label.
        click(send, R.id.btnSelectFile);
        File pdf = new File(send.getCacheDir(), "bao-cao.pdf");
        Files.write(pdf.toPath(), new byte[]{1, 2, 3});
        shadowOf(send).receiveResult(shadowOf(send).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(pdf)));
        TextView file = send.findViewById(R.id.tv_filedinhkem_label);
        TestSupport.waitFor(() -> file.getText().toString().equals("bao-cao.pdf"));
        // btnSelect moves to the receiver step. Contact rows 0 and 2 become the two receivers,
        // stored as ids 1 and 3.
        click(send, R.id.btnSelect);
        click(item(send, R.id.recyclerViewContact, 0));
        click(item(send, R.id.recyclerViewContact, 2));
        assertEquals(2, count(send, R.id.recyclerViewReceive));
        // btnSavePerson moves on to the last step, where the SMS option and send button are.
        click(send, R.id.btnSavePerson);
        ((CheckBox) send.findViewById(R.id.checkSMS)).setChecked(true);
        click(send, R.id.btnSendAll);
        TestSupport.waitFor(send::isFinishing);

        JsonObject stored = last();
        assertEquals("Họp tổng kết năm", stored.get("title").getAsString());
        assertEquals("SEND", stored.get("type").getAsString());
        assertEquals("Nguyễn Văn An", stored.get("sender").getAsString());
        assertTrue(stored.get("sms").getAsBoolean());
        // The upload gets file id 3 from the server, and the sender is the logged-in user's name.
        assertEquals("3", stored.getAsJsonObject("file").get("id").getAsString());
        JsonArray receivers = stored.getAsJsonArray("receivers");
        assertEquals("1", receivers.get(0).getAsJsonObject().get("id").getAsString());
        assertEquals("3", receivers.get(1).getAsJsonObject().get("id").getAsString());

        // Pausing and resuming makes the list load again. It now has three items, with the new one
        // in row 0.
        list.pause().resume();
        TestSupport.waitFor(() -> count(list.get(), R.id.rcvChiDao) == 3);
        TextView subject = item(list.get(), R.id.rcvChiDao, 0).findViewById(R.id.txtSubject);
        assertEquals("Họp tổng kết năm", subject.getText().toString());
    }

    @Test
    public void replyAndForwardNameTheDirectiveTheyAnswer() {
        ChiDaoActivity list = list();
        // Tapping row 1 opens the reply form. Its intent is taken from the list and started by
        // hand.
        click(item(list, R.id.rcvChiDao, 1));
        ReplyChiDaoV2Activity reply = form(ReplyChiDaoV2Activity.class, shadowOf(list).getNextStartedActivity());
        // The reply title is the answered item's title with a reply prefix.
        assertEquals("Trả lời: Chuẩn bị họp giao ban tháng", ((TextView) reply.findViewById(R.id.tv_tieude)).getText().toString());
        type(reply, R.id.tv_noidung, "Đã nhận");
        click(reply, R.id.btnSend);
        TestSupport.waitFor(reply::isFinishing);
        // parentId 1 is the item in row 1, the one the reply answers.
        assertEquals("1", last().get("parentId").getAsString());
        assertEquals("REPLY", last().get("type").getAsString());

        // img_click on a row opens the forward form instead of the reply form.
        click(item(list, R.id.rcvChiDao, 1).findViewById(R.id.img_click));
        ForwardChiDaoV2Activity forward = form(ForwardChiDaoV2Activity.class, shadowOf(list).getNextStartedActivity());
        // step2 jumps straight to receivers, contact row 4 becomes receiver id 5, and step3 moves
        // on to sending.
        click(forward, R.id.step2);
        click(item(forward, R.id.recyclerViewContact, 4));
        click(forward, R.id.step3);
        click(forward, R.id.btnSendAll);
        TestSupport.waitFor(forward::isFinishing);
        JsonObject stored = last();
        assertEquals("1", stored.get("parentId").getAsString());
        assertEquals("FORWARD", stored.get("type").getAsString());
        // A forward keeps the original title and its attachment, file 2.
        assertEquals("Chuẩn bị họp giao ban tháng", stored.get("title").getAsString());
        assertEquals("2", stored.getAsJsonObject("file").get("id").getAsString());
        assertEquals("5", stored.getAsJsonArray("receivers").get(0).getAsJsonObject().get("id").getAsString());
    }

    @Test
    public void attachmentOpensTheFileViewer() {
        // Starts with a rejected token, so the list fills only after the screen recovers from the
        // refusal.
        Application.getApp().getAppPrefs().setToken("bad");
        ChiDaoActivity list = list();
        // Row 0 has no attachment, so its icon is hidden. Row 1 carries file 2.
        assertEquals(View.GONE, item(list, R.id.rcvChiDao, 0).findViewById(R.id.img_file_dinh_kem).getVisibility());
        click(item(list, R.id.rcvChiDao, 1).findViewById(R.id.img_file_dinh_kem));
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(ViewFileDocumentActivity.class.getName(), intent.getComponent().getClassName());
        AttachFileInfo file = (AttachFileInfo) intent.getSerializableExtra("FILE_INFO");
        assertEquals("2", file.getId());
        assertEquals("quy-che-lam-viec.pdf", file.getName());
    }

    @Test
    public void stepsMoveByHeadersAndBackButtons() {
        ChiDaoActivity list = list();
        click(item(list, R.id.rcvChiDao, 0).findViewById(R.id.img_click));
        ForwardChiDaoV2Activity forward = form(ForwardChiDaoV2Activity.class, shadowOf(list).getNextStartedActivity());
        // Each move is a view id and the step, 1 to 3, expected after clicking it. Only that
        // step's layout and line may be visible. Example: step3 followed by btnBackStep2 ends on
        // step 2.
        int[][] steps = {{R.id.layoutStep1, R.id.lineStep1}, {R.id.layoutStep2, R.id.lineStep2}, {R.id.layoutStep3, R.id.lineStep3}};
        int[][] moves = {{R.id.step3, 3}, {R.id.btnBackStep2, 2}, {R.id.btnBackStep1, 1}, {R.id.step2, 2}, {R.id.btnSavePerson, 3}, {R.id.step1, 1}};
        for (int[] move : moves) {
            click(forward, move[0]);
            for (int i = 0; i < 3; i++) {
                // move[1] - 1 turns the 1-based step into the index into steps.
                assertEquals(i == move[1] - 1, shown(forward, steps[i][0]));
                assertEquals(i == move[1] - 1, shown(forward, steps[i][1]));
            }
        }
    }

    @Test
    public void keywordsAndGroupFilterThePeopleAndTheChosen() {
        Application.getApp().getAppPrefs().setToken("bad");
        SendChiDaoV2Activity send = form(SendChiDaoV2Activity.class, null);
        // Five contacts at the start, of which the keyword matches three by name.
        assertEquals(5, count(send, R.id.recyclerViewContact));
        type(send, R.id.edtKeywordName, "văn");
        assertEquals(3, count(send, R.id.recyclerViewContact));
        ((Spinner) send.findViewById(R.id.sNhom)).setSelection(2);
        // The group selection is delivered through the looper, so it is idled before counting.
        // Keyword and group filters combine, narrowing three to one.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, count(send, R.id.recyclerViewContact));
        type(send, R.id.edtKeywordName, "xyz");
        assertEquals(0, count(send, R.id.recyclerViewContact));
        // A keyword that matches no one leaves zero rows and shows the no-data text.
        assertTrue(shown(send, R.id.txtNoData));

        ((Spinner) send.findViewById(R.id.sNhom)).setSelection(0);
        type(send, R.id.edtKeywordName, "");
        // Clearing group and keyword restores the full list. The idle lets the group change take
        // effect.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!shown(send, R.id.txtNoData));
        // Rows 0 and 1 become receivers. The receiver search then filters them apart from the
        // contacts.
        click(item(send, R.id.recyclerViewContact, 0));
        click(item(send, R.id.recyclerViewContact, 1));
        type(send, R.id.edtKeywordNameReceive, "bình");
        assertEquals(1, count(send, R.id.recyclerViewReceive));
        type(send, R.id.edtKeywordNameReceive, "dung");
        assertEquals(0, count(send, R.id.recyclerViewReceive));
        assertTrue(shown(send, R.id.txtNoDataReceive));
    }

    @Test
    public void emptyTitleContentOrReceiversAreRefusedAndSaveNeedsNoReceivers() {
        SendChiDaoV2Activity send = form(SendChiDaoV2Activity.class, null);
        // Each refusal shows a dialog and keeps the form on step 1 until both title and content
        // are filled.
        click(send, R.id.btnSelect);
        assertEquals("Tiêu đề không được để trống", message());
        assertTrue(shown(send, R.id.layoutStep1));
        type(send, R.id.tv_tieude, "Kiểm tra");
        click(send, R.id.btnSelect);
        assertEquals("Nội dung không được để trống", message());
        type(send, R.id.tv_noidung, "Nội dung kiểm tra");
        click(send, R.id.btnSelect);
        click(send, R.id.btnSavePerson);
        click(send, R.id.btnSendAll);
        assertEquals("Chưa chọn người nhận", message());
        // A send with no receivers is refused and nothing is stored, so only the two starting
        // items remain.
        assertEquals(2, server.collection("directives").size());

        // A save refused for the token logs in again and loads the directory again, not twice over.
        Application.getApp().getAppPrefs().setToken("bad");
        // The current group adapter is kept so the wait can detect the directory loading again,
        // which sets a new adapter.
        Object groups = ((Spinner) send.findViewById(R.id.sNhom)).getAdapter();
        click(send, R.id.btnSave);
        TestSupport.waitFor(() -> ((Spinner) send.findViewById(R.id.sNhom)).getAdapter() != groups);
        // Five contacts, not ten, shows the directory was replaced rather than appended twice.
        assertEquals(5, count(send, R.id.recyclerViewContact));
        // With the token valid again, this save goes through, stores the saved status with no
        // receivers, and closes the form.
        click(send, R.id.btnSave);
        TestSupport.waitFor(send::isFinishing);
        assertEquals("Đã lưu", last().get("status").getAsString());
        assertEquals(0, last().getAsJsonArray("receivers").size());
    }
}
