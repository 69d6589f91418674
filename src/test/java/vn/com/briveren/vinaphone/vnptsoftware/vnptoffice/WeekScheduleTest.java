/*
 * Robolectric tests of the week schedule against the stub server's "weekSchedules" collection.
 * They cover entries saved on the form showing up in the boss view, the leader view filtering by
 * the unit or person chosen in its spinner, the boss view's split at noon, sorting, unit choice
 * and date picking, and the form's checks. Each test starts on a reset server with a logged-in
 * user and takes this week's Tuesday as its reference day. The helpers run the main looper after
 * every action, so posted callbacks settle before anything is asserted.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import stub.StubServer;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.configuration.Application;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.PersonAndUnitScheduleWeekInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity.MainActivity;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity.ScheduleWeekEditActivity;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity.SelectPersonScheduleWeekActivity;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.event.AddAndDeletePersonScheduleEvent;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.fragment.ScheduleBossFragment;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.fragment.ScheduleLeaderMinistryOrUnitFragment;

@RunWith(RobolectricTestRunner.class)
public class WeekScheduleTest {

    /**
     * Dates are compared as dd/MM/yyyy text both in stored entries and on screen, so every
     * expected date goes through this format.
     */
    private final SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
    private StubServer server;
    private Calendar tuesday;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.server();
        TestSupport.login("admin", "admin123");
        tuesday = Calendar.getInstance();
        // (DAY_OF_WEEK + 5) % 7 gives days since Tuesday counted in a Monday-to-Sunday week.
        // Tuesday (3) gives 1 − 1 = 0, Thursday (5) gives 1 − 3 = −2, Monday (2) gives +1 and
        // Sunday (1) gives −5. The time of day is kept.
        tuesday.add(Calendar.DATE, 1 - (tuesday.get(Calendar.DAY_OF_WEEK) + 5) % 7);
    }

    @Test
    public void entriesSavedOnTheFormShowInTheBossDayHalves() {
        // btnBoss puts the boss schedule into mainContainer. Clicking thu3 and waiting for
        // lichNull loads an empty Tuesday, which is the state the saved entry must later replace.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.btnBoss));
        View boss = main.findViewById(R.id.mainContainer);
        click(boss.findViewById(R.id.thu3));
        TestSupport.waitFor(() -> boss.findViewById(R.id.lichNull).getVisibility() == View.VISIBLE);
        click(main.findViewById(R.id.btnWeekSchedule));
        // The form is started for a result, and its intent is reused so the form is built the way
        // main launched it.
        Intent entry = shadowOf(main).getNextStartedActivityForResult().intent;
        ScheduleWeekEditActivity form = Robolectric.buildActivity(ScheduleWeekEditActivity.class, entry).setup().get();
        click(form.findViewById(R.id.imageAddChair));
        assertEquals(SelectPersonScheduleWeekActivity.class.getName(),
                shadowOf(form).getNextStartedActivity().getComponent().getClassName());
        // The picker screen is only checked for being started, not run. pickPeople stands in for
        // its reply, using the type the form announced.
        assertEquals("CHAIR", EventBus.getDefault().getStickyEvent(AddAndDeletePersonScheduleEvent.class).getType());
        pickPeople("CHAIR", new PersonAndUnitScheduleWeekInfo("1", "Nguyễn Văn An", "10", "Văn phòng", "false", true));
        pickPeople("JOIN", new PersonAndUnitScheduleWeekInfo("11", "Phòng Kế hoạch", "", "", "true", true));
        // Only the CHAIR pick lands in the chair list; the JOIN pick is held separately and shows
        // up as joinName below.
        assertEquals(1, count(form, R.id.recycler_view_chair));
        fill(form, "Giao ban tuần", "08:00", "09:30");
        TestSupport.waitFor(form::isFinishing);
        // The shown boss schedule loads the day again when the entry screen returns its result.
        shadowOf(main).receiveResult(entry, shadowOf(form).getResultCode(), null);
        TestSupport.waitFor(() -> count(boss, R.id.rcv_meeting_sang) == 1);

        // Built without an intent this time; this afternoon entry only adds to the stored count
        // and the afternoon half.
        form = Robolectric.buildActivity(ScheduleWeekEditActivity.class).setup().get();
        fill(form, "Họp chi bộ", "14:00", "16:00");
        TestSupport.waitFor(form::isFinishing);

        JsonObject first = server.collection("weekSchedules").get(0).getAsJsonObject();
        assertEquals(date(0) + " 08:00", first.get("startTime").getAsString());
        assertEquals("Nguyễn Văn An", first.get("chairName").getAsString());
        assertEquals("Phòng Kế hoạch", first.get("joinName").getAsString());
        // memberIds joins the chair's id and the joined unit's id in pick order: "1" and "11" give
        // "1,11".
        assertEquals("1,11", first.get("memberIds").getAsString());
        assertEquals(2, server.collection("weekSchedules").size());

        click(boss.findViewById(R.id.thu3));
        TestSupport.waitFor(() -> count(boss, R.id.rcv_meeting_sang) == 1 && count(boss, R.id.rcv_meeting_chieu) == 1);
        assertEquals("Giao ban tuần", text(((RecyclerView) boss.findViewById(R.id.rcv_meeting_sang)).getChildAt(0), R.id.tvContent));
        assertEquals(View.GONE, boss.findViewById(R.id.lichNull).getVisibility());
        // thu4 is Wednesday, which has no entries, so the empty view replaces the list container.
        click(boss.findViewById(R.id.thu4));
        TestSupport.waitFor(() -> boss.findViewById(R.id.lichNull).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, boss.findViewById(R.id.ln_lich).getVisibility());
    }

    @Test
    public void leaderScheduleShowsTheChosenUnitOrPersonOnly() {
        // Tuesday entries: 08:00 for member "1" and 13:30 for members "11" and "2". seed makes
        // each end one hour later.
        seed(date(0) + " 08:00", "1");
        seed(date(0) + " 13:30", "11,2");
        Application.getApp().getAppPrefs().setToken("bad");
        View leader = host(new ScheduleLeaderMinistryOrUnitFragment());
        Spinner spinner = leader.findViewById(R.id.spinner_select);
        // The spinner only gets an adapter once its list has loaded, so choices can't be made
        // before that.
        TestSupport.waitFor(() -> spinner.getAdapter() != null);
        click(leader.findViewById(R.id.thu3));
        TestSupport.waitFor(() -> count(leader, R.id.recycler_schedule) == 2);

        select(spinner, "Nguyễn Văn An");
        TestSupport.waitFor(() -> count(leader, R.id.recycler_schedule) == 1);
        // Only the 08:00 entry lists member "1", so the one row shows 08:00 to 09:00.
        assertEquals("08:00 - 09:00", text(((RecyclerView) leader.findViewById(R.id.recycler_schedule)).getChildAt(0), R.id.tvTime));
        select(spinner, "Phòng Kế hoạch");
        TestSupport.waitFor(() -> text(((RecyclerView) leader.findViewById(R.id.recycler_schedule)).getChildAt(0), R.id.tvTime).equals("13:30 - 14:30"));
        select(spinner, "Hoàng Văn Em");
        // A choice that is in no entry's memberIds leaves the list empty and shows tv_NoData.
        TestSupport.waitFor(() -> leader.findViewById(R.id.tv_NoData).getVisibility() == View.VISIBLE);
    }

    @Test
    public void bossSplitsAtNoonSortsAndFollowsTheUnitAndThePickedDate() {
        // Seeded out of order on purpose: 12:00, 11:59 and 07:30 on Tuesday, plus 09:00 a week
        // later.
        seed(date(0) + " 12:00", "2");
        seed(date(0) + " 11:59", "1");
        seed(date(0) + " 07:30", "2");
        seed(date(7) + " 09:00", "2");
        View boss = host(new ScheduleBossFragment());
        click(boss.findViewById(R.id.thu3));
        // 07:30 and 11:59 fall before noon and 12:00 counts as afternoon, so the halves hold 2 and
        // 1. The next week's entry is left out.
        TestSupport.waitFor(() -> count(boss, R.id.rcv_meeting_sang) == 2 && count(boss, R.id.rcv_meeting_chieu) == 1);
        RecyclerView morning = boss.findViewById(R.id.rcv_meeting_sang);
        // Rows are ordered by start time even though 11:59 was stored before 07:30.
        assertEquals("07:30 - 08:30", text(morning.getChildAt(0), R.id.tvTime));
        assertEquals("11:59 - 12:59", text(morning.getChildAt(1), R.id.tvTime));

        click(boss.findViewById(R.id.tv_unit));
        AlertDialog units = (AlertDialog) ShadowDialog.getLatestDialog();
        // Picks the sixth row of the unit list. idle() is called directly because this is not a
        // view click.
        units.getListView().performItemClick(null, 5, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Trần Thị Bình", text(boss, R.id.tv_unit));
        // The choice keeps 07:30 and 12:00 and drops 11:59, leaving one entry in each half.
        TestSupport.waitFor(() -> count(boss, R.id.rcv_meeting_sang) == 1 && count(boss, R.id.rcv_meeting_chieu) == 1);

        click(boss.findViewById(R.id.btnChonNgay));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // A clone, so tuesday stays put for the date(...) checks that follow.
        Calendar next = (Calendar) tuesday.clone();
        next.add(Calendar.DATE, 7);
        picker.updateDate(next.get(Calendar.YEAR), next.get(Calendar.MONTH), next.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Next Tuesday holds only the 09:00 entry, so morning has 1 and afternoon 0.
        TestSupport.waitFor(() -> count(boss, R.id.rcv_meeting_sang) == 1 && count(boss, R.id.rcv_meeting_chieu) == 0);
        assertEquals(date(7), text(boss, R.id.ngayHienTai));
        assertTrue(boss.findViewById(R.id.thu3).isSelected());
        // Each day button shows its weekday label and dd/MM. Monday of the picked week is Tuesday
        // + 6, and substring(0, 5) cuts "dd/MM" from "dd/MM/yyyy".
        assertEquals("T2\n" + date(6).substring(0, 5), text(boss, R.id.thu2));
    }

    @Test
    public void formRequiresContentAndAnOrderedTimeRange() {
        ScheduleWeekEditActivity form = Robolectric.buildActivity(ScheduleWeekEditActivity.class).setup().get();
        // The checks run in a fixed order: content, start time, end time, then end after start.
        // Each click shows only the first failing message.
        click(form.findViewById(R.id.btn_create));
        assertEquals("Nội dung không được để trống", message());
        ((TextView) form.findViewById(R.id.edt_content)).setText("Giao ban");
        click(form.findViewById(R.id.btn_create));
        assertEquals("Thời gian bắt đầu không được để trống", message());
        pickTime(form.findViewById(R.id.tv_date_start), "10:00");
        click(form.findViewById(R.id.btn_create));
        assertEquals("Thời gian kết thúc không được để trống", message());
        // An end equal to the start is rejected, so the end must be strictly later.
        pickTime(form.findViewById(R.id.tv_date_end), "10:00");
        click(form.findViewById(R.id.btn_create));
        assertEquals("Thời gian kết thúc phải sau thời gian bắt đầu", message());
        click(form.findViewById(R.id.image_xdateStart));
        assertEquals("", text(form.findViewById(android.R.id.content), R.id.tv_date_start));
        // No failed save reached the server.
        assertEquals(0, server.collection("weekSchedules").size());
    }

    /**
     * For example, date(7) is next week's Tuesday and date(6) is next week's Monday.
     */
    private String date(int daysAfterTuesday) {
        Calendar day = (Calendar) tuesday.clone();
        day.add(Calendar.DATE, daysAfterTuesday);
        return format.format(day.getTime());
    }

    private void seed(String start, String memberIds) {
        JsonObject entry = new JsonObject();
        // The id is the collection size plus one, so seeded entries get "1", "2", "3" in seeding
        // order.
        entry.addProperty("id", String.valueOf(server.collection("weekSchedules").size() + 1));
        entry.addProperty("content", "Lịch " + start);
        entry.addProperty("startTime", start);
        // Adds one hour to the start: in "dd/MM/yyyy 08:00", characters 0 to 10 are the date plus
        // its space, 11 to 12 give 08, which becomes "09", and 13 on keeps ":00".
        entry.addProperty("endTime", String.format("%s%02d%s", start.substring(0, 11), Integer.parseInt(start.substring(11, 13)) + 1, start.substring(13)));
        entry.addProperty("memberIds", memberIds);
        server.collection("weekSchedules").add(entry);
    }

    /** What SelectPersonScheduleWeekActivity posts back. */
    private void pickPeople(String type, PersonAndUnitScheduleWeekInfo person) {
        ArrayList<PersonAndUnitScheduleWeekInfo> list = new ArrayList<>();
        list.add(person);
        EventBus.getDefault().postSticky(new AddAndDeletePersonScheduleEvent(type, list));
    }

    /** Tuesday of this week, content and times, then save. */
    private void fill(ScheduleWeekEditActivity form, String content, String start, String end) {
        // Choosing thu3 on the form is why saved entries start on date(0).
        click(form.findViewById(R.id.thu3));
        ((TextView) form.findViewById(R.id.edt_content)).setText(content);
        pickTime(form.findViewById(R.id.tv_date_start), start);
        pickTime(form.findViewById(R.id.tv_date_end), end);
        click(form.findViewById(R.id.btn_create));
    }

    private void pickTime(View view, String time) {
        click(view);
        TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // The time is "HH:mm": the first two characters are the hour and everything after the
        // colon is the minutes.
        dialog.updateTime(Integer.parseInt(time.substring(0, 2)), Integer.parseInt(time.substring(3)));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void select(Spinner spinner, String name) {
        // There is no break, so the last matching item wins. With no match the selection stays as
        // it was.
        for (int i = 0; i < spinner.getCount(); i++) {
            if (spinner.getItemAtPosition(i).equals(name)) {
                spinner.setSelection(i);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View host(Fragment fragment) {
        // A bare activity is enough to host the fragment. commitNow makes the view exist before it
        // is returned.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment.getView();
    }

    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int count(Object root, int id) {
        View parent = root instanceof View ? (View) root : ((android.app.Activity) root).findViewById(android.R.id.content);
        RecyclerView list = parent.findViewById(id);
        // Gives −1 while no adapter is set, so a wait for a count of 0 only passes once a list has
        // actually loaded.
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    private static String text(View parent, int id) {
        // A null parent gives "", for example getChildAt on a RecyclerView that has no rows.
        return parent == null ? "" : ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static String message() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Unlike TestSupport.alertMessage, this expects the latest dialog to have a message view.
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }
}
