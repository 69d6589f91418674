/*
 * Tests the meeting-schedule screens against a stub server: registering and editing bookings, the
 * week calendar fragment, the person picker, the unit sheet, re-login after an unauthorised reply,
 * and the file viewer. Bookings are written to and read from the server's "meetings" collection,
 * and addMeeting puts extra one-hour bookings there before a screen loads. The helpers click, time
 * and picker drive views, time pickers and the person list; message reads the latest alert text;
 * names flattens a stored participant list for comparison. Dates in week labels and stored times
 * use the dd/MM/yyyy pattern held in day.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static java.util.Calendar.*;

import android.Manifest;
import android.app.*;
import android.content.Intent;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.*;

import com.alamkanak.weekview.WeekView;
import com.alamkanak.weekview.WeekViewEvent;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowDialog;

import stub.StubServer;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.configuration.Application;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.configuration.ApplicationSharedPreferences;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.LoginRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.*;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity.*;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.event.AddAndDeletePersonScheduleEvent;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.fragment.ScheduleFragment;

@RunWith(RobolectricTestRunner.class)
public class MeetingTest {

    /**
     * Matches the dd/MM/yyyy pattern of week labels and stored meeting times, so expected text can
     * be built from Calendar values.
     */
    private final SimpleDateFormat day = new SimpleDateFormat("dd/MM/yyyy");
    private StubServer server;

    @Before public void setUp() throws Exception {
        server = TestSupport.server();
        TestSupport.login("admin", "admin123");
    }

    private static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String message() {
        // Reads android.R.id.message from the latest dialog, which holds the text of a validation
        // alert.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    /**
     * Taps the time label to open its TimePickerDialog, sets the time and confirms it; callers
     * then read either the label or an alert that rejects the time.
     */
    private static void time(View tv, int hour, int minute) {
        click(tv);
        TimePickerDialog d = (TimePickerDialog) ShadowDialog.getLatestDialog();
        d.updateTime(hour, minute);
        click(d.getButton(Dialog.BUTTON_POSITIVE));
    }

    private static String names(JsonObject meeting, String process) {
        List<String> names = new ArrayList<>();
        // Takes participant.<process> from a stored meeting and joins the names with "|" in stored
        // order, so one string assertion checks both the names and their order.
        meeting.getAsJsonObject("participant").getAsJsonArray(process).forEach(e -> names.add(e.getAsJsonObject().get("name").getAsString()));
        return String.join("|", names);
    }

    private static Calendar plus(Calendar c, int days) {
        // Works on a clone, so the caller's Calendar stays as it was.
        Calendar r = (Calendar) c.clone();
        r.add(DATE, days);
        return r;
    }

    private RegisterScheduleMeetingActivity register() {
        RegisterScheduleMeetingActivity a = Robolectric.buildActivity(RegisterScheduleMeetingActivity.class).setup().get();
        // The room spinner has an adapter only once rooms have loaded, so create and validation
        // run against a complete form.
        TestSupport.waitFor(() -> ((Spinner) a.findViewById(R.id.spinnerRoom)).getAdapter() != null);
        return a;
    }

    private void picker(Intent intent, String... tick) {
        SelectPersonScheduleWeekActivity p = Robolectric.buildActivity(SelectPersonScheduleWeekActivity.class, intent).setup().get();
        ListView lv = p.findViewById(R.id.listPerson);
        TestSupport.waitFor(() -> lv.getAdapter() != null);
        for (String name : tick) {
            for (int i = 0; i < lv.getCount(); i++) {
                // Ticks every row whose text starts with the name, so a unit and the people listed
                // under it can both be picked by their leading text.
                if (lv.getItemAtPosition(i).toString().startsWith(name)) {
                    lv.performItemClick(lv.getAdapter().getView(i, null, lv), i, i);
                }
            }
        }
        click(p.findViewById(R.id.btnConfirm));
        // Confirming has to close the picker; the picked entries reach the calling screen, which
        // the tests then read.
        assertTrue(p.isFinishing());
    }

    @Test public void registerStoresTypedChairsAndPickedJoiners() {
        RegisterScheduleMeetingActivity a = register();
        ((EditText) a.findViewById(R.id.edtChair)).setText("An, Binh");
        // The add icon turns the typed "An, Binh" into two chair entries, while chairName keeps
        // the text exactly as typed.
        click(a.findViewById(R.id.imageAddChairInput));
        click(a.findViewById(R.id.imageAddJoin));
        picker(shadowOf(a).getNextStartedActivity(), "Phòng Kế hoạch", "Lê Văn Cường");
        time(a.findViewById(R.id.tv_date_start), 9, 0);
        time(a.findViewById(R.id.tv_date_end), 10, 30);
        ((EditText) a.findViewById(R.id.edtTitle)).setText("Họp thử");
        int before = server.collection("meetings").size();
        click(a.findViewById(R.id.btn_create));
        TestSupport.waitFor(a::isFinishing);
        assertEquals(224, shadowOf(a).getResultCode());
        JsonObject m = server.collection("meetings").get(before).getAsJsonObject();
        assertEquals("An, Binh", m.get("chairName").getAsString());
        assertEquals("An|Binh", names(m, "primaryProcess"));
        assertEquals("Phòng Kế hoạch|Lê Văn Cường", names(m, "joinProcess"));
        // Joins three id fields with "/" so one assertion checks the unit, person and room ids
        // together.
        assertEquals("11/3/1", m.get("joinUnitIds").getAsString() + "/" + m.get("joinPersonIds").getAsString() + "/" + m.get("roomId").getAsString());
    }

    @Test public void editLoadsTheBookingAndSavesIt() {
        // Without a loaded booking the week label and the add icon do nothing, and the typed name stays.
        Activity missing = Robolectric.buildActivity(EditScheduleMeetingActivity.class, new Intent().putExtra("SCHEDULE_ID", "99")).setup().get();
        click(missing.findViewById(R.id.tv_date_now));
        EditText chair = missing.findViewById(R.id.edtChair);
        chair.setText("An");
        click(missing.findViewById(R.id.imageAddChairInput));
        // The booking with id "99" is not in the stub, and the add icon leaves the typed chair
        // text in place rather than taking it.
        assertEquals("An", chair.getText().toString());

        // Only the stored end time is changed before loading, so the edit screen has to show 12:30
        // from the booking rather than a default.
        server.collection("meetings").get(0).getAsJsonObject().addProperty("endTime", "15/12/2026 12:30");
        Activity a = Robolectric.buildActivity(EditScheduleMeetingActivity.class, new Intent().putExtra("SCHEDULE_ID", "1")).setup().get();
        EditText title = a.findViewById(R.id.edtTitle);
        TestSupport.waitFor(() -> title.getText().toString().equals("Giao ban tuần")
                && ((TextView) a.findViewById(R.id.tvUnitRegister)).getText().toString().equals("Văn phòng")
                && ((Spinner) a.findViewById(R.id.spinnerRoom)).getAdapter() != null);
        assertEquals("12:30", ((TextView) a.findViewById(R.id.tv_date_end)).getText().toString());
        title.setText("Giao ban (sửa)");
        // Monday of the picked week, on a device whose weeks start on Sunday.
        Locale.setDefault(Locale.US);
        click(a.findViewById(R.id.tv_date_now));
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        d.updateDate(2027, 0, 7);
        click(d.getButton(Dialog.BUTTON_POSITIVE));
        click(a.findViewById(R.id.thu2));
        click(a.findViewById(R.id.btn_create));
        TestSupport.waitFor(a::isFinishing);
        assertEquals(223, shadowOf(a).getResultCode());
        JsonObject m = server.collection("meetings").get(0).getAsJsonObject();
        assertEquals("Giao ban (sửa)", m.get("title").getAsString());
        // The picked day is a Thursday; with thu2 ticked the booking moves to the Monday of that
        // week, keeping the start and end clock times it loaded.
        assertEquals("04/01/2027 08:00", m.get("startTime").getAsString());
        assertEquals("04/01/2027 12:30", m.get("endTime").getAsString());
        assertEquals("Nguyễn Văn An", names(m, "primaryProcess"));
        assertEquals("Phòng Kế hoạch", names(m, "joinProcess"));
    }

    @Test public void weekFragmentShowsBookingsStepsWeeksAndReloads() {
        Calendar monday = getInstance();
        monday.set(DAY_OF_WEEK, MONDAY);
        // Setting DAY_OF_WEEK stays inside the current week of the locale; with Sunday-first weeks
        // on a Sunday it lands on the next day, so stepping back 7 days keeps monday on or before
        // today.
        if (monday.after(getInstance())) monday.add(DATE, -7);
        // wed is two days after monday and nextWed the Wednesday a week later, so each falls in a
        // different shown week.
        Calendar wed = plus(monday, 2), nextWed = plus(monday, 9);
        addMeeting("91", "Họp tuần này", wed);
        addMeeting("92", "Họp tuần sau", nextWed);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ScheduleFragment f = new ScheduleFragment();
        // commitNow attaches the fragment synchronously, so getView can be read on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        View v = f.getView();
        WeekView week = v.findViewById(R.id.weekView);
        TextView tuan = v.findViewById(R.id.tv_tuan);
        assertEquals(day.format(monday.getTime()) + " - " + day.format(plus(monday, 6).getTime()), tuan.getText().toString());
        TestSupport.waitFor(() -> titles(week, wed).contains("Họp tuần này"));
        // The events for nextWed's month are fetched but must not yet include next week's booking,
        // so only the shown week's bookings are loaded even when both weeks share a month.
        assertFalse(titles(week, nextWed).contains("Họp tuần sau"));
        click(v.findViewById(R.id.nextWeek));
        TestSupport.waitFor(() -> titles(week, nextWed).contains("Họp tuần sau"));
        assertTrue(tuan.getText().toString().startsWith(day.format(plus(monday, 7).getTime())));
        click(v.findViewById(R.id.backWeek));
        TestSupport.waitFor(() -> titles(week, wed).contains("Họp tuần này"));

        WeekViewEvent e = events(week, wed).stream().filter(x -> x.getName().equals("Họp tuần này")).findFirst().get();
        // Calls the event click listener directly instead of tapping the calendar; it starts the
        // edit screen for result with that booking's id.
        week.getEventClickListener().onEventClick(e, new RectF());
        Intent edit = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals("91", edit.getStringExtra("SCHEDULE_ID"));
        addMeeting("93", "Họp bổ sung", wed);
        // The booking is added before the result arrives, so the new title shows only if this
        // result makes the fragment load from the server again; 223 is the code the edit screen
        // itself returns on save.
        shadowOf(host).receiveResult(edit, 223, new Intent().putExtra("UPDATE_INFO", "TRUE"));
        TestSupport.waitFor(() -> titles(week, wed).contains("Họp bổ sung"));

        click(v.findViewById(R.id.fab));
        assertEquals(RegisterScheduleMeetingActivity.class.getName(),
                shadowOf(host).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    private void addMeeting(String id, String title, Calendar date) {
        String d = day.format(date.getTime());
        // The values are formatted straight into the JSON text, so a title containing a quote
        // would break it; each booking runs from 09:00 to 10:00 on the given day.
        server.collection("meetings").add(new JsonParser().parse(String.format(
                "{id:'%s',roomId:'1',title:'%s',startTime:'%s 09:00',endTime:'%s 10:00'}", id, title, d, d)));
    }

    private static List<? extends WeekViewEvent> events(WeekView week, Calendar date) {
        // Calendar.MONTH counts from zero, so one is added to pass the month to the WeekView
        // listener in one-to-twelve form.
        return week.getMonthChangeListener().onMonthChange(date.get(YEAR), date.get(MONTH) + 1);
    }

    private static List<String> titles(WeekView week, Calendar date) {
        return events(week, date).stream().map(WeekViewEvent::getName).collect(Collectors.toList());
    }

    @Test public void pickerKeepsTypedEntriesAndReturnsTickedPeople() {
        // Preloads the sticky event the picker opens with: an entry with an empty id and a person
        // with id "2"; both must come back first and in order, followed by the newly ticked
        // person.
        EventBus.getDefault().postSticky(new AddAndDeletePersonScheduleEvent("CHAIR", new ArrayList<>(Arrays.asList(
                new PersonAndUnitScheduleWeekInfo("", "Khách mời", "", "", "", null),
                new PersonAndUnitScheduleWeekInfo("2", "Trần Thị Bình", "10", "Văn phòng", "false", true)))));
        picker(new Intent(), "Hoàng Văn Em");
        AddAndDeletePersonScheduleEvent back = EventBus.getDefault().getStickyEvent(AddAndDeletePersonScheduleEvent.class);
        assertEquals("CHAIR", back.getType());
        assertEquals(Arrays.asList(":Khách mời", "2:Trần Thị Bình", "5:Hoàng Văn Em"),
                back.getListSelectPesonAndUnit().stream().map(i -> i.getId() + ":" + i.getName()).collect(Collectors.toList()));
    }

    @Test public void unitSheetFiltersAndSetsTheRegisterUnit() {
        RegisterScheduleMeetingActivity a = register();
        TextView unit = a.findViewById(R.id.tvUnitRegister);
        // Each check with no fragment yet taps the unit label again; the wait also stops if the
        // tap finds no click listener, because performClick then returns false.
        TestSupport.waitFor(() -> !a.getSupportFragmentManager().getFragments().isEmpty() || !unit.performClick());
        Dialog sheet = ((DialogFragment) a.getSupportFragmentManager().getFragments().get(0)).getDialog();
        RecyclerView rv = sheet.findViewById(R.id.recycler_unit);
        // The sheet lists five units; typing "kế hoạch" in the search box should narrow it to one.
        assertEquals(5, rv.getAdapter().getItemCount());
        ((EditText) sheet.findViewById(R.id.edtSearch)).setText("kế hoạch");
        TestSupport.waitFor(() -> rv.getAdapter().getItemCount() == 1);
        // Measuring and laying out makes the RecyclerView bind its view holders, without which
        // findViewHolderForAdapterPosition finds none to tap.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 1000);
        click(rv.findViewHolderForAdapterPosition(0).itemView);
        assertEquals("Phòng Kế hoạch", unit.getText().toString());
    }

    @Test public void unauthorizedRelogsInOrReturnsToLogin() {
        ApplicationSharedPreferences prefs = Application.getApp().getAppPrefs();
        prefs.setToken("bad");
        SelectPersonScheduleWeekActivity p = Robolectric.buildActivity(SelectPersonScheduleWeekActivity.class).setup().get();
        TestSupport.waitFor(() -> ((ListView) p.findViewById(R.id.listPerson)).getAdapter() != null);
        // The person list still loads with a bad token, the token is replaced with a new one, and
        // a report naming "api/directory" is sent to the server.
        assertNotEquals("bad", prefs.getToken());
        assertTrue(server.collection("exceptions").get(0).toString().contains("api/directory"));

        prefs.setToken("bad");
        // With a bad token and a stored account whose password is refused, the screen closes and
        // opens login, clearing the token to empty and the stored login account to null.
        prefs.setAccount(new LoginRequest("admin", "sai"));
        RegisterScheduleMeetingActivity a = Robolectric.buildActivity(RegisterScheduleMeetingActivity.class).setup().get();
        TestSupport.waitFor(a::isFinishing);
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", prefs.getToken());
        assertNull(prefs.getAccountLogin());
    }

    @Test public void viewerShowsImageOrPdfAndSavesTheFile() {
        ImageView photo = viewer("1", "so-do-phong-hop.png").findViewById(R.id.photoViewFile);
        TestSupport.waitFor(() -> photo.getDrawable() != null && photo.getVisibility() == View.VISIBLE);

        Activity pdf = viewer("2", "quy-che-lam-viec.pdf");
        PDFView pdfView = pdf.findViewById(R.id.pdfViewFile);
        TestSupport.waitFor(() -> pdfView.getBytes() != null && pdfView.getVisibility() == View.VISIBLE);
        // The expected size comes from the stub's file on disk at this relative path, so the test
        // has to run from a directory where that path exists.
        assertEquals(new File("stubs/server/files/quy-che-lam-viec.pdf").length(), pdfView.getBytes().length);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(pdf.findViewById(R.id.imageDownFile));
        // The download goes into a folder named by the app_name string under external storage and
        // must be exactly as long as the bytes shown in the viewer.
        File saved = new File(new File(Environment.getExternalStorageDirectory(), pdf.getString(R.string.app_name)), "quy-che-lam-viec.pdf");
        TestSupport.waitFor(saved::exists);
        assertEquals(pdfView.getBytes().length, saved.length());
        assertEquals("File đã được lưu vào thư mục Office", TestSupport.alertMessage());

        // The share copy is apart from the saved file: back removes the copy and keeps the file.
        click(pdf.findViewById(R.id.imageShareFile));
        TestSupport.waitFor(() -> shadowOf(pdf).peekNextStartedActivity() != null);
        // The share tap starts a chooser, and the real share intent is inside it as EXTRA_INTENT;
        // its stream Uri is the path of the shared copy.
        Intent share = shadowOf(pdf).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        File copy = new File(((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
        assertTrue(copy.exists());
        click(pdf.findViewById(R.id.imageBack));
        assertFalse(copy.exists());
        assertEquals(pdfView.getBytes().length, saved.length());
    }

    private Activity viewer(String id, String name) {
        Intent intent = new Intent().putExtra("FILE_INFO", new AttachFileInfo(id, name));
        return Robolectric.buildActivity(ViewFileDocumentActivity.class, intent).setup().get();
    }

    @Test public void emptyFieldsInOrderAndEndAfterStart() {
        RegisterScheduleMeetingActivity a = register();
        View create = a.findViewById(R.id.btn_create);
        TextView start = a.findViewById(R.id.tv_date_start), end = a.findViewById(R.id.tv_date_end);
        click(a.findViewById(R.id.checkBoxRoomOther));
        click(create);
        // Validation reports one empty field per tap in a fixed order: other room, start time, end
        // time, then title.
        assertEquals("Phòng họp khác không được để trống", message());
        ((EditText) a.findViewById(R.id.edtRoomOther)).setText("Hội trường");
        click(create);
        assertEquals("Thời gian bắt đầu không được để trống", message());
        time(start, 10, 0);
        click(create);
        assertEquals("Thời gian kết thúc không được để trống", message());
        time(end, 10, 0);
        // An end time equal to the start is rejected as soon as it is picked, without tapping
        // create, and the end label is left empty.
        assertEquals(a.getString(R.string.TIME_END_ERORR), message());
        assertEquals("", end.getText().toString());
        time(end, 11, 0);
        click(create);
        assertEquals("Tiêu đề không được để trống", message());
        time(start, 11, 30);
        // A start after the 11:00 end is rejected when picked, and the label keeps the earlier
        // 10:00.
        assertEquals(a.getString(R.string.TIME_START_ERORR), message());
        assertEquals("10:00", start.getText().toString());
    }

    @Test public void weekdayRadioPicksThatDayOfTheShownWeek() throws Exception {
        RegisterScheduleMeetingActivity a = register();
        TextView week = a.findViewById(R.id.tv_date_now);
        Calendar monday = getInstance();
        // The week label begins with the Monday in its first ten characters, the length of one
        // dd/MM/yyyy date.
        monday.setTime(day.parse(week.getText().toString().substring(0, 10)));
        int[] radios = {R.id.thu2, R.id.thu3, R.id.thu4, R.id.thu5, R.id.thu6, R.id.thu7, R.id.chunhat};
        for (int i = 0; i < 7; i++) {
            click(a.findViewById(radios[i]));
            click(week);
            DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
            // radios[i] has to select the day i days after the shown Monday, so the date picker
            // opened after each radio shows that day of the month.
            assertEquals(plus(monday, i).get(DAY_OF_MONTH), d.getDatePicker().getDayOfMonth());
            d.dismiss();
        }
        // A device whose weeks start on Sunday still gets Monday to Sunday.
        Locale.setDefault(Locale.US);
        click(week);
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        d.updateDate(2027, 0, 7);
        click(d.getButton(Dialog.BUTTON_POSITIVE));
        // The picked Thursday gives a label from the Monday before it to the Sunday after it, even
        // though Locale.US weeks start on Sunday; the Thursday is Monday plus three, which is
        // radios[3], thu5.
        assertEquals("04/01/2027 - 10/01/2027", week.getText().toString());
        assertTrue(((RadioButton) a.findViewById(R.id.thu5)).isChecked());
    }
}
