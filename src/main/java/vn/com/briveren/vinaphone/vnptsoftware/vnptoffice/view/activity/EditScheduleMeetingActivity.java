/*
 * Edits an existing meeting registration: it loads the meeting whose id arrives as the SCHEDULE_ID
 * extra, fills the form, lets the user change the room, day, times, participants and registering
 * unit, then sends an update and closes with result code 223. Data comes back through presenter
 * callbacks. onSuccessDetailEdit fills the fields and requests the room list, and the unit list
 * for approvers; their callbacks then select the stored room and unit from dataInfo. The meeting
 * day is kept in dateSelect as dd/MM/yyyy, and the week on screen is kept in listDateOfWeek; the
 * weekday radio buttons and the date picker keep the two in step. Participant and unit choices
 * arrive as sticky EventBus events, received while the activity is registered between onStart and
 * onStop, and errors passed to onError or onErrorLogin are reported through the exception
 * presenter.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.BindView;
import butterknife.OnClick;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.adapter.SelectPersonScheduleMeetingAdapter;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.adapter.SpinnerRoomRegisterScheduleMeetingAdapter;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.configuration.AlertDialogManager;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.configuration.Application;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.configuration.ApplicationSharedPreferences;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.configuration.ConnectionDetector;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.ExceptionRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.RegisterOrUpdateScheduleMeetingRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.APIError;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.ChairOrJoinInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.DetailEditRegisterScheduleMeetingResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.LoginInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.PersonAndUnitScheduleWeekInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.RoomRegisterScheduleMeetingResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.UnitRegisterScheduleMeetingResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.exceptionError.ExceptionErrorPresenterImpl;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.exceptionError.IExceptionErrorPresenter;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.login.ILoginPresenter;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.login.LoginPresenterImpl;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.schedule.ISchedulePresenter;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.schedule.SchedulePresenterImpl;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.dialog.DialogRegisterUnitUnitScheduleMeeting;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.event.AddAndDeletePersonScheduleEvent;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.event.ExceptionCallAPIEvent;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.event.UnitRegisterEvent;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent.IEditOrRegisterScheduleMeetingView;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent.IExceptionErrorView;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent.ILoginView;

/**
 * Serves as the view for three presenters: schedule (detail, rooms, units, update), login (used
 * only for a fresh login after a 401) and exception reporting.
 */
public class EditScheduleMeetingActivity extends BaseActivity implements IEditOrRegisterScheduleMeetingView, ILoginView, IExceptionErrorView {

