package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.RectF;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.alamkanak.weekview.WeekView;
import com.alamkanak.weekview.WeekViewEvent;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.gson.JsonObject;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stub.StubServer;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.configuration.Application;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.LoginRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.AttachFileInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.PersonAndUnitScheduleWeekInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity.EditScheduleMeetingActivity;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity.LoginActivity;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity.RegisterScheduleMeetingActivity;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity.SelectPersonScheduleWeekActivity;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity.ViewFileDocumentActivity;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.event.AddAndDeletePersonScheduleEvent;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.fragment.ScheduleFragment;

@RunWith(RobolectricTestRunner.class)
public class MeetingTest {

    private final SimpleDateFormat day = new SimpleDateFormat("dd/MM/yyyy");
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.server();
        TestSupport.login("admin", "admin123");
    }

    private static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String message() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    private static void time(TextView tv, int hour, int minute) {
        click(tv);
        TimePickerDialog d = (TimePickerDialog) ShadowDialog.getLatestDialog();
        d.updateTime(hour, minute);
        click(d.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    private static JsonObject last(StubServer s, String col) {
        return s.collection(col).get(s.collection(col).size() - 1).getAsJsonObject();
    }

    private static String names(JsonObject meeting, String process) {
        List<String> names = new ArrayList<>();
        meeting.getAsJsonObject("participant").getAsJsonArray(process).forEach(e -> names.add(e.getAsJsonObject().get("name").getAsString()));
        return String.join("|", names);
    }

    private RegisterScheduleMeetingActivity register() {
        RegisterScheduleMeetingActivity a = Robolectric.buildActivity(RegisterScheduleMeetingActivity.class).setup().get();
        TestSupport.waitFor(() -> ((Spinner) a.findViewById(R.id.spinnerRoom)).getAdapter() != null);
        return a;
    }

    private SelectPersonScheduleWeekActivity picker(Intent intent, String... tick) {
        SelectPersonScheduleWeekActivity p = Robolectric.buildActivity(SelectPersonScheduleWeekActivity.class, intent).setup().get();
        ListView lv = p.findViewById(R.id.listPerson);
        TestSupport.waitFor(() -> lv.getAdapter() != null);
        for (String name : tick) {
            for (int i = 0; i < lv.getCount(); i++) {
                if (lv.getItemAtPosition(i).toString().startsWith(name)) {
                    lv.performItemClick(lv.getAdapter().getView(i, null, lv), i, i);
                }
            }
        }
        click(p.findViewById(R.id.btnConfirm));
        return p;
    }

    @Test
    public void registerStoresTypedChairsAndPickedJoiners() {
        RegisterScheduleMeetingActivity a = register();
        ((EditText) a.findViewById(R.id.edtChair)).setText("An, Binh");
        click(a.findViewById(R.id.imageAddChairInput));
        click(a.findViewById(R.id.imageAddJoin));
        SelectPersonScheduleWeekActivity p = picker(shadowOf(a).getNextStartedActivity(), "Phòng Kế hoạch", "Lê Văn Cường");
        assertTrue(p.isFinishing());
        click(a.findViewById(R.id.thu3));
        time(a.findViewById(R.id.tv_date_start), 9, 0);
        time(a.findViewById(R.id.tv_date_end), 10, 30);
        ((EditText) a.findViewById(R.id.edtTitle)).setText("Họp thử");
        int before = server.collection("meetings").size();
        click(a.findViewById(R.id.btn_create));
        TestSupport.waitFor(a::isFinishing);
        assertEquals(224, shadowOf(a).getResultCode());
        assertEquals(before + 1, server.collection("meetings").size());
        JsonObject m = last(server, "meetings");
        String tuesday = ((TextView) a.findViewById(R.id.tv_date_now)).getText().toString().substring(0, 10);
        assertEquals("An, Binh", m.get("chairName").getAsString());
        assertEquals("An|Binh", names(m, "primaryProcess"));
        assertEquals("Phòng Kế hoạch|Lê Văn Cường", names(m, "joinProcess"));
        assertEquals("11", m.get("joinUnitIds").getAsString());
        assertEquals("3", m.get("joinPersonIds").getAsString());
        assertEquals("", m.get("primaryPersonIds").getAsString());
        assertEquals("1", m.get("roomId").getAsString());
        assertEquals(10, m.get("startTime").getAsString().length() - 6);
        assertTrue(m.get("endTime").getAsString().endsWith(" 10:30"));
        assertTrue(tuesday.length() == 10);
    }

    @Test
    public void editLoadsTheBookingAndSavesIt() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditScheduleMeetingActivity.class).putExtra("SCHEDULE_ID", "1");
        EditScheduleMeetingActivity a = Robolectric.buildActivity(EditScheduleMeetingActivity.class, intent).setup().get();
        EditText title = a.findViewById(R.id.edtTitle);
        TestSupport.waitFor(() -> title.getText().toString().equals("Giao ban tuần")
                && ((Spinner) a.findViewById(R.id.spinnerRoom)).getAdapter() != null
                && ((TextView) a.findViewById(R.id.tvUnitRegister)).getText().toString().equals("Văn phòng"));
        assertEquals("08:00", ((TextView) a.findViewById(R.id.tv_date_start)).getText().toString());
        assertEquals(1, ((RecyclerView) a.findViewById(R.id.recycler_view_chair)).getAdapter().getItemCount());
        title.setText("Giao ban tuần (sửa)");
        click(a.findViewById(R.id.btn_create));
        TestSupport.waitFor(a::isFinishing);
        assertEquals(223, shadowOf(a).getResultCode());
        JsonObject m = server.collection("meetings").get(0).getAsJsonObject();
        assertEquals("Giao ban tuần (sửa)", m.get("title").getAsString());
        assertEquals("15/12/2026 08:00", m.get("startTime").getAsString());
        assertEquals("Nguyễn Văn An", names(m, "primaryProcess"));
        assertEquals("Phòng Kế hoạch", names(m, "joinProcess"));
    }

    @Test
    public void weekFragmentShowsBookingsStepsWeeksAndReloads() throws Exception {
        Calendar monday = Calendar.getInstance();
        monday.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        if (monday.after(Calendar.getInstance())) {
            monday.add(Calendar.DATE, -7);
        }
        Calendar wed = (Calendar) monday.clone();
        wed.add(Calendar.DATE, 2);
        Calendar nextWed = (Calendar) monday.clone();
        nextWed.add(Calendar.DATE, 9);
        addMeeting("91", "Họp tuần này", wed);
        addMeeting("92", "Họp tuần sau", nextWed);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ScheduleFragment f = new ScheduleFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        View v = f.getView();
        WeekView week = v.findViewById(R.id.weekView);
        TextView tuan = v.findViewById(R.id.tv_tuan);
        Calendar sunday = (Calendar) monday.clone();
        sunday.add(Calendar.DATE, 6);
        assertEquals(day.format(monday.getTime()) + " - " + day.format(sunday.getTime()), tuan.getText().toString());
        TestSupport.waitFor(() -> titles(week, wed).contains("Họp tuần này"));
        assertTrue(!titles(week, nextWed).contains("Họp tuần sau"));
        click(v.findViewById(R.id.nextWeek));
        TestSupport.waitFor(() -> titles(week, nextWed).contains("Họp tuần sau"));
        assertTrue(tuan.getText().toString().startsWith(day.format(((Calendar) monday.clone()).getTime()).isEmpty() ? "" : tuanStart(monday, 7)));
        click(v.findViewById(R.id.backWeek));
        TestSupport.waitFor(() -> titles(week, wed).contains("Họp tuần này"));
        assertTrue(tuan.getText().toString().startsWith(day.format(monday.getTime())));

        WeekViewEvent e = eventOf(week, wed, "Họp tuần này");
        week.getEventClickListener().onEventClick(e, new RectF());
        Intent edit = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals("91", edit.getStringExtra("SCHEDULE_ID"));
        addMeeting("93", "Họp bổ sung", wed);
        shadowOf(host).receiveResult(edit, 223, new Intent().putExtra("UPDATE_INFO", "TRUE"));
        TestSupport.waitFor(() -> titles(week, wed).contains("Họp bổ sung"));

        click(v.findViewById(R.id.fab));
        assertEquals(RegisterScheduleMeetingActivity.class.getName(),
                shadowOf(host).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    private String tuanStart(Calendar monday, int days) {
        Calendar c = (Calendar) monday.clone();
        c.add(Calendar.DATE, days);
        return day.format(c.getTime());
    }

    private void addMeeting(String id, String title, Calendar date) {
        JsonObject m = new JsonObject();
        m.addProperty("id", id);
        m.addProperty("roomId", "1");
        m.addProperty("title", title);
        m.addProperty("startTime", day.format(date.getTime()) + " 09:00");
        m.addProperty("endTime", day.format(date.getTime()) + " 10:00");
        server.collection("meetings").add(m);
    }

    private static List<? extends WeekViewEvent> events(WeekView week, Calendar date) {
        return week.getMonthChangeListener().onMonthChange(date.get(Calendar.YEAR), date.get(Calendar.MONTH) + 1);
    }

    private static List<String> titles(WeekView week, Calendar date) {
        List<String> titles = new ArrayList<>();
        events(week, date).forEach(e -> titles.add(e.getName()));
        return titles;
    }

    private static WeekViewEvent eventOf(WeekView week, Calendar date, String title) {
        for (WeekViewEvent e : events(week, date)) {
            if (e.getName().equals(title)) {
                return e;
            }
        }
        return null;
    }

    @Test
    public void pickerKeepsTypedEntriesAndReturnsTickedPeople() {
        PersonAndUnitScheduleWeekInfo typed = new PersonAndUnitScheduleWeekInfo("", "Khách mời", "", "", "", null);
        PersonAndUnitScheduleWeekInfo binh = new PersonAndUnitScheduleWeekInfo("2", "Trần Thị Bình", "10", "Văn phòng", "false", true);
        EventBus.getDefault().postSticky(new AddAndDeletePersonScheduleEvent("CHAIR", new ArrayList<>(Arrays.asList(typed, binh))));
        SelectPersonScheduleWeekActivity p = picker(new Intent(), "Hoàng Văn Em");
        assertTrue(p.isFinishing());
        AddAndDeletePersonScheduleEvent back = EventBus.getDefault().getStickyEvent(AddAndDeletePersonScheduleEvent.class);
        assertEquals("CHAIR", back.getType());
        List<String> ids = new ArrayList<>();
        back.getListSelectPesonAndUnit().forEach(i -> ids.add(i.getId() + ":" + i.getName()));
        assertEquals(Arrays.asList(":Khách mời", "2:Trần Thị Bình", "5:Hoàng Văn Em"), ids);
    }

    @Test
    public void unitSheetFiltersAndSetsTheRegisterUnit() {
        RegisterScheduleMeetingActivity a = register();
        TextView unit = a.findViewById(R.id.tvUnitRegister);
        assertEquals(View.VISIBLE, unit.getVisibility());
        TestSupport.waitFor(() -> !a.getSupportFragmentManager().getFragments().isEmpty() || clickFalse(unit));
        Dialog sheet = ((android.support.v4.app.DialogFragment) a.getSupportFragmentManager().getFragments().get(0)).getDialog();
        RecyclerView rv = sheet.findViewById(R.id.recycler_unit);
        assertEquals(5, rv.getAdapter().getItemCount());
        ((EditText) sheet.findViewById(R.id.edtSearch)).setText("kế hoạch");
        TestSupport.waitFor(() -> rv.getAdapter().getItemCount() == 1);
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 1000);
        click(rv.findViewHolderForAdapterPosition(0).itemView);
        assertEquals("Phòng Kế hoạch", unit.getText().toString());
    }

    private static boolean clickFalse(View v) {
        v.performClick();
        return false;
    }

    @Test
    public void unauthorizedRelogsInOrReturnsToLogin() {
        Application.getApp().getAppPrefs().setToken("bad");
        SelectPersonScheduleWeekActivity p = Robolectric.buildActivity(SelectPersonScheduleWeekActivity.class).setup().get();
        TestSupport.waitFor(() -> ((ListView) p.findViewById(R.id.listPerson)).getAdapter() != null);
        assertTrue(!Application.getApp().getAppPrefs().getToken().equals("bad"));
        assertTrue(last(server, "exceptions").get("function").getAsString().contains("api/directory"));

        Application.getApp().getAppPrefs().setToken("bad");
        Application.getApp().getAppPrefs().setAccount(new LoginRequest("admin", "sai"));
        RegisterScheduleMeetingActivity a = Robolectric.buildActivity(RegisterScheduleMeetingActivity.class).setup().get();
        TestSupport.waitFor(a::isFinishing);
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", Application.getApp().getAppPrefs().getToken());
        assertEquals(null, Application.getApp().getAppPrefs().getAccountLogin());
    }

    @Test
    public void viewerShowsImageOrPdfAndSavesTheFile() {
        ViewFileDocumentActivity img = viewer("1", "so-do-phong-hop.png");
        PhotoView photo = img.findViewById(R.id.photoViewFile);
        TestSupport.waitFor(() -> photo.getDrawable() != null);
        assertEquals(View.VISIBLE, photo.getVisibility());
        assertEquals(View.GONE, img.findViewById(R.id.pdfViewFile).getVisibility());

        ViewFileDocumentActivity pdf = viewer("2", "quy-che-lam-viec.pdf");
        PDFView pdfView = pdf.findViewById(R.id.pdfViewFile);
        TestSupport.waitFor(() -> pdfView.getBytes() != null);
        assertEquals(View.VISIBLE, pdfView.getVisibility());
        assertEquals(new File("stubs/server/files/quy-che-lam-viec.pdf").length(), pdfView.getBytes().length);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(pdf.findViewById(R.id.imageDownFile));
        File saved = new File(new File(Environment.getExternalStorageDirectory(), pdf.getString(R.string.app_name)), "quy-che-lam-viec.pdf");
        TestSupport.waitFor(saved::exists);
        assertEquals(pdfView.getBytes().length, saved.length());
    }

    private ViewFileDocumentActivity viewer(String id, String name) {
        Intent intent = new Intent().putExtra("FILE_INFO", new AttachFileInfo(id, name));
        return Robolectric.buildActivity(ViewFileDocumentActivity.class, intent).setup().get();
    }

    @Test
    public void emptyFieldsAreCheckedInOrder() {
        RegisterScheduleMeetingActivity a = register();
        click(a.findViewById(R.id.checkBoxRoomOther));
        click(a.findViewById(R.id.btn_create));
        assertEquals("Phòng họp khác không được để trống", message());
        ((EditText) a.findViewById(R.id.edtRoomOther)).setText("Hội trường");
        click(a.findViewById(R.id.btn_create));
        assertEquals("Thời gian bắt đầu không được để trống", message());
        time(a.findViewById(R.id.tv_date_start), 9, 0);
        click(a.findViewById(R.id.btn_create));
        assertEquals("Thời gian kết thúc không được để trống", message());
        time(a.findViewById(R.id.tv_date_end), 10, 0);
        click(a.findViewById(R.id.btn_create));
        assertEquals("Tiêu đề không được để trống", message());
        assertTrue(!a.isFinishing());
    }

    @Test
    public void endMustFollowStart() {
        RegisterScheduleMeetingActivity a = register();
        TextView start = a.findViewById(R.id.tv_date_start);
        TextView end = a.findViewById(R.id.tv_date_end);
        time(start, 10, 0);
        time(end, 9, 30);
        assertEquals(a.getString(R.string.TIME_END_ERORR), message());
        assertEquals("", end.getText().toString());
        time(end, 10, 0);
        assertEquals("", end.getText().toString());
        time(end, 11, 0);
        time(start, 11, 0);
        assertEquals(a.getString(R.string.TIME_START_ERORR), message());
        assertEquals("10:00", start.getText().toString());
    }

    @Test
    public void weekdayRadioPicksThatDayOfTheShownWeek() throws Exception {
        RegisterScheduleMeetingActivity a = register();
        String[] range = ((TextView) a.findViewById(R.id.tv_date_now)).getText().toString().split(" - ");
        Calendar monday = Calendar.getInstance();
        monday.setTime(day.parse(range[0]));
        assertEquals(Calendar.MONDAY, monday.get(Calendar.DAY_OF_WEEK));
        int[] radios = {R.id.thu2, R.id.thu3, R.id.thu4, R.id.thu5, R.id.thu6, R.id.thu7, R.id.chunhat};
        for (int i = 0; i < 7; i++) {
            click(a.findViewById(radios[i]));
            Calendar expected = (Calendar) monday.clone();
            expected.add(Calendar.DATE, i);
            click(a.findViewById(R.id.tv_date_now));
            DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
            assertEquals(expected.get(Calendar.DAY_OF_MONTH), d.getDatePicker().getDayOfMonth());
            if (i == 6) {
                d.updateDate(2027, 0, 7);
                click(d.getButton(DialogInterface.BUTTON_POSITIVE));
            } else {
                d.dismiss();
            }
        }
        assertEquals("04/01/2027 - 10/01/2027", ((TextView) a.findViewById(R.id.tv_date_now)).getText().toString());
        assertTrue(((android.widget.RadioButton) a.findViewById(R.id.thu5)).isChecked());
    }
}
