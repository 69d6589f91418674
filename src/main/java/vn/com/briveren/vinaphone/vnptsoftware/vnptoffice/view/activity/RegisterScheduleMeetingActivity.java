/*
 * Runs a form for registering a meeting. The user picks a day from a Monday-to-Sunday week, start
 * and end times, a room from a server list or typed in, and chair and join participants; users
 * holding a given role also pick a registering unit. Presenter callbacks fill the room spinner and
 * the unit list, and the submit path checks the fields, splits participants into unit and person
 * id strings and sends one request. Participant lists travel to and from a selection screen as
 * sticky EventBus events, so registering in onStart and removing sticky events in onDestroy both
 * matter. A 401 error triggers a fresh login with the stored account.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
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
import java.util.TimeZone;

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
 * The activity is the view for three presenters: schedule, login and exception reporting. Each
 * calls back into the interface methods below, which fill the form or react to errors.
 */
public class RegisterScheduleMeetingActivity extends BaseActivity implements IEditOrRegisterScheduleMeetingView, ILoginView, IExceptionErrorView {

    public static final int DIALOG_REGISTER_UNIT = 235;
    /**
     * Shared dd/MM/yyyy formatter that turns the week's dates into the strings stored in
     * listDateOfWeek. dateSelect uses the same pattern, so a slot copied from the list can later
     * be parsed again by getAnyDay.
     */
    private static SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");