    @BindView(R.id.toolbarDetail)
    Toolbar toolbar;
    @BindView(R.id.tvUnitRegisterTitle)
    TextView tvUnitRegisterTitle;
    @BindView(R.id.tvUnitRegister)
    TextView tvUnitRegister;
    @BindView(R.id.imageSelectUnitRegister)
    ImageView imageSelectUnitRegister;
    @BindView(R.id.spinnerRoom)
    Spinner spinnerRoom;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tv_date_now)
    TextView tv_date_now;
    @BindView(R.id.recycler_view_chair)
    RecyclerView recyclerViewChair;
    @BindView(R.id.recycler_view_join)
    RecyclerView recyclerViewJoin;
    @BindView(R.id.imageAddChair)
    ImageView imageAddChair;
    @BindView(R.id.imageAddJoin)
    ImageView imageAddJoin;
    @BindView(R.id.edtChair)
    EditText edtChair;
    @BindView(R.id.edtJoin)
    EditText edtJoin;
    @BindView(R.id.imageAddChairInput)
    ImageView imageAddChairInput;
    @BindView(R.id.imageAddJoinInput)
    ImageView imageAddJoinInput;
    @BindView(R.id.checkBoxRoomOther)
    CheckBox checkBoxRoomOther;
    @BindView(R.id.edtRoomOther)
    EditText edtRoomOther;
    @BindView(R.id.tv_date_start)
    TextView tv_date_start;
    @BindView(R.id.tv_date_end)
    TextView tv_date_end;
    @BindView(R.id.edtTitle)
    EditText edtTitle;
    @BindView(R.id.edtContent)
    EditText edtContent;
    @BindView(R.id.edtNote)
    EditText edtNote;
    @BindView(R.id.btnBack)
    ImageView btnBack;
    @BindView(R.id.tvDateStartTitle)
    TextView tvDateSartTitle;
    @BindView(R.id.tvDateEndTitle)
    TextView tvDateEndTitle;
    @BindView(R.id.imageDateStartTitle)
    ImageView imageDateStartTitle;
    @BindView(R.id.imageDateEndTitle)
    ImageView imageDateEndTitle;
    @BindView(R.id.image_xdateStart)
    ImageView imagexDateStart;
    @BindView(R.id.image_xdateEnd)
    ImageView imagexDateEnd;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.chunhat)
    RadioButton chunhat;
    @BindView(R.id.thu2)
    RadioButton thu2;
    @BindView(R.id.thu3)
    RadioButton thu3;
    @BindView(R.id.thu4)
    RadioButton thu4;
    @BindView(R.id.thu5)
    RadioButton thu5;
    @BindView(R.id.thu6)
    RadioButton thu6;
    @BindView(R.id.thu7)
    RadioButton thu7;
    @BindView(R.id.btn_create)
    Button btn_create;
    /**
     * Built in onSuccessDetailEdit and rebuilt whenever a picker event replaces a list; both are
     * null before the detail loads, so typed names are refused until then.
     */
    private SelectPersonScheduleMeetingAdapter adapterChair;
    private SelectPersonScheduleMeetingAdapter adapterJoin;
    /**
     * Used only to log in again after onError sees code 401; its answers arrive in onSuccessLogin
     * and onErrorLogin.
     */
    private ILoginPresenter loginPresenter = new LoginPresenterImpl(this);
    /**
     * Each adapter is built on the same list object, so adding to the list and calling
     * notifyDataSetChanged updates the screen. Entries with id "" are names typed by hand rather
     * than picked.
     */
    private ArrayList<PersonAndUnitScheduleWeekInfo> personJoinList = new ArrayList<>();
    private ArrayList<PersonAndUnitScheduleWeekInfo> personChairList = new ArrayList<>();
    /**
     * Seven dd/MM/yyyy strings, Monday first, for the week on screen. It is null until
     * getListAnyDate first runs, and the weekday listener relies on that.
     */
    private List<String> listDateOfWeek;
    /**
     * Static, so every instance shares this dd/MM/yyyy formatter; it is used for the week strings
     * and for parsing the date chosen in the picker.
     */
    private static SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
    /**
     * Meeting day as dd/MM/yyyy. editSchedule puts it in front of the shown times, so a start of
     * 09:00 is sent as this date, a space, then "09:00".
     */
    private String dateSelect;
    private ConnectionDetector connectionDetector;
    /**
     * Backs the register-unit dialog; onSuccessGetUnitRegister inserts a blank entry with id "" at
     * index 0.
     */
    private List<UnitRegisterScheduleMeetingResponse.Data> listUnitRegister;
    /**
     * Backs spinnerRoom; editSchedule reads the id at the spinner's selected position.
     */
    private List<RoomRegisterScheduleMeetingResponse.Data> listRoom;
    /**
     * Stays null when the unit row is hidden or the stored unit is not found; editSchedule then
     * sends "".
     */
    private String idRegisterUnit;
    private ISchedulePresenter schedulePresenter = new SchedulePresenterImpl(this);
    private LoginInfo loginInfo;
    private IExceptionErrorPresenter iExceptionErrorPresenter = new ExceptionErrorPresenterImpl(this);
    private ApplicationSharedPreferences appPrefs;
    /**
     * Loaded meeting. While it is null, checkIsEmptyData refuses every save without showing a
     * message.
     */
    private DetailEditRegisterScheduleMeetingResponse.Data dataInfo;
    RecyclerView.LayoutManager layoutManagerChair, layoutManagerJoin;
    private String scheduleId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before Init, because Init looks up and configures its views.
        setContentView(R.layout.activity_edit_schedule_meeting);
        Init();
    }

    /**
     * Looks up the toolbar, back button and title directly and makes back close the screen;
     * getListAnyDate later overwrites tvTitle with the week number.
     */
    private void setupToolbar() {
        toolbar = findViewById(R.id.toolbarDetail);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        btnBack = toolbar.findViewById(R.id.btnBack);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tvTitle = toolbar.findViewById(R.id.tvTitle);
    }

    /**
     * Sets up the weekday listener and both participant lists, then starts loading only when a
     * SCHEDULE_ID extra is present. Without it the form stays empty and every save is refused.
     */
    private void Init() {
        setupToolbar();
        appPrefs = Application.getApp().getAppPrefs();
        connectionDetector = new ConnectionDetector(this);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                int radioButtonID = group.getCheckedRadioButtonId();
                // While no week has been built, a checked weekday is ignored and dateSelect keeps
                // its value.
                if (listDateOfWeek != null && listDateOfWeek.size() > 0) {
                    // The indexes follow listDateOfWeek as built by getDaysOfWeek, whose index 0
                    // is Monday and index 6 Sunday.
                    switch (radioButtonID) {
                        case R.id.chunhat:
                            dateSelect = listDateOfWeek.get(6);
                            break;
                        case R.id.thu2:
                            dateSelect = listDateOfWeek.get(0);
                            break;
                        case R.id.thu3:
                            dateSelect = listDateOfWeek.get(1);
                            break;
                        case R.id.thu4:
                            dateSelect = listDateOfWeek.get(2);
                            break;
                        case R.id.thu5:
                            dateSelect = listDateOfWeek.get(3);
                            break;
                        case R.id.thu6:
                            dateSelect = listDateOfWeek.get(4);
                            break;
                        case R.id.thu7:
                            dateSelect = listDateOfWeek.get(5);
                            break;
                    }
                }
            }
        });
        // The roles from this login decide in onSuccessDetailEdit whether the registering-unit row
        // is shown and loaded.
        loginInfo = appPrefs.getAccountLogin();
        layoutManagerChair = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        layoutManagerJoin = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);


        // Size is not fixed because entries are added and replaced while the screen is open.
        recyclerViewChair.setHasFixedSize(false);
        recyclerViewChair.setNestedScrollingEnabled(false);
        recyclerViewChair.setLayoutManager(layoutManagerChair);

        recyclerViewJoin.setHasFixedSize(false);
        recyclerViewJoin.setNestedScrollingEnabled(false);
        recyclerViewJoin.setLayoutManager(layoutManagerJoin);
        // Loading starts only when the extra is present; the result comes back in
        // onSuccessDetailEdit.
        if (getIntent() != null && getIntent().getStringExtra("SCHEDULE_ID") != null) {
            scheduleId = getIntent().getStringExtra("SCHEDULE_ID");
            getDetailEdit(scheduleId);
        }
    }

    /**
     * Fills the spinner from the room list, or disables it when the list is null or empty. In that
     * case listRoom keeps its earlier value (null on first load), so a save without another room
     * is refused.
     */
    private void initSpinnerRoom(List<RoomRegisterScheduleMeetingResponse.Data> response) {
        if (response != null && response.size() > 0) {
            spinnerRoom.setEnabled(true);
            listRoom = response;
            SpinnerRoomRegisterScheduleMeetingAdapter adapter = new SpinnerRoomRegisterScheduleMeetingAdapter(this, 0, listRoom);
            spinnerRoom.setAdapter(adapter);
            spinnerRoom.setSelection(0);

            spinnerRoom.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // A room whose autoApproved is the text "true", in any case, shows the warning
                    // toast each time it is selected.
                    if (listRoom.get(position).getAutoApproved() != null && listRoom.get(position).getAutoApproved().equalsIgnoreCase("true")) {
                        showToast();
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            // Moves to the stored room without animation; when no id matches, the first room stays
            // selected. This needs dataInfo to be set before the room list arrives.
            if (dataInfo != null && dataInfo.getRoomId() != null) {
                for (int i = 0; i < listRoom.size(); i++) {
                    if (listRoom.get(i).getId().equals(dataInfo.getRoomId())) {
                        spinnerRoom.setSelection(i, false);
                        break;
                    }
                }
            }

        } else {
            spinnerRoom.setEnabled(false);
        }
    }

    /**
     * Shows a long toast with a custom layout at the bottom, offset 40 pixels, saying the room
     * approves registrations automatically and the registration cannot be edited again.
     */
    private void showToast() {
        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.toastview_room_schedule_meeting,
                (ViewGroup) findViewById(R.id.layoutToastView));
        layout.setBackgroundResource(R.drawable.background_toastview_room_schedule_meeting);

        TextView tvMessage = layout.findViewById(R.id.tvMessage);
        tvMessage.setText("Phòng họp tự động duyệt đăng ký. Bạn không thể sửa lại đăng ký");

        Toast toast = new Toast(getApplicationContext());
        toast.setGravity(Gravity.BOTTOM, 0, 40);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();
    }

    //region onViewClicked
    @OnClick({R.id.checkBoxRoomOther, R.id.tv_date_start, R.id.tv_date_end,
            R.id.imageAddChair, R.id.imageAddJoin, R.id.imageAddChairInput,
            R.id.imageAddJoinInput, R.id.tvDateStartTitle, R.id.tvDateEndTitle, R.id.imageDateStartTitle, R.id.imageDateEndTitle,
            R.id.btn_create, R.id.tv_date_now, R.id.imageSelectUnitRegister, R.id.tvUnitRegister})
    public void onViewClicked(View view) {
        // The start-time and end-time groups each share one handler across their text, title and
        // icon views.
        switch (view.getId()) {
            // Posts the current chair list as a sticky event before opening the picker, attaching
            // it only when non-empty. The picker's result returns through onEvent when onStart
            // registers this activity again.
            case R.id.imageAddChair:
                AddAndDeletePersonScheduleEvent chairEvent = new AddAndDeletePersonScheduleEvent(null, null);
                chairEvent.setType("CHAIR");
                if (personChairList != null && personChairList.size() > 0) {
                    chairEvent.setListSelectPesonAndUnit(personChairList);
                }
                EventBus.getDefault().postSticky(chairEvent);
                startActivity(new Intent(this, SelectPersonScheduleWeekActivity.class));
                break;
            // Same as the chair case but tagged JOIN, so onEvent writes the result into the join
            // list.
            case R.id.imageAddJoin:
                AddAndDeletePersonScheduleEvent joinEvent = new AddAndDeletePersonScheduleEvent(null, null);
                joinEvent.setType("JOIN");
                if (personJoinList != null && personJoinList.size() > 0) {
                    joinEvent.setListSelectPesonAndUnit(personJoinList);
                }
                EventBus.getDefault().postSticky(joinEvent);
                startActivity(new Intent(this, SelectPersonScheduleWeekActivity.class));
                break;
            // Switches between the typed room and the room spinner; editSchedule reads the
            // checkbox to decide which one is sent.
            case R.id.checkBoxRoomOther:
                if (checkBoxRoomOther.isChecked()) {
                    edtRoomOther.setVisibility(View.VISIBLE);
                    spinnerRoom.setVisibility(View.INVISIBLE);
                } else {
                    edtRoomOther.setVisibility(View.INVISIBLE);
                    spinnerRoom.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_date_start:
            case R.id.tvDateStartTitle:
            case R.id.imageDateStartTitle:
                getTimeStart();
                break;
            case R.id.tv_date_end:
            case R.id.tvDateEndTitle:
            case R.id.imageDateEndTitle:
                getTimeEnd();
                break;
            case R.id.imageAddChairInput:
                // Typed names are accepted only after the detail has loaded, because adapterChair
                // is null before then; the field is cleared after the add.
                if (edtChair.getText().toString().trim().length() > 0 && adapterChair != null) {
                    setDataChairOrJoinInput("CHAIR", edtChair.getText().toString());
                    edtChair.setText("");
                }
                break;
            case R.id.imageAddJoinInput:
                if (edtJoin.getText().toString().trim().length() > 0 && adapterJoin != null) {
                    setDataChairOrJoinInput("JOIN", edtJoin.getText().toString());
                    edtJoin.setText("");
                }
                break;
            case R.id.btn_create:
                editSchedule();
                break;
            case R.id.tv_date_now:
                // dateSelect is set once the detail has loaded.
                if (dateSelect != null) {
                    getAnyDay();
                }
                break;
            case R.id.imageSelectUnitRegister:
            case R.id.tvUnitRegister:
                // The dialog opens only after the unit list has arrived, which happens only for
                // users with the approve role.
                if (listUnitRegister != null && listUnitRegister.size() > 0) {
                    DialogRegisterUnitUnitScheduleMeeting dialog = new DialogRegisterUnitUnitScheduleMeeting().Instance(listUnitRegister);
                    dialog.show(getSupportFragmentManager(), dialog.getTag());
                }
                break;
        }
    }

    /**
     * Adds one entry per comma-separated name, trimmed, each with id "". For example "X, Y," gives
     * "X" and "Y", because split drops the trailing empty piece, while "X,,Y" also adds an entry
     * with an empty name. These entries add their names to editSchedule's chairName or joinName
     * but never add an id.
     */
    private void setDataChairOrJoinInput(String type, String data) {
        if (data.contains(",")) {
            String[] strings = data.split(",");
            for (String str : strings) {
                PersonAndUnitScheduleWeekInfo info = new PersonAndUnitScheduleWeekInfo();
                info.setName(str.trim());
                info.setId("");
                if (type.equals("CHAIR")) {
                    if (personChairList != null) {
                        personChairList.add(info);
                    } else {
                        personChairList = new ArrayList<>();
                        personChairList.add(info);
                    }
                    adapterChair.notifyDataSetChanged();
                } else {
                    if (personJoinList != null) {
                        personJoinList.add(info);
                    } else {
                        personJoinList = new ArrayList<>();
                        personJoinList.add(info);
                    }
                    adapterJoin.notifyDataSetChanged();
                }
            }
        } else {
            // Without a comma the whole trimmed text becomes a single entry.
            PersonAndUnitScheduleWeekInfo info = new PersonAndUnitScheduleWeekInfo();
            info.setName(data.trim());
            info.setId("");
            if (type.equals("CHAIR")) {
                if (personChairList != null) {
                    personChairList.add(info);
                } else {
                    personChairList = new ArrayList<>();
                    personChairList.add(info);
                }
                adapterChair.notifyDataSetChanged();
            } else {
                if (personJoinList != null) {
                    personJoinList.add(info);
                } else {
                    personJoinList = new ArrayList<>();
                    personJoinList.add(info);
                }
                adapterJoin.notifyDataSetChanged();
            }
        }
    }


    //endregion
    private void getDetailEdit(String id) {
        // Asks the presenter only when online; otherwise only the network alert is shown.
        if (connectionDetector.isConnectingToInternet()) {
            schedulePresenter.getDetailRegisterScheduleMeeting(id);
        } else {
            AlertDialogManager.showAlertDialog(this, getString(R.string.NETWORK_TITLE_ERROR), getString(R.string.NO_INTERNET_ERROR), true, 1);
        }
    }

    private void getUnitRegister() {
        // The units arrive in onSuccessGetUnitRegister, or an error arrives in onError.
        if (connectionDetector.isConnectingToInternet()) {
            schedulePresenter.getUnitRegister();
        } else {
            AlertDialogManager.showAlertDialog(this, getString(R.string.NETWORK_TITLE_ERROR), getString(R.string.NO_INTERNET_ERROR), true, 1);
        }
    }

    private void getRoom() {
        // The rooms arrive in onSuccessGetRoom, which passes them to initSpinnerRoom.
        if (connectionDetector.isConnectingToInternet()) {
            schedulePresenter.getListRoom();
        } else {
            AlertDialogManager.showAlertDialog(this, getString(R.string.NETWORK_TITLE_ERROR), getString(R.string.NO_INTERNET_ERROR), true, 1);
        }
    }

    /**
     * Maps each ChairOrJoinInfo to an entry that keeps only id and name, with the other fields
     * empty or null; null input gives an empty list.
     */
    private ArrayList<PersonAndUnitScheduleWeekInfo> addChairOrJoin(List<ChairOrJoinInfo> mInfo) {
        ArrayList<PersonAndUnitScheduleWeekInfo> infoArrayList = new ArrayList<>();
        if (mInfo != null) {
            for (ChairOrJoinInfo item : mInfo) {
                infoArrayList.add(new PersonAndUnitScheduleWeekInfo(
                        item.getId(), item.getName(), "",
                        "", "", null));
            }
        }
        return infoArrayList;
    }

    /**
     * Builds the week around today. If getListAnyDate throws part-way, listDateOfWeek may be
     * partly filled.
     */
    private void numberWeek() {
        Calendar cal = Calendar.getInstance();
        int Day = cal.get(Calendar.DAY_OF_MONTH);
        int Month = cal.get(Calendar.MONTH) + 1;
        int Year = cal.get(Calendar.YEAR);

        try {
            getListAnyDate(Day, Month, Year);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (listDateOfWeek != null) {
            // Shows the first and last day of the week, Monday and Sunday, joined by " - ";
            // getListAnyDate has already written the same text.
            tv_date_now.setText(listDateOfWeek.get(0) + " - " + listDateOfWeek.get(listDateOfWeek.size() - 1));
        }
    }

    /**
     * Removes the sticky participant and unit events so the next subscriber to these types does
     * not receive this screen's leftover picks.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().removeStickyEvent(AddAndDeletePersonScheduleEvent.class);
        EventBus.getDefault().removeStickyEvent(UnitRegisterEvent.class);
    }

    /**
     * Checks the weekday radio that matches dateSelect; the parsed day, month and year are only
     * logged. A parse failure, for example dateSelect "" when the stored start time was missing,
     * leaves the radios unchanged.
     */
    private void currentDay() {
        final Calendar myCalendar = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        Date dt = null;
        try {
            dt = sdf.parse(dateSelect);
            int Day = Integer.parseInt((String) DateFormat.format("dd", dt));
            int Month = Integer.parseInt((String) DateFormat.format("MM", dt));
            int Year = Integer.parseInt((String) DateFormat.format("yyyy", dt));
            myCalendar.setTime(dt);
            Log.v("okhttp", "kkk:" + Day + " ttt:" + Month + " sss:" + Year);
            setColor(myCalendar.get(Calendar.DAY_OF_WEEK));
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps Calendar.DAY_OF_WEEK (Sunday 1 to Saturday 7) to its radio button. When the checked
     * button changes, the weekday listener runs and, if a week is built, sets dateSelect.
     */
    private void setColor(int value) {
        switch (value) {
            case Calendar.SUNDAY:
                radioGroup.check(R.id.chunhat);
                break;
            case Calendar.MONDAY:
                radioGroup.check(R.id.thu2);
                break;
            case Calendar.TUESDAY:
                radioGroup.check(R.id.thu3);
                break;
            case Calendar.WEDNESDAY:
                radioGroup.check(R.id.thu4);
                break;
            case Calendar.THURSDAY:
                radioGroup.check(R.id.thu5);
                break;
            case Calendar.FRIDAY:
                radioGroup.check(R.id.thu6);
                break;
            case Calendar.SATURDAY:
                radioGroup.check(R.id.thu7);
                break;
        }
    }


    /**
     * Opens a date picker at dateSelect. DatePickerDialog months are zero-based, hence month - 1
     * when opening and m + 1 in the callback.
     */
    private void getAnyDay() {
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        Date date = null;
        int day = 0;
        int month = 0;
        int year = 0;
        try {
            date = sdf.parse(dateSelect);
            day = Integer.parseInt((String) DateFormat.format("dd", date));
            month = Integer.parseInt((String) DateFormat.format("MM", date));
            year = Integer.parseInt((String) DateFormat.format("yyyy", date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        final DatePickerDialog datepickerdialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int y, int m, int d) {
                String day, month;
                day = d < 10 ? "0" + String.valueOf(d) : String.valueOf(d);
                // m is zero-based, so m < 9 means the month number is below 10: m = 8 gives "09"
                // and m = 9 gives "10".
                month = m < 9 ? "0" + String.valueOf(m + 1) : String.valueOf(m + 1);
                String strDate = day + "/" + month + "/" + y;
                // Set directly, so dateSelect holds the picked date whether or not the check below
                // triggers the weekday listener.
                dateSelect = strDate;
                try {
                    // The week is rebuilt before setColor, so if the listener runs it reads the
                    // new week and lands on the same date.
                    getListAnyDate(d, m + 1, y);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                Date date = null;
                try {
                    // Re-parsed only to find the weekday whose radio to check.
                    date = EditScheduleMeetingActivity.sdf.parse(strDate);
                    Calendar c = Calendar.getInstance();
                    c.setTime(date);
                    int dayOfWeek = c.get(Calendar.DAY_OF_WEEK);
                    setColor(dayOfWeek);

                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }, year, month - 1, day);
        datepickerdialog.show();
    }


    /**
     * The picker starts at the current time, not at the shown start. The result is written only if
     * no end is shown or if it falls before the shown end.
     */
    private void getTimeStart() {
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        TimePickerDialog timePickerDialog = new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                // Builds zero-padded HH:mm, for example 9 and 5 give "09:05", which is the form
                // compareTime parses and editSchedule sends.
                String str = "";
                if (selectedHour < 10) {
                    str += "0" + selectedHour;
                } else {
                    str += selectedHour;
                }

                if (selectedMinute < 10) {
                    str += ":" + "0" + selectedMinute;
                } else {
                    str += ":" + selectedMinute;
                }
                String timeEnd = tv_date_end.getText().toString();
                if (timeEnd != null && timeEnd.length() > 0) {
                    if (compareTime(str, timeEnd, "START")) {
                        tv_date_start.setText(str);
                    }
                } else {
                    tv_date_start.setText(str);
                }
            }
        }, hour, minute, true);
        timePickerDialog.setTitle("Select Time");
        timePickerDialog.show();
    }

    /**
     * Mirror of getTimeStart: a new end is kept only when no start is shown or when it falls after
     * the shown start.
     */
    private void getTimeEnd() {
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        TimePickerDialog timePickerDialog = new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                String str = "";
                if (selectedHour < 10) {
                    str += "0" + selectedHour;
                } else {
                    str += selectedHour;
                }

                if (selectedMinute < 10) {
                    str += ":" + "0" + selectedMinute;
                } else {
                    str += ":" + selectedMinute;
                }
                String timeStart = tv_date_start.getText().toString();
                if (timeStart != null && timeStart.length() > 0) {
                    if (compareTime(timeStart, str, "END")) {
                        tv_date_end.setText(str);
                    }
                } else {
                    tv_date_end.setText(str);
                }
            }
        }, hour, minute, true);
        timePickerDialog.setTitle("Select Time");
        timePickerDialog.show();
    }

    /**
     * Parses both values as HH:mm and in both modes requires start strictly before end; status
     * only chooses which alert is shown. Equal times such as 08:00 and 08:00 give compareTo 0 and
     * are rejected. A parse failure returns false with no alert, so the caller leaves its field
     * unchanged.
     */
    private boolean compareTime(String startTime, String endTime, String status) {
        boolean result = false;
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        try {
            Date date1 = format.parse(startTime);
            Date date2 = format.parse(endTime);
            if (status.equals("START")) {
                if (date1.compareTo(date2) == -1) {
                    result = true;
                } else {
                    result = false;
                    AlertDialogManager.showAlertDialog(
                            EditScheduleMeetingActivity.this, getString(R.string.str_dialog_thongbao),
                            getString(R.string.TIME_START_ERORR), true, 1);
                }
            } else {
                if (date2.compareTo(date1) == 1) {
                    result = true;
                } else {
                    result = false;
                    AlertDialogManager.showAlertDialog(
                            EditScheduleMeetingActivity.this, getString(R.string.str_dialog_thongbao),
                            getString(R.string.TIME_END_ERORR), true, 1);
                }
            }
        } catch (ParseException e) {
        }
        return result;
    }

    /**
     * Rebuilds listDateOfWeek as the Monday-to-Sunday week containing the given day (month is
     * one-based), then writes the week number into the title and the date range into tv_date_now.
     * Monday first with at least four days in the first week follows the ISO 8601 week-numbering
     * rule.
     */
    private void getListAnyDate(int day, int month, int year) throws ParseException {

        listDateOfWeek = new ArrayList<>();
        Calendar c = Calendar.getInstance();

        c.setMinimalDaysInFirstWeek(4);
        c.setFirstDayOfWeek(Calendar.MONDAY);
        c.set(Calendar.YEAR, year);
        c.set(Calendar.MONTH, month - 1);
        c.set(Calendar.DAY_OF_MONTH, day);

        Date[] result = getDaysOfWeek(c.getTime(), Calendar.MONDAY);
        for (Date date : result) {
            String dateAsString = sdf.format(date);
            listDateOfWeek.add(dateAsString);
        }
        // The week number is read from c, which carries the Monday-first, four-day settings.
        tvTitle.setText(getString(R.string.str_ScheduleMeeting) + " " + getString(R.string.str_week) + " " + c.get(Calendar.WEEK_OF_YEAR));
        tv_date_now.setText(listDateOfWeek.get(0) + " - " + listDateOfWeek.get(listDateOfWeek.size() - 1));
    }

    /**
     * Moves refDate back to the given first day of its week and returns seven consecutive days
     * from there. With MONDAY, a Sunday yields the Monday six days earlier through that Sunday,
     * and each day keeps refDate's time of day.
     */
    private static Date[] getDaysOfWeek(Date refDate, int firstDayOfWeek) throws ParseException {
        Calendar c = Calendar.getInstance();
        c.setFirstDayOfWeek(firstDayOfWeek);
        c.setTime(refDate);
        c.set(Calendar.DAY_OF_WEEK, firstDayOfWeek);
        Date[] days = new Date[7];
        for (int i = 0; i < days.length; i++) {
            days[i] = c.getTime();
            c.add(Calendar.DAY_OF_MONTH, 1);
        }
        return days;
    }

    /**
     * Assembles the update. The times are dateSelect plus the shown HH:mm, the room is either the
     * spinner's room id or the typed room, and each participant list is split into unit ids,
     * person ids and display names. Validation runs after these strings are built and before the
     * request is created.
     */
    private void editSchedule() {
        String timeStart = "";
        String timeEnd = "";
        if (tv_date_start.getText().toString().length() > 0) {
            timeStart = dateSelect + " " + tv_date_start.getText().toString();
        }
        if (tv_date_end.getText().toString().length() > 0) {
            timeEnd = dateSelect + " " + tv_date_end.getText().toString();
        }

        String chairId = "";
        String chairName = "";
        // chairName joins, with ", ", the names of entries whose id is not null. Typed entries
        // have id "" and so are included: a picked "A" and a typed "B" give "A, B".
        if (personChairList != null && personChairList.size() > 0) {
            for (PersonAndUnitScheduleWeekInfo chair : personChairList) {
                if (chair != null && chair.getId() != null) {
                    if (chairName.length() > 0) {
                        chairId += "," + chair.getId();
                        chairName += ", " + chair.getName();
                    } else {
                        chairId = chair.getId();
                        chairName = chair.getName();
                    }
                }
            }
        }

        String joinId = "";
        String joinName = "";
        if (personJoinList != null && personJoinList.size() > 0) {
            for (PersonAndUnitScheduleWeekInfo join : personJoinList) {
                if (join != null && join.getId() != null) {
                    if (joinName.length() > 0) {
                        joinId += "," + join.getId();
                        joinName += ", " + join.getName();
                    } else {
                        joinId = join.getId();
                        joinName = join.getName();
                    }
                }
            }
        }

        // Stops when validation fails; checkIsEmptyData has already shown an alert, except when no
        // meeting is loaded.
        if (!checkIsEmptyData(timeStart, timeEnd)) {
            return;
        }
        Log.v("okhttp", "hhhhhhhhhhhhhhhhhhhhhh" + idRegisterUnit);
        // The unit id is sent only while tvUnitRegister shows a name, so picking the blank entry,
        // whose id is "", sends "". The room id comes from the spinner only when the other-room
        // box is unchecked and rooms have loaded.
        RegisterOrUpdateScheduleMeetingRequest request = new RegisterOrUpdateScheduleMeetingRequest(dataInfo.getId(), getUnitFromList(personChairList), getPersonFromList(personChairList), getUnitFromList(personJoinList), getPersonFromList(personJoinList)
                , chairName, joinName, idRegisterUnit != null && idRegisterUnit.length() > 0 && tvUnitRegister.getText().toString().length() > 0
                ? idRegisterUnit
                : "",
                !checkBoxRoomOther.isChecked() && (listRoom != null && listRoom.size() > 0) ? listRoom.get(spinnerRoom.getSelectedItemPosition()).getId() : "",
                checkBoxRoomOther.isChecked() ? edtRoomOther.getText().toString()
                        : "", edtTitle.getText().toString(), edtContent.getText().toString(), edtNote.getText().toString(), timeStart, timeEnd);
        if (connectionDetector.isConnectingToInternet()) {
            schedulePresenter.updateScheduleMeeting(request);
        } else {
            AlertDialogManager.showAlertDialog(this, getString(R.string.NETWORK_TITLE_ERROR), getString(R.string.NO_INTERNET_ERROR), true, 1);
        }
    }

    /**
     * Returns true only when a meeting is loaded and the room (typed text or a loaded room list),
     * both times and a non-blank title are present. It alerts for the first missing item, checked
     * in that order; content and note may be empty.
     */
    private boolean checkIsEmptyData(String timeStart, String timeEnd) {
        if (dataInfo != null && dataInfo.getId() != null) {
            if (checkBoxRoomOther.isChecked()) {
                if (edtRoomOther.getText().toString().trim().isEmpty()) {
                    AlertDialogManager.showAlertDialog(this, getString(R.string.str_dialog_thongbao),
                            "Phòng họp khác không được để trống", true, 1);
                    return false;
                }
            } else {
                if (listRoom == null || listRoom.size() <= 0) {
                    AlertDialogManager.showAlertDialog(this, getString(R.string.str_dialog_thongbao),
                            "Phòng họp không được để trống", true, 1);
                    return false;
                }
            }
            if (timeStart.isEmpty()) {
                AlertDialogManager.showAlertDialog(this, getString(R.string.str_dialog_thongbao),
                        "Thời gian bắt đầu không được để trống", true, 1);
                return false;
            }
            if (timeEnd.isEmpty()) {
                AlertDialogManager.showAlertDialog(this, getString(R.string.str_dialog_thongbao),
                        "Thời gian kết thúc không được để trống", true, 1);
                return false;
            }

            if (edtTitle.getText().toString().trim().isEmpty()) {
                AlertDialogManager.showAlertDialog(this, getString(R.string.str_dialog_thongbao),
                        "Tiêu đề không được để trống", true, 1);
                return false;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Comma-joins the non-empty ids of entries whose isUnit is "true" in any case. For example,
     * units u1 and u2 plus person p1 give "u1,u2".
     */
    private String getUnitFromList(ArrayList<PersonAndUnitScheduleWeekInfo> arrays) {
        String res = "";
        if (arrays != null) {
            for (int i = 0; i < arrays.size(); i++) {
                if (arrays.get(i).getId() != null && !arrays.get(i).getId().isEmpty() && arrays.get(i).getIsUnit() != null
                        && arrays.get(i).getIsUnit().equalsIgnoreCase("true")) {
                    if (res.length() > 0) {
                        res += "," + arrays.get(i).getId();
                    } else {
                        res = arrays.get(i).getId();
                    }
                }
            }
        }
        return res;
    }

    /**
     * Counterpart of getUnitFromList: comma-joins non-empty ids whose isUnit is null or not
     * "true". Typed entries with id "" therefore appear in neither result.
     */
    private String getPersonFromList(ArrayList<PersonAndUnitScheduleWeekInfo> arrays) {
        String res = "";
        if (arrays != null) {
            for (int i = 0; i < arrays.size(); i++) {
                if (arrays.get(i).getId() != null && arrays.get(i).getId().length() > 0) {
                    if (arrays.get(i).getIsUnit() == null || !arrays.get(i).getIsUnit().equalsIgnoreCase("true")) {
                        if (res.length() > 0) {
                            res += "," + arrays.get(i).getId();
                        } else {
                            res = arrays.get(i).getId();
                        }
                    }
                }
            }
        }
        return res;
    }

    /**
     * Saves the new token from the login that onError started, and also warns when the device is
     * now offline.
     */
    @Override
    public void onSuccessLogin(LoginInfo response) {
        Application.getApp().getAppPrefs().setToken(response.getToken());
        if (!connectionDetector.isConnectingToInternet()) {
            AlertDialogManager.showAlertDialog(this, getString(R.string.NETWORK_TITLE_ERROR), getString(R.string.NO_INTERNET_ERROR), true, 1);
        }
    }

    /**
     * A failed login reports the error, clears all stored preferences, opens LoginActivity and
     * closes this screen.
     */
    @Override
    public void onErrorLogin(APIError error) {
        sendExceptionError(error);
        Application.getApp().getAppPrefs().removeAll();
        Intent i = new Intent(this, LoginActivity.class);
        startActivity(i);
        finish();
    }

    /**
     * Fills the whole form from the loaded meeting. The room and unit lists are requested from
     * here, so their callbacks can select the stored room and unit from dataInfo.
     */
    @Override
    public void onSuccessDetailEdit(DetailEditRegisterScheduleMeetingResponse.Data data) {
        if (data != null) {
            // Only users with the HRM_BOOKING_APPROVE role see and load the registering unit; for
            // others idRegisterUnit stays null and the update sends "".
            if (loginInfo != null && loginInfo.getRoles().contains("HRM_BOOKING_APPROVE")) {
                tvUnitRegisterTitle.setVisibility(View.VISIBLE);
                tvUnitRegister.setVisibility(View.VISIBLE);
                imageSelectUnitRegister.setVisibility(View.VISIBLE);
                getUnitRegister();
            } else {
                tvUnitRegisterTitle.setVisibility(View.GONE);
                imageSelectUnitRegister.setVisibility(View.GONE);
                tvUnitRegister.setVisibility(View.GONE);
            }
            getRoom();
            dataInfo = data;
            // Only the date part of the start is kept; the end's date part is never read, because
            // editSchedule puts dateSelect in front of both times.
            dateSelect = getDate(dataInfo.getStartTime());
            tv_date_start.setText(getTime(dataInfo.getStartTime()));
            tv_date_end.setText(getTime(dataInfo.getEndTime()));
            // The spinner is hidden when no room id is stored. Below, edtRoomOther is made GONE
            // rather than INVISIBLE when no other room is stored.
            if (dataInfo.getRoomId() != null && dataInfo.getRoomId().length() > 0) {
                spinnerRoom.setVisibility(View.VISIBLE);
            } else {
                spinnerRoom.setVisibility(View.INVISIBLE);
            }
            if (dataInfo.getRoomDif() != null && dataInfo.getRoomDif().length() > 0) {
                checkBoxRoomOther.setChecked(true);
                edtRoomOther.setVisibility(View.VISIBLE);
                edtRoomOther.setText(dataInfo.getRoomDif());
            } else {
                checkBoxRoomOther.setChecked(false);
                edtRoomOther.setVisibility(View.GONE);
            }
            edtTitle.setText(dataInfo.getTitle());
            edtContent.setText(dataInfo.getContent());
            edtNote.setText(dataInfo.getNote());

            // Both lists are replaced by new objects, so the adapters must be rebuilt on them
            // right after.
            personChairList = convertUnitOrPersonToWeek(dataInfo.getParticipant().getPrimaryProcess());
            personJoinList = convertUnitOrPersonToWeek(dataInfo.getParticipant().getJoinProcess());

            adapterChair = new SelectPersonScheduleMeetingAdapter(this, personChairList);
            recyclerViewChair.setAdapter(adapterChair);
            adapterJoin = new SelectPersonScheduleMeetingAdapter(this, personJoinList);
            recyclerViewJoin.setAdapter(adapterJoin);

            // currentDay runs before numberWeek on purpose. The radioGroup.check inside it fires
            // the weekday listener while listDateOfWeek is still null, so dateSelect keeps the
            // stored start date. If the order were swapped, the listener would replace dateSelect
            // with the same weekday of the week built by numberWeek.
            currentDay();
            numberWeek();
        }
    }

    /**
     * Reads "dd/MM/yyyy HH:mm" and returns the 24-hour "HH:mm" part. It returns "" for null or
     * unparseable input.
     */
    private String getTime(String date) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm");
        if (date != null) {
            try {
                Date date1 = simpleDateFormat.parse(date);
                return new SimpleDateFormat("HH:mm").format(date1);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    /**
     * Counterpart of getTime that returns the dd/MM/yyyy part, or "" for null or unparseable
     * input.
     */
    private String getDate(String date) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm");
        if (date != null) {
            try {
                Date date1 = simpleDateFormat.parse(date);
                return new SimpleDateFormat("dd/MM/yyyy").format(date1);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    /**
     * Copies id, name and the unit flag, turning a null flag into "" so getPersonFromList counts
     * the entry as a person; null or empty input gives an empty list.
     */
    private ArrayList<PersonAndUnitScheduleWeekInfo> convertUnitOrPersonToWeek(List<DetailEditRegisterScheduleMeetingResponse.Data.Participant.PrimaryOrJoinProcess> mInfo) {
        ArrayList<PersonAndUnitScheduleWeekInfo> infoArrayList = new ArrayList<>();
        if (mInfo != null && mInfo.size() > 0) {
            for (DetailEditRegisterScheduleMeetingResponse.Data.Participant.PrimaryOrJoinProcess item : mInfo) {
                PersonAndUnitScheduleWeekInfo info = new PersonAndUnitScheduleWeekInfo();
                info.setId(item.getId());
                info.setName(item.getName());
                info.setIsUnit(item.getIsUnit() != null ? item.getIsUnit() : "");
                infoArrayList.add(info);
            }
        }
        return infoArrayList;
    }

    /**
     * Inserts the blank "Trống" entry with id "" at index 0 of the received list itself, then
     * shows the stored registering unit if its id is found. When it is not found, the label and
     * idRegisterUnit keep their values.
     */
    @Override
    public void onSuccessGetUnitRegister(List<UnitRegisterScheduleMeetingResponse.Data> response) {
        if (response != null) {
            listUnitRegister = response;
            listUnitRegister.add(0, new UnitRegisterScheduleMeetingResponse.Data("", "Trống"));
            if (dataInfo != null) {
                for (int i = 0; i < listUnitRegister.size(); i++) {
                    if (listUnitRegister.get(i).getId().equals(dataInfo.getRegisterUnitId())) {
                        tvUnitRegister.setText(listUnitRegister.get(i).getName());
                        idRegisterUnit = listUnitRegister.get(i).getId();
                        break;
                    }
                }
            }
        }
    }

    /**
     * Passes the rooms to initSpinnerRoom, which also selects the stored room.
     */
    @Override
    public void onSuccessGetRoom(List<RoomRegisterScheduleMeetingResponse.Data> response) {
        initSpinnerRoom(response);
    }

    @Override
    public void onSuccessRegisterSchdeduleMeeting() {

    }

    /**
     * Returns result code 223, with UPDATE_INFO set to "TRUE", to the caller and closes the
     * screen.
     */
    @Override
    public void onSuccessUpdateSchdeduleMeeting() {
        Intent intent = new Intent();
        intent.putExtra("UPDATE_INFO", "TRUE");
        setResult(223, intent);
        finish();
    }

    /**
     * Reports every error. A 401 starts a login with the stored account when online; any other
     * code shows the server's message.
     */
    @Override
    public void onError(APIError error) {
        sendExceptionError(error);
        if (error.getCode() == 401) {
            if (connectionDetector.isConnectingToInternet()) {
                loginPresenter.getUserLoginPresenter(Application.getApp().getAppPrefs().getAccount());
            } else {
                AlertDialogManager.showAlertDialog(this, getString(R.string.NETWORK_TITLE_ERROR), getString(R.string.NO_INTERNET_ERROR), true, 1);
            }
        } else {
            AlertDialogManager.showAlertDialog(this, getString(R.string.TITLE_NOTIFICATION), error.getMessage(), true, 1);
        }

    }

    /**
     * Skips the dialog while the screen is finishing, so a callback that arrives after finish does
     * not open it.
     */
    @Override
    public void showProgress() {
        if (!this.isFinishing()) {
            showProgressDialog();
        }
    }

    @Override
    public void hideProgress() {
        hideProgressDialog();
    }

    /**
     * Builds the report from the sticky LoginInfo's username and the sticky
     * ExceptionCallAPIEvent's URL, using "" for either one that is absent, plus the device name
     * and the error message.
     */
    private void sendExceptionError(APIError error) {
        ExceptionRequest exceptionRequest = new ExceptionRequest();
        LoginInfo loginInfo = EventBus.getDefault().getStickyEvent(LoginInfo.class);
        if (loginInfo != null) {
            exceptionRequest.setUserId(loginInfo.getUsername());
        } else {
            exceptionRequest.setUserId("");
        }
        exceptionRequest.setDevice(appPrefs.getDeviceName());
        ExceptionCallAPIEvent exceptionCallAPIEvent = EventBus.getDefault().getStickyEvent(ExceptionCallAPIEvent.class);
        if (exceptionCallAPIEvent != null) {
            exceptionRequest.setFunction(exceptionCallAPIEvent.getUrlAPI());
        } else {
            exceptionRequest.setFunction("");
        }

        exceptionRequest.setException(error.getMessage());
        iExceptionErrorPresenter.sendExceptionError(exceptionRequest);
    }

    @Override
    public void onExceptionError(APIError error) {

    }

    @Override
    public void onSuccessException(Object response) {

    }

    /**
     * Registering replays the latest sticky AddAndDeletePersonScheduleEvent and UnitRegisterEvent
     * to onEvent, which is how picks made on other screens reach this one. The isRegistered check
     * prevents a second registration.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        // Unregisters while the screen is hidden; picks made in the meantime arrive as sticky
        // events on the next onStart.
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Replaces the matching list and its adapter with the event's list. An event with a null or
     * empty list is ignored, so the current participants stay. The event stays sticky and is
     * delivered again on each onStart until onDestroy removes it.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(AddAndDeletePersonScheduleEvent event) {
        if (event != null && event.getType() != null) {
            if (event.getListSelectPesonAndUnit() != null && event.getListSelectPesonAndUnit().size() > 0) {
                // Any type other than "CHAIR" is treated as the join list.
                if (event.getType().equals("CHAIR")) {
                    personChairList = event.getListSelectPesonAndUnit();
                    adapterChair = new SelectPersonScheduleMeetingAdapter(this, personChairList);
                    recyclerViewChair.setAdapter(adapterChair);
                } else {
                    personJoinList = event.getListSelectPesonAndUnit();
                    adapterJoin = new SelectPersonScheduleMeetingAdapter(this, personJoinList);
                    recyclerViewJoin.setAdapter(adapterJoin);
                }
            }
        }
    }

    /**
     * Shows the chosen unit and removes the sticky event at once, so it is applied once rather
     * than on every onStart.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(UnitRegisterEvent event) {
        if (event != null && event.getData() != null) {
            tvUnitRegister.setText(event.getData().getName());
            idRegisterUnit = event.getData().getId();
            EventBus.getDefault().removeStickyEvent(UnitRegisterEvent.class);
        }
    }
}
