/*
 * Lets the user tick directory entries for one list of a week schedule and hands them back through
 * EventBus. The sticky event must already be posted when this screen starts, because onCreate
 * reads it only once. Without it, type stays null, the title shows the join text, and the result
 * goes back with a null type. listCurrent and listDirectory are shared by the directory callback
 * and confirm, and row i of listPerson is always entry i of listDirectory.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.DetailEditRegisterScheduleMeetingResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.PersonAndUnitScheduleWeekInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.RoomRegisterScheduleMeetingResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.schedule.ISchedulePresenter;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.schedule.SchedulePresenterImpl;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.event.AddAndDeletePersonScheduleEvent;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent.IScheduleWeekView;

/**
 * Picks chair or join people and units: reads the sticky AddAndDeletePersonScheduleEvent (type
 * and current list), lists the directory with the chosen ids ticked, and on confirm posts the event
 * back with the ticked entries after the typed-in (id-less) ones of the current list.
 */
public class SelectPersonScheduleWeekActivity extends ApiBaseActivity implements IScheduleWeekView {

    private ListView listPerson;
    /**
     * Passed back unchanged in the result event so the caller can route it.
     */
    private String type;
    /**
     * Starts empty, so confirm and the tick loop still work when the event carries no list.
     */
    private ArrayList<PersonAndUnitScheduleWeekInfo> listCurrent = new ArrayList<>();
    private List<PersonAndUnitScheduleWeekInfo> listDirectory = new ArrayList<>();
    private ISchedulePresenter schedulePresenter = new SchedulePresenterImpl(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_person_schedule_week);
        listPerson = findViewById(R.id.listPerson);
        // getStickyEvent reads the event without removing it.
        AddAndDeletePersonScheduleEvent event = EventBus.getDefault().getStickyEvent(AddAndDeletePersonScheduleEvent.class);
        if (event != null) {
            type = event.getType();
            if (event.getListSelectPesonAndUnit() != null) {
                listCurrent = event.getListSelectPesonAndUnit();
            }
        }
        ((TextView) findViewById(R.id.tvTitle)).setText("CHAIR".equals(type) ? R.string.str_meeting_chair : R.string.str_meeting_join);
        findViewById(R.id.btnBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.btnConfirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm();
            }
        });
        reload();
    }

    /**
     * Loads the directory, at the start and again after a re-login.
     */
    @Override
    protected void reload() {
        if (isConnected()) {
            schedulePresenter.getDirectory();
        }
    }

    private void confirm() {
        ArrayList<PersonAndUnitScheduleWeekInfo> result = new ArrayList<>();
        // Entries without an id cannot match a directory row, so they are kept as they are.
        // Entries with an id are kept only if their row is ticked again.
        for (PersonAndUnitScheduleWeekInfo info : listCurrent) {
            if (info.getId() == null || info.getId().isEmpty()) {
                result.add(info);
            }
        }
        for (int i = 0; i < listDirectory.size(); i++) {
            // A ticked row is marked checked on the directory object itself, and that same object
            // goes into the result.
            if (listPerson.isItemChecked(i)) {
                listDirectory.get(i).setChecked(true);
                result.add(listDirectory.get(i));
            }
        }
        // The new sticky event replaces the one read in onCreate; the caller receives it when it
        // registers again.
        EventBus.getDefault().postSticky(new AddAndDeletePersonScheduleEvent(type, result));
        finish();
    }

    @Override
    public void onSuccessGetDirectory(List<PersonAndUnitScheduleWeekInfo> listPersonAndUnit) {
        // A null response counts as an empty directory, so the loops here and in confirm still
        // run.
        listDirectory = listPersonAndUnit != null ? listPersonAndUnit : new ArrayList<PersonAndUnitScheduleWeekInfo>();
        List<String> names = new ArrayList<>();
        for (PersonAndUnitScheduleWeekInfo info : listDirectory) {
            // Units show their name alone, and people show name and parentName, for example "A
            // (B)"; the isUnit test ignores case.
            names.add("true".equalsIgnoreCase(info.getIsUnit()) ? info.getName() : info.getName() + " (" + info.getParentName() + ")");
        }
        listPerson.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, names));
        // Ticks are applied after setAdapter, and a row is ticked when any current entry has the
        // same id.
        for (int i = 0; i < listDirectory.size(); i++) {
            for (PersonAndUnitScheduleWeekInfo info : listCurrent) {
                if (listDirectory.get(i).getId().equals(info.getId())) {
                    listPerson.setItemChecked(i, true);
                }
            }
        }
    }

    @Override
    public void onSuccessGetMeetingWeek(List<DetailEditRegisterScheduleMeetingResponse.Data> listMeeting) {
    }

    @Override
    public void onSuccessGetRoom(List<RoomRegisterScheduleMeetingResponse.Data> listRoom) {
    }
}