    @BindView(R.id.btnBack)
    ImageView btnBack;
    @BindView(R.id.toolbarDetail)
    Toolbar toolbar;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.checkBoxRoomOther)
    CheckBox checkBoxRoomOther;
    @BindView(R.id.edtRoomOther)
    EditText edtRoomOther;
    @BindView(R.id.spinnerRoom)
    Spinner spinnerRoom;
    @BindView(R.id.tv_date_start)
    TextView tv_date_start;
    @BindView(R.id.tv_date_end)
    TextView tv_date_end;
    @BindView(R.id.tvDateStartTitle)
    TextView tvDateSartTitle;
    @BindView(R.id.tvDateEndTitle)
    TextView tvDateEndTitle;
    @BindView(R.id.image_xdateStart)
    ImageView imagexDateStart;
    @BindView(R.id.image_xdateEnd)
    ImageView imagexDateEnd;
    @BindView(R.id.imageDateStartTitle)
    ImageView imageDateStartTitle;
    @BindView(R.id.imageDateEndTitle)
    ImageView imageDateEndTitle;
    @BindView(R.id.edtTitle)
    EditText edtTitle;
    @BindView(R.id.edtContent)
    EditText edtContent;
    @BindView(R.id.edtNote)
    EditText edtNote;
    @BindView(R.id.tvUnitRegisterTitle)
    TextView tvUnitRegisterTitle;
    @BindView(R.id.tvUnitRegister)
    TextView tvUnitRegister;
    @BindView(R.id.imageSelectUnitRegister)
    ImageView imageSelectUnitRegister;
    @BindView(R.id.imageAddChair)
    ImageView imageAddChair;
    @BindView(R.id.imageAddChairInput)
    ImageView imageAddChairInput;
    @BindView(R.id.edtChair)
    EditText edtChair;
    @BindView(R.id.recycler_view_chair)
    RecyclerView recyclerViewChair;
    @BindView(R.id.imageAddJoin)
    ImageView imageAddJoin;
    @BindView(R.id.imageAddJoinInput)
    ImageView imageAddJoinInput;
    @BindView(R.id.edtJoin)
    EditText edtJoin;
    @BindView(R.id.recycler_view_join)
    RecyclerView recyclerViewJoin;
    @BindView(R.id.btn_create)
    Button btn_create;

    private LoginInfo loginInfo;
    private ApplicationSharedPreferences appPrefs;
    private ConnectionDetector connectionDetector;
    /**
     * Rooms last passed to initSpinnerRoom. Spinner positions index straight into this list, so it
     * must match what the spinner adapter was built from.
     */
    private List<RoomRegisterScheduleMeetingResponse.Data> listRoom;
    /**
     * Units from the server, with an empty-id placeholder inserted at index 0. It stays null until
     * onSuccessGetUnitRegister runs, and the unit dialog opens only when it is non-empty.
     */
    private List<UnitRegisterScheduleMeetingResponse.Data> listUnitRegister;

    /**
     * Chosen participants. Names typed by hand carry an empty id, while entries set by the event
     * handler take whatever ids and isUnit flags the event's list holds. The handler can swap in
     * new list objects, and each swap comes with a new adapter.
     */
    private ArrayList<PersonAndUnitScheduleWeekInfo> personJoinList = new ArrayList<>();
    private ArrayList<PersonAndUnitScheduleWeekInfo> personChairList = new ArrayList<>();
    RecyclerView.LayoutManager layoutManagerChair;
    RecyclerView.LayoutManager layoutManagerJoin;

    private String scheduleId;
    /**
     * Id of the unit picked in the unit dialog, set by the UnitRegisterEvent handler. It is sent
     * only while tvUnitRegister shows text.
     */
    private String idRegisterUnit;

    /**
     * Presenters are created at field initialisation with this activity as their view, so their
     * callbacks can arrive any time after a request is made.
     */
    private IExceptionErrorPresenter iExceptionErrorPresenter = new ExceptionErrorPresenterImpl(this);
    private ILoginPresenter loginPresenter = new LoginPresenterImpl(this);
    private ISchedulePresenter schedulePresenter = new SchedulePresenterImpl(this);

    private SelectPersonScheduleMeetingAdapter adapterChair;
    private SelectPersonScheduleMeetingAdapter adapterJoin;

    private DetailEditRegisterScheduleMeetingResponse.Data dataInfo;

    @BindView(R.id.tv_date_now)
    TextView tv_date_now;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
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
    @BindView(R.id.chunhat)
    RadioButton chunhat;
    /**
     * Seven dd/MM/yyyy strings for the week shown, with Monday at index 0 through Sunday at index
     * 6. getListAnyDate rebuilds the list.
     */
    private List<String> listDateOfWeek;
    /**
     * Day the meeting is on, as dd/MM/yyyy. It starts as today and is put in front of the start
     * and end times when the request is built.
     */
    private String dateSelect;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_schedule_meeting);
        // All view wiring and the first room and unit requests run from Init once the layout is in
        // place.
        Init();
    }

    private void setupToolbar() {
        // The toolbar, back button and title are looked up again on the toolbar view. The back
        // button closes the activity without setting a result.
        toolbar = findViewById(R.id.toolbarDetail);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        btnBack = toolbar.findViewById(R.id.btnBack);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        tvTitle = toolbar.findViewById(R.id.tvTitle);
    }

    private void Init() {
        setupToolbar();
        appPrefs = Application.getApp().getAppPrefs();
        connectionDetector = new ConnectionDetector(this);
        // dateSelect must hold today before the radio listener exists. currentDay checks today's
        // button before the listener is attached, so that check never updates dateSelect itself.
        dateSelect = getCurrentDay();
        currentDay();
        // Builds listDateOfWeek for the week that holds today and writes the week number and
        // range. The radio listener reads this list.
        numberWeek();
        // Maps the checked button to a slot of listDateOfWeek: thu2 to thu7 are indices 0 to 5 and
        // chunhat is 6, which matches the Monday-first order from getDaysOfWeek. While the list is
        // null or empty, dateSelect keeps its old value.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                int radioButtonID = group.getCheckedRadioButtonId();
                if (listDateOfWeek != null && listDateOfWeek.size() > 0) {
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
        // The logged-in account decides below whether the registering-unit row is shown and its
        // list requested.
        loginInfo = appPrefs.getAccountLogin();
        // Both participant lists are vertical and not reversed. Nested scrolling is turned off, so
        // neither list scrolls on its own.
        layoutManagerChair = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        layoutManagerJoin = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);

        recyclerViewChair.setHasFixedSize(false);
        recyclerViewChair.setNestedScrollingEnabled(false);
        recyclerViewChair.setLayoutManager(layoutManagerChair);
        recyclerViewJoin.setHasFixedSize(false);
        recyclerViewJoin.setNestedScrollingEnabled(false);
        recyclerViewJoin.setLayoutManager(layoutManagerJoin);
        // The chair adapter gets the list created at field initialisation. The join adapter gets
        // the fresh list assigned just before it.
        personJoinList = new ArrayList<>();
        adapterChair = new SelectPersonScheduleMeetingAdapter(this, personChairList);
        recyclerViewChair.setAdapter(adapterChair);
        personJoinList = new ArrayList<>();
        adapterJoin = new SelectPersonScheduleMeetingAdapter(this, personJoinList);
        recyclerViewJoin.setAdapter(adapterJoin);
        // Only accounts whose roles contain HRM_BOOKING_APPROVE see the registering-unit row and
        // trigger the unit request. For everyone else idRegisterUnit stays null, so editSchedule
        // sends an empty unit id.
        if (loginInfo != null && loginInfo.getRoles().contains("HRM_BOOKING_APPROVE")) {
            tvUnitRegisterTitle.setVisibility(View.VISIBLE);
            tvUnitRegister.setVisibility(View.VISIBLE);
            imageSelectUnitRegister.setVisibility(View.VISIBLE);
            getUnitRegister();
        } else {
            tvUnitRegisterTitle.setVisibility(View.GONE);
            tvUnitRegister.setVisibility(View.GONE);
            imageSelectUnitRegister.setVisibility(View.GONE);
        }
        // Rooms are requested for every user. initSpinnerRoom enables the spinner only when a
        // non-empty list arrives.
        getRoom();
    }

    /**
     * Builds today's date as dd/MM/yyyy by zero-padding: day 5 and month 3 become 05/03, followed
     * by the four-digit year. Calendar.MONTH is zero-based, hence the plus one.
     */
    private String getCurrentDay() {
        Calendar calendar = Calendar.getInstance(TimeZone.getDefault());

        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int month = calendar.get(Calendar.MONTH) + 1;
        int year = calendar.get(Calendar.YEAR);
        String sDay = (day < 10) ? "0" + String.valueOf(day) : String.valueOf(day);
        String sMonth = (month < 10) ? "0" + String.valueOf(month) : String.valueOf(month);
        return sDay + "/" + sMonth + "/" + year;
    }

    /**
     * A null or empty list disables the spinner and leaves listRoom as it was. checkIsEmptyData
     * reads listRoom later to decide whether a room is missing.
     */
    private void initSpinnerRoom(List<RoomRegisterScheduleMeetingResponse.Data> listRoom) {
        if (listRoom != null && listRoom.size() > 0) {
            spinnerRoom.setEnabled(true);
            this.listRoom = listRoom;

            SpinnerRoomRegisterScheduleMeetingAdapter adapter = new SpinnerRoomRegisterScheduleMeetingAdapter(this, 0, this.listRoom);
            spinnerRoom.setAdapter(adapter);
            // Selects the first room without animation.
            spinnerRoom.setSelection(0, false);
            spinnerRoom.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                    List<RoomRegisterScheduleMeetingResponse.Data> rooms = RegisterScheduleMeetingActivity.this.listRoom;
                    // A room whose autoApproved text is true, in any letter case, brings up the
                    // custom toast. A null flag shows nothing.
                    if (rooms.get(position).getAutoApproved() != null) {
                        if (rooms.get(position).getAutoApproved().equalsIgnoreCase("true")) {
                            showToast();
                        }
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });

            if (dataInfo != null) {
                if (dataInfo.getRegisterUnitId() != null) {
                    for (int i = 0; i < this.listRoom.size(); i++) {
                        if (this.listRoom.get(i).getId().equals(dataInfo.getRegisterUnitId())) {
                            spinnerRoom.setSelection(i, false);
                            break;
                        }
                    }
                }
            }
        } else {
            spinnerRoom.setEnabled(false);
        }
    }

    /**
     * Inflates a custom toast layout with a fixed message and shows it at the bottom, 40 pixels
     * up, for the long duration.
     */
    private void showToast() {
        LayoutInflater layoutInflater = getLayoutInflater();
        View view = layoutInflater.inflate(R.layout.toastview_room_schedule_meeting, (ViewGroup) findViewById(R.id.layoutToastView));
        view.setBackgroundResource(R.drawable.background_toastview_room_schedule_meeting);
        TextView tvMessage = view.findViewById(R.id.tvMessage);
        tvMessage.setText("Phòng họp tự động duyệt đăng ký. Bạn không thể sửa lại đăng ký");
        Toast toast = new Toast(getApplicationContext());
        toast.setGravity(Gravity.BOTTOM, 0, 40);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(view);
        toast.show();
    }

    /**
     * One handler serves every bound click. The title text, icon and value view of each time row
     * share a case, so tapping any of them opens the same picker.
     */
    @OnClick({R.id.checkBoxRoomOther, R.id.tvDateStartTitle, R.id.tv_date_start, R.id.tvDateEndTitle, R.id.tv_date_end, R.id.tvUnitRegister, R.id.imageSelectUnitRegister, R.id.imageAddChair, R.id.imageAddChairInput, R.id.imageAddJoin, R.id.imageAddJoinInput, R.id.btn_create, R.id.imageDateEndTitle, R.id.imageDateStartTitle, R.id.tv_date_now})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.checkBoxRoomOther:
                // INVISIBLE rather than GONE keeps the room row's height steady while the spinner
                // and the free-text field swap places. editSchedule also reads this checkbox to
                // decide whether roomId or roomOther is filled.
                if (checkBoxRoomOther.isChecked()) {
                    edtRoomOther.setVisibility(View.VISIBLE);
                    spinnerRoom.setVisibility(View.INVISIBLE);
                } else {
                    edtRoomOther.setVisibility(View.INVISIBLE);
                    spinnerRoom.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.imageDateEndTitle:
            case R.id.tvDateEndTitle:
            case R.id.tv_date_end:
                getTimeEnd();
                break;
            case R.id.imageDateStartTitle:
            case R.id.tvDateStartTitle:
            case R.id.tv_date_start:
                getTimeStart();
                break;
            case R.id.imageSelectUnitRegister:
            case R.id.tvUnitRegister:
                // The unit dialog opens only after the unit list has arrived. The chosen unit
                // comes back through the UnitRegisterEvent handler.
                if (listUnitRegister != null && listUnitRegister.size() > 0) {
                    DialogRegisterUnitUnitScheduleMeeting dialogRegisterUnitUnitScheduleMeeting = new DialogRegisterUnitUnitScheduleMeeting().Instance(listUnitRegister);
                    dialogRegisterUnitUnitScheduleMeeting.show(getSupportFragmentManager(), dialogRegisterUnitUnitScheduleMeeting.getTag());
                }
                break;
            case R.id.imageAddChair:
                // Posts the current chair list as a sticky event typed CHAIR before the selection
                // screen opens, so that screen can read what is already chosen. The list is
                // attached only when it is non-empty. This activity is a registered sticky
                // subscriber at this point, so its own onEvent receives the event as well.
                AddAndDeletePersonScheduleEvent addAndDeletePersonChairScheduleEvent = new AddAndDeletePersonScheduleEvent(null, null);
                addAndDeletePersonChairScheduleEvent.setType("CHAIR");
                if (personChairList != null && personChairList.size() > 0) {
                    addAndDeletePersonChairScheduleEvent.setListSelectPesonAndUnit(personChairList);
                }
                EventBus.getDefault().postSticky(addAndDeletePersonChairScheduleEvent);
                startActivity(new Intent(this, SelectPersonScheduleWeekActivity.class));
                break;
            case R.id.imageAddChairInput:
                // Blank or whitespace-only input is ignored. Otherwise the raw, untrimmed text is
                // split and added, and the field is cleared.
                if (edtChair.getText().toString().trim().length() > 0) {
                    setDataChairOrJoinInput("CHAIR", edtChair.getText().toString());
                    edtChair.setText("");
                }
                break;
            case R.id.imageAddJoin:
                AddAndDeletePersonScheduleEvent addAndDeletePersonJoinScheduleEvent = new AddAndDeletePersonScheduleEvent(null, null);
                addAndDeletePersonJoinScheduleEvent.setType("JOIN");
                if (personJoinList != null && personJoinList.size() > 0) {
                    addAndDeletePersonJoinScheduleEvent.setListSelectPesonAndUnit(personJoinList);
                }
                EventBus.getDefault().postSticky(addAndDeletePersonJoinScheduleEvent);
                startActivity(new Intent(this, SelectPersonScheduleWeekActivity.class));
                break;
            case R.id.imageAddJoinInput:
                if (edtJoin.getText().toString().trim().length() > 0) {
                    setDataChairOrJoinInput("JOIN", edtJoin.getText().toString());
                    edtJoin.setText("");
                }
                break;
            case R.id.btn_create:
                editSchedule();
                break;
            case R.id.tv_date_now:
                getAnyDay();
                break;
        }
    }

    /**
     * Adds typed names to the chair list when type is CHAIR and to the join list for any other
     * type. Text with commas is split, so "An, Binh" yields two entries, An and Binh. Each entry
     * gets an empty id, so editSchedule includes it in the name strings but leaves it out of the
     * unit and person id strings.
     */
    private void setDataChairOrJoinInput(String type, String person) {
        if (person.contains(",")) {
            // String.split drops trailing empty pieces, so "An," adds only An. "An,,Binh" adds an
            // entry with an empty name between the two.
            String[] listPerson = person.split(",");
            for (String pe : listPerson) {
                PersonAndUnitScheduleWeekInfo personAndUnitScheduleWeekInfo = new PersonAndUnitScheduleWeekInfo();
                personAndUnitScheduleWeekInfo.setName(pe.trim());
                personAndUnitScheduleWeekInfo.setId("");

                if (type.equals("CHAIR")) {
                    if (this.personChairList != null) {
                        this.personChairList.add(personAndUnitScheduleWeekInfo);
                    } else {
                        this.personChairList = new ArrayList<>();
                        this.personChairList.add(personAndUnitScheduleWeekInfo);
                    }
                } else {
                    if (this.personJoinList != null) {
                        this.personJoinList.add(personAndUnitScheduleWeekInfo);
                    } else {
                        this.personJoinList = new ArrayList<>();
                        this.personJoinList.add(personAndUnitScheduleWeekInfo);
                    }
                }
            }
        } else {
            PersonAndUnitScheduleWeekInfo personAndUnitScheduleWeekInfo = new PersonAndUnitScheduleWeekInfo();
            personAndUnitScheduleWeekInfo.setName(person.trim());
            personAndUnitScheduleWeekInfo.setId("");

            if (type.equals("CHAIR")) {
                if (this.personChairList != null) {
                    this.personChairList.add(personAndUnitScheduleWeekInfo);
                } else {
                    this.personChairList = new ArrayList<>();
                    this.personChairList.add(personAndUnitScheduleWeekInfo);
                }
            } else {
                if (this.personJoinList != null) {
                    this.personJoinList.add(personAndUnitScheduleWeekInfo);
                } else {
                    this.personJoinList = new ArrayList<>();
                    this.personJoinList.add(personAndUnitScheduleWeekInfo);
                }
            }
        }
        // Only the adapter for the list that changed is refreshed.
        if (type.equals("CHAIR")) {
            adapterChair.notifyDataSetChanged();
        } else {
            adapterJoin.notifyDataSetChanged();
        }
    }

    /**
     * getDetailEdit, getUnitRegister and getRoom have the same shape: they call the presenter when
     * connected, and otherwise show the no-internet alert and send nothing.
     */
    private void getDetailEdit(String id) {
        if (connectionDetector.isConnectingToInternet()) {
            schedulePresenter.getDetailRegisterScheduleMeeting(id);
        } else {
            AlertDialogManager.showAlertDialog(this, getString(R.string.NETWORK_TITLE_ERROR),
                    getString(R.string.NO_INTERNET_ERROR), true, 1);
        }
    }

    private void getUnitRegister() {
        if (connectionDetector.isConnectingToInternet()) {
            schedulePresenter.getUnitRegister();
        } else {
            AlertDialogManager.showAlertDialog(this, getString(R.string.NETWORK_TITLE_ERROR),
                    getString(R.string.NO_INTERNET_ERROR), true, 1);
        }
    }

    private void getRoom() {
        if (connectionDetector.isConnectingToInternet()) {
            schedulePresenter.getListRoom();
        } else {
            AlertDialogManager.showAlertDialog(this, getString(R.string.NETWORK_TITLE_ERROR),
                    getString(R.string.NO_INTERNET_ERROR), true, 1);
        }
    }

    /**
     * Copies the id and name of each item into the week info type, with the other text fields
     * empty and the last argument null. A null input yields an empty list.
     */
    private ArrayList<PersonAndUnitScheduleWeekInfo> addChairOrJoin(List<ChairOrJoinInfo> data) {
        ArrayList<PersonAndUnitScheduleWeekInfo> list = new ArrayList<>();
        if (data != null) {
            PersonAndUnitScheduleWeekInfo personAndUnitScheduleWeekInfo;
            for (ChairOrJoinInfo personAndUnit : data) {
                personAndUnitScheduleWeekInfo = new PersonAndUnitScheduleWeekInfo(personAndUnit.getId(), personAndUnit.getName(), "", "", "", null);
                list.add(personAndUnitScheduleWeekInfo);
            }
        }
        return list;

    }

    /**
     * Builds the week for today's date, filling listDateOfWeek, the title and the date range. If
     * getListAnyDate throws, the exception is only logged and the null check guards the range
     * text.
     */
    private void numberWeek() {
        Calendar calendar = Calendar.getInstance();
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int month = calendar.get(Calendar.MONTH) + 1;
        int year = calendar.get(Calendar.YEAR);
        try {
            getListAnyDate(day, month, year);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (listDateOfWeek != null) {
            tv_date_now.setText(listDateOfWeek.get(0) + " - " + listDateOfWeek.get(listDateOfWeek.size() - 1));
        }
    }

    /**
     * Sticky participant and unit events are removed on destroy, so a later instance of this
     * screen does not start with this one's selections.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().removeStickyEvent(AddAndDeletePersonScheduleEvent.class);
        EventBus.getDefault().removeStickyEvent(UnitRegisterEvent.class);
    }

    /**
     * Checks the radio button for today's weekday. Init calls it before the radio listener is
     * attached, so it changes only the display.
     */
    private void currentDay() {
        Calendar calendar = Calendar.getInstance();
        int day = calendar.get(Calendar.DAY_OF_WEEK);
        setColor(day);
    }

    /**
     * Takes a Calendar.DAY_OF_WEEK value: Sunday maps to chunhat, and Monday to Saturday map to
     * thu2 to thu7.
     */
    private void setColor(int day) {
        // RadioGroup.check on a button that is already checked fires no change event. Callers that
        // need dateSelect updated therefore set it themselves.
        switch (day) {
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
            case Calendar.SUNDAY:
                radioGroup.check(R.id.chunhat);
                break;
        }
    }

    /**
     * Opens a date picker seeded from dateSelect. The day, month and year are formatted back out
     * as text and parsed as ints; if dateSelect cannot be parsed, all three stay 0.
     */
    private void getAnyDay() {
        final SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        int day = 0;
        int month = 0;
        int year = 0;
        try {
            Date date = dateFormat.parse(dateSelect);
            day = Integer.parseInt((String) android.text.format.DateFormat.format("dd", date));
            month = Integer.parseInt((String) android.text.format.DateFormat.format("MM", date));
            year = Integer.parseInt((String) android.text.format.DateFormat.format("yyyy", date));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // onDateSet receives a zero-based month. Month 8 is below 9 and becomes 09, and
                // month 9 becomes 10, which is why the padding test compares against 9 rather than
                // 10.
                String sDay = (dayOfMonth < 10) ? "0" + String.valueOf(dayOfMonth) : String.valueOf(dayOfMonth);
                String sMonth = (month < 9) ? "0" + String.valueOf(month + 1) : String.valueOf(month + 1);
                String date = sDay + "/" + sMonth + "/" + year;
                // dateSelect is set directly because setColor may check a button that is already
                // checked, and then the listener would not run.
                dateSelect = date;
                try {
                    // The week list is rebuilt before setColor, so that if the radio listener does
                    // fire, it reads its slot from the new week.
                    getListAnyDate(dayOfMonth, month + 1, year);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                try {
                    Date date1 = dateFormat.parse(date);
                    Calendar c = Calendar.getInstance();
                    c.setTime(date1);
                    int day = c.get(Calendar.DAY_OF_WEEK);
                    setColor(day);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }, year, month - 1, day);
        datePickerDialog.show();
    }

    /**
     * Opens a 24-hour time picker at the current time. A chosen start is shown only if no end is
     * set or the start is strictly earlier than the end; otherwise compareTime shows an alert and
     * the old start stays.
     */
    private void getTimeStart() {
        Calendar mcurrentTime = Calendar.getInstance();
        int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
        int minute = mcurrentTime.get(Calendar.MINUTE);
        TimePickerDialog mTimePicker;
        mTimePicker = new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                // Zero-pads to HH:mm, so hour 9 and minute 5 become 09:05, the pattern that
                // compareTime parses.
                String startTime = (selectedHour < 10 ? "0" + selectedHour : "" + selectedHour) + ":"
                        + (selectedMinute < 10 ? "0" + selectedMinute : "" + selectedMinute);
                String endTime = tv_date_end.getText().toString();
                if (endTime.length() > 0) {
                    if (compareTime(startTime, endTime, "START")) {
                        tv_date_start.setText(startTime);
                    }
                } else {
                    tv_date_start.setText(startTime);
                }
            }
        }, hour, minute, true);//Yes 24 hour time
        mTimePicker.setTitle("Select Time");
        mTimePicker.show();
    }

    /**
     * Mirror of getTimeStart: a chosen end is kept only if no start exists or the end is strictly
     * later than the start.
     */
    private void getTimeEnd() {
        Calendar mcurrentTime = Calendar.getInstance();
        int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
        int minute = mcurrentTime.get(Calendar.MINUTE);
        TimePickerDialog mTimePicker;
        mTimePicker = new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                String endTime = (selectedHour < 10 ? "0" + selectedHour : "" + selectedHour) + ":"
                        + (selectedMinute < 10 ? "0" + selectedMinute : "" + selectedMinute);
                String startTime = tv_date_start.getText().toString();
                if (startTime.length() > 0) {
                    if (compareTime(startTime, endTime, "END")) {
                        tv_date_end.setText(endTime);
                    }
                } else {
                    tv_date_end.setText(endTime);
                }
            }
        }, hour, minute, true);//Yes 24 hour time
        mTimePicker.setTitle("Select Time");
        mTimePicker.show();
    }

    /**
     * Parses both HH:mm strings onto the same base day and compares them. Date.compareTo returns
     * -1, 0 or 1, so the equality tests are exact. For START, 09:00 against an end of 08:30 gives
     * 1, which fails and shows the start-time alert. For END, equal times give 0 and also fail.
     * Both branches require start before end; the type only picks which alert is shown.
     */
    private boolean compareTime(String startTime, String endTime, String type) {
        boolean success = false;
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        try {
            Date date1 = sdf.parse(startTime);
            Date date2 = sdf.parse(endTime);

            if (type.equals("START")) {
                if (date1.compareTo(date2) == -1) {
                    success = true;
                } else {
                    AlertDialogManager.showAlertDialog(RegisterScheduleMeetingActivity.this,
                            getString(R.string.str_dialog_thongbao), getString(R.string.TIME_START_ERORR), true, 1);
                }
            } else {
                if (date2.compareTo(date1) == 1) {
                    success = true;
                } else {
                    AlertDialogManager.showAlertDialog(RegisterScheduleMeetingActivity.this,
                            getString(R.string.str_dialog_thongbao), getString(R.string.TIME_END_ERORR), true, 1);
                }
            }
        } catch (ParseException e) {
            // an unparseable time is treated as an invalid range
        }
        return success;
    }

    /**
     * Fills listDateOfWeek with Monday to Sunday of the week holding the given day, where month is
     * one-based, and writes the week number into the title. Monday as first day plus four minimal
     * days gives ISO-style WEEK_OF_YEAR numbering, in which week 1 is the week that holds the
     * year's first Thursday.
     */
    private void getListAnyDate(int day, int month, int year) throws ParseException {
        listDateOfWeek = new ArrayList<>();
        Calendar sCalendar = Calendar.getInstance();
        sCalendar.setMinimalDaysInFirstWeek(4);
        sCalendar.setFirstDayOfWeek(Calendar.MONDAY);
        sCalendar.set(Calendar.YEAR, year);
        sCalendar.set(Calendar.MONTH, month - 1);
        sCalendar.set(Calendar.DAY_OF_MONTH, day);
        Date[] dates = getDaysOfWeek(sCalendar.getTime(), Calendar.MONDAY);
        for (Date date : dates) {
            String strDate = sdf.format(date);
            listDateOfWeek.add(strDate);
        }
        tvTitle.setText(getString(R.string.str_ScheduleMeeting) + " " +
                getString(R.string.str_week) + " " + sCalendar.get(Calendar.WEEK_OF_YEAR));
        tv_date_now.setText(listDateOfWeek.get(0) + " - " + listDateOfWeek.get(listDateOfWeek.size() - 1));
    }

    /**
     * Moves the calendar to the Monday of base's week, then steps one day at a time to collect
     * seven dates. Because the week is set to start on Monday, a Sunday base goes back six days
     * rather than forward one, so Sunday comes last.
     */
    private static Date[] getDaysOfWeek(Date base, int firstDayOfWeek) throws ParseException {
        Calendar instance = Calendar.getInstance();
        instance.setFirstDayOfWeek(firstDayOfWeek);
        instance.setTime(base);
        instance.set(Calendar.DAY_OF_WEEK, firstDayOfWeek);

        Date[] arrayOfDate = new Date[7];
        for (int i = 0; i < 7; i++) {
            arrayOfDate[i] = instance.getTime();
            instance.add(Calendar.DATE, 1);
        }
        return arrayOfDate;
    }

    /**
     * Builds the register request from the form. Each time is the selected day, a space and HH:mm,
     * as in dd/MM/yyyy 09:00. A time never picked stays empty, which checkIsEmptyData rejects.
     */
    private void editSchedule() {


        String startTime = "";
        String endTime = "";

        if (tv_date_start.getText().toString().length() > 0) {
            startTime = dateSelect + " " + tv_date_start.getText().toString();
        }
        if (tv_date_end.getText().toString().length() > 0) {
            endTime = dateSelect + " " + tv_date_end.getText().toString();
        }
        // Names are joined with ", " and ids with "," for every entry whose id is not null,
        // including typed names with empty ids. For A with id p1 and B with an empty id, chairName
        // is "A, B" and chairIds is "p1,". The choice of separator depends on chairName, not
        // chairIds.
        String chairName = "";
        String chairIds = "";
        if (personChairList != null && personChairList.size() > 0) {
            for (PersonAndUnitScheduleWeekInfo personAndUnitScheduleWeekInfo : this.personChairList) {
                if (personAndUnitScheduleWeekInfo != null && personAndUnitScheduleWeekInfo.getId() != null) {
                    if (chairName.length() > 0) {
                        chairIds = chairIds + "," + personAndUnitScheduleWeekInfo.getId();
                        chairName = chairName + ", " + personAndUnitScheduleWeekInfo.getName();
                    } else {
                        chairIds = personAndUnitScheduleWeekInfo.getId();
                        chairName = personAndUnitScheduleWeekInfo.getName();
                    }
                }
            }
        }

        String joinName = "";
        String joinIds = "";
        if (personJoinList != null && personJoinList.size() > 0) {
            for (PersonAndUnitScheduleWeekInfo personAndUnitScheduleWeekInfo : this.personJoinList) {
                if (personAndUnitScheduleWeekInfo != null && personAndUnitScheduleWeekInfo.getId() != null) {
                    if (joinName.length() > 0) {
                        joinIds = joinIds + "," + personAndUnitScheduleWeekInfo.getId();
                        joinName = joinName + ", " + personAndUnitScheduleWeekInfo.getName();
                    } else {
                        joinIds = personAndUnitScheduleWeekInfo.getId();
                        joinName = personAndUnitScheduleWeekInfo.getName();
                    }
                }
            }
        }

        // Validation runs after the name strings are built and before any ids are split out. On
        // failure an alert has already been shown and nothing is sent.
        if (!checkIsEmptyData(startTime, endTime)) {
            return;
        }

        // Each participant list is split into unit ids and person ids by the isUnit flag. Entries
        // with empty ids drop out of both strings.
        String primaryUnitIds = getUnitFromList(personChairList);
        String primaryPersonIds = getPersonFromList(personChairList);

        String joinUnitIds = getUnitFromList(personJoinList);
        String joinPersonIds = getPersonFromList(personJoinList);

        String registerUnitId = "";

        // A unit id is sent only while both the stored id and the displayed name are non-empty.
        // Picking the placeholder entry, whose id is empty, sends none.
        if (idRegisterUnit != null && idRegisterUnit.length() > 0 &&
                tvUnitRegister.getText().toString().length() > 0) {
            registerUnitId = idRegisterUnit;
        }

        String roomId = "";
        if (!checkBoxRoomOther.isChecked()) {
            // The spinner position indexes listRoom directly. The size check here matches the one
            // in checkIsEmptyData.
            if (listRoom != null && listRoom.size() > 0) {
                roomId = listRoom.get(spinnerRoom.getSelectedItemPosition()).getId();
            }
        }
        String roomOther = "";
        if (checkBoxRoomOther.isChecked()) {
            roomOther = edtRoomOther.getText().toString();
        }

        String title = edtTitle.getText().toString();
        String content = edtContent.getText().toString();
        String note = edtNote.getText().toString();

        // Argument order must match the request constructor: an empty string first, then unit and
        // person ids for chair and join, the two name strings, the register unit, the room id, the
        // free-text room, then title, content, note, start and end.
        RegisterOrUpdateScheduleMeetingRequest request = new RegisterOrUpdateScheduleMeetingRequest("",
                primaryUnitIds, primaryPersonIds, joinUnitIds, joinPersonIds,
                chairName, joinName, registerUnitId, roomId, roomOther,
                title, content, note, startTime, endTime);

        // The connection is checked last, after validation, so an offline user still sees field
        // errors first.
        if (connectionDetector.isConnectingToInternet()) {
            schedulePresenter.registerCheduleMeeting(request);
        } else {
            AlertDialogManager.showAlertDialog(this, getString(R.string.NETWORK_TITLE_ERROR),
                    getString(R.string.NO_INTERNET_ERROR), true, 1);
        }
    }

    /**
     * Checks fields in a fixed order and stops at the first problem, showing one alert for it. The
     * order is room (free text when the checkbox is on, otherwise a non-empty room list), start
     * time, end time, then title. Content, note and participants may be empty. The room check only
     * tests that rooms were loaded, not which one is selected.
     */
    private boolean checkIsEmptyData(String startTime, String endTime) {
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

        if (startTime.isEmpty()) {
            AlertDialogManager.showAlertDialog(this, getString(R.string.str_dialog_thongbao),
                    "Thời gian bắt đầu không được để trống", true, 1);
            return false;
        }

        if (endTime.isEmpty()) {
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
    }

    /**
     * Returns the comma-joined ids of entries whose isUnit is true, in any letter case, and whose
     * id is non-empty. For a unit u1, a person p7 with no flag and a typed name with an empty id,
     * it returns u1 and getPersonFromList returns p7; the typed name appears in neither.
     */
    private String getUnitFromList(ArrayList<PersonAndUnitScheduleWeekInfo> listUnitAndPerson) {
        String unitID = "";
        if (listUnitAndPerson != null) {
            for (int i = 0; i < listUnitAndPerson.size(); i++) {
                if (listUnitAndPerson.get(i).getId() != null && !listUnitAndPerson.get(i).getId().isEmpty()) {
                    if (listUnitAndPerson.get(i).getIsUnit() != null &&
                            listUnitAndPerson.get(i).getIsUnit().equalsIgnoreCase("true")) {
                        if (unitID.length() > 0) {
                            unitID = unitID + "," + listUnitAndPerson.get(i).getId();
                        } else {
                            unitID = listUnitAndPerson.get(i).getId();
                        }
                    }
                }
            }
        }
        return unitID;
    }

    /**
     * Complement of getUnitFromList: a null or non-true isUnit counts as a person. Each entry with
     * a non-empty id therefore lands in exactly one of the two strings.
     */
    private String getPersonFromList(ArrayList<PersonAndUnitScheduleWeekInfo> listUnitAndPerson) {
        String personID = "";
        if (listUnitAndPerson != null) {
            for (int i = 0; i < listUnitAndPerson.size(); i++) {
                if (listUnitAndPerson.get(i).getId() != null && listUnitAndPerson.get(i).getId().length() > 0) {
                    if (listUnitAndPerson.get(i).getIsUnit() == null ||
                            !listUnitAndPerson.get(i).getIsUnit().equalsIgnoreCase("true")) {
                        if (personID.length() > 0) {
                            personID = personID + "," + listUnitAndPerson.get(i).getId();
                        } else {
                            personID = listUnitAndPerson.get(i).getId();
                        }
                    }
                }
            }
        }
        return personID;
    }

    /**
     * After a re-login triggered by a 401, this stores the new token and shows the offline alert
     * if the connection has dropped; nothing else runs here.
     */
    @Override
    public void onSuccessLogin(LoginInfo loginInfo) {
        Application.getApp().getAppPrefs().setToken(loginInfo.getToken());
        if (!connectionDetector.isConnectingToInternet()) {
            AlertDialogManager.showAlertDialog(this, getString(R.string.NETWORK_TITLE_ERROR),
                    getString(R.string.NO_INTERNET_ERROR), true, 1);
        }
    }

    /**
     * A failed re-login reports the error, clears all saved preferences and returns to the login
     * screen, closing this form.
     */
    @Override
    public void onErrorLogin(APIError apiError) {
        sendExceptionError(apiError);
        Application.getApp().getAppPrefs().removeAll();
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    /**
     * Copies id, name and isUnit from the detail response into the week info type. A null isUnit
     * becomes an empty string, which getPersonFromList treats as a person.
     */
    private ArrayList<PersonAndUnitScheduleWeekInfo> convertUnitOrPersonToWeek(List<DetailEditRegisterScheduleMeetingResponse.Data.Participant.PrimaryOrJoinProcess> listUnitAndPerson) {
        ArrayList<PersonAndUnitScheduleWeekInfo> listResult = new ArrayList<>();
        if (listUnitAndPerson != null && listUnitAndPerson.size() > 0) {
            for (DetailEditRegisterScheduleMeetingResponse.Data.Participant.PrimaryOrJoinProcess unitItem : listUnitAndPerson) {
                PersonAndUnitScheduleWeekInfo personAndUnitScheduleWeekInfo = new PersonAndUnitScheduleWeekInfo();
                personAndUnitScheduleWeekInfo.setId(unitItem.getId());
                personAndUnitScheduleWeekInfo.setName(unitItem.getName());
                String isUnit = (unitItem.getIsUnit() != null) ? unitItem.getIsUnit() : "";
                personAndUnitScheduleWeekInfo.setIsUnit(isUnit);
                listResult.add(personAndUnitScheduleWeekInfo);
            }
        }
        return listResult;
    }

    @Override
    public void onSuccessDetailEdit(DetailEditRegisterScheduleMeetingResponse.Data data) {

    }

    @Override
    public void onSuccessGetUnitRegister(List<UnitRegisterScheduleMeetingResponse.Data> listUnitApprove) {
        // The placeholder with an empty id is inserted at index 0 of the received list itself. A
        // null list leaves listUnitRegister as it was, so the unit dialog stays closed while it is
        // null.
        if (listUnitApprove != null) {
            this.listUnitRegister = listUnitApprove;
            this.listUnitRegister.add(0, new UnitRegisterScheduleMeetingResponse.Data("", "Trống"));
        }
    }


    @Override
    public void onSuccessGetRoom(List<RoomRegisterScheduleMeetingResponse.Data> listRoom) {
        initSpinnerRoom(listRoom);
    }

    /**
     * Returns result code 224 to the caller, with REGISTER_INFO set to TRUE, and closes the form.
     */
    @Override
    public void onSuccessRegisterSchdeduleMeeting() {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("REGISTER_INFO", "TRUE");
        setResult(224, returnIntent);
        finish();
    }

    @Override
    public void onSuccessUpdateSchdeduleMeeting() {

    }

    @Override
    public void onSuccessException(Object o) {
    }

    /**
     * Every API error is first reported through the exception presenter. A 401 starts a login with
     * the stored account, whose outcome arrives in onSuccessLogin or onErrorLogin. Any other code
     * shows the server's message.
     */
    @Override
    public void onError(APIError error) {
        sendExceptionError(error);
        if (error.getCode() == 401) {

            if (connectionDetector.isConnectingToInternet()) {
                loginPresenter.getUserLoginPresenter(Application.getApp().getAppPrefs().getAccount());
            } else {
                AlertDialogManager.showAlertDialog(this, getString(R.string.NETWORK_TITLE_ERROR),
                        getString(R.string.NO_INTERNET_ERROR), true, 1);
            }
        } else {
            AlertDialogManager.showAlertDialog(this, getString(R.string.TITLE_NOTIFICATION),
                    error.getMessage(), true, 1);
        }
    }

    @Override
    public void onExceptionError(APIError error) {

    }

    /**
     * Skips the progress dialog once the activity is finishing, because a dialog attached to a
     * closing activity's window can throw.
     */
    @Override
    public void showProgress() {
        if (!isFinishing()) {
            this.showProgressDialog();
        }
    }

    @Override
    public void hideProgress() {
        this.hideProgressDialog();
    }

    /**
     * Builds an error report from the sticky LoginInfo and ExceptionCallAPIEvent, using empty
     * strings when either has not been posted, plus the device name and the error message. Both
     * sticky events are only read, not removed.
     */
    private void sendExceptionError(APIError error) {
        ExceptionRequest request = new ExceptionRequest();
        LoginInfo loginInfo = EventBus.getDefault().getStickyEvent(LoginInfo.class);
        if (loginInfo != null) {
            request.setUserId(loginInfo.getUsername());
        } else {
            request.setUserId("");
        }
        request.setDevice(appPrefs.getDeviceName());
        ExceptionCallAPIEvent exceptionCallAPIEvent = EventBus.getDefault().getStickyEvent(ExceptionCallAPIEvent.class);
        if (exceptionCallAPIEvent != null) {
            request.setFunction(exceptionCallAPIEvent.getUrlAPI());
        } else {
            request.setFunction("");
        }
        request.setException(error.getMessage());
        iExceptionErrorPresenter.sendExceptionError(request);
    }

    /**
     * Replaces the chair list (type CHAIR) or the join list (any other type) with the event's list
     * and wraps it in a new adapter. An event with no type or an empty list leaves the current
     * lists unchanged. As a sticky subscriber, it receives the last posted event again on each
     * onStart until onDestroy removes it.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(AddAndDeletePersonScheduleEvent event) {
        if (event != null) {
            if (event.getType() != null) {
                if (event.getListSelectPesonAndUnit() != null && event.getListSelectPesonAndUnit().size() > 0) {
                    if (event.getType().equals("CHAIR")) {
                        this.personChairList = event.getListSelectPesonAndUnit();
                        adapterChair = new SelectPersonScheduleMeetingAdapter(this, personChairList);
                        recyclerViewChair.setAdapter(adapterChair);
                    } else {
                        this.personJoinList = event.getListSelectPesonAndUnit();
                        adapterJoin = new SelectPersonScheduleMeetingAdapter(this, personJoinList);
                        recyclerViewJoin.setAdapter(adapterJoin);
                    }
                }
            }
        }
    }

    /**
     * Registering in onStart and unregistering in onStop means sticky events are delivered again
     * each time the screen returns to the foreground, including any posted while the selection
     * screen was open.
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
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Shows the chosen unit's name and stores its id, then removes the sticky event so the same
     * pick is not reapplied on the next onStart.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(UnitRegisterEvent data) {
        if (data != null) {
            if (data.getData() != null) {
                tvUnitRegister.setText(data.getData().getName());
                idRegisterUnit = data.getData().getId();
                EventBus.getDefault().removeStickyEvent(UnitRegisterEvent.class);
            }
        }
    }
}
