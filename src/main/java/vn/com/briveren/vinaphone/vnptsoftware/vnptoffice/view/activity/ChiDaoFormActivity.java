/*
 * The form keeps one list of chosen receivers and hands it to both list adapters, so a pick in the
 * directory list can show at once in the receiver list. Every change of keyword, group or pick
 * runs filter, which rebuilds both lists from people, units and chosen. The directory arrives
 * through onSuccessGetDirectory, which splits it into units for the two spinners and people for
 * the contact list. A subclass must set its content view and bind its views before calling
 * initForm, which reads them straight away. send packs the form, the receivers and the attachment
 * into one ChiDaoInfo for the presenter.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.CheckBox;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.adapter.PersonChiDaoAdapter;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.AttachFileInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.ChiDaoInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.PersonAndUnitScheduleWeekInfo;

/**
 * The three steps the send, reply and forward screens share on activity_chi_dao_v2: step 1 title,
 * content and file, step 2 the receivers picked from the directory, step 3 the SMS flag and send.
 * The three screens' bindings set the view fields declared here and call its handlers; a view that
 * some screen's binding does not set is found by id.
 */
public class ChiDaoFormActivity extends ChiDaoBaseActivity {

    // The views the three screens' bindings set; each binding sets those of its own screen.
    EditText tvTieude;
    EditText tvNoidung;
    TextView tvFiledinhkemLabel;
    LinearLayout layoutStep1;
    LinearLayout layoutStep2;
    Button btnSave;
    Button btnCancel;
    Button btnSendAll;
    LinearLayout layoutStep3;
    LinearLayout layoutDisplay;
    TextView btnSelectFile;
    LinearLayout layoutFile;
    EditText edtKeywordName;
    EditText edtKeywordNameReceive;
    TextView txtNoData;
    TextView txtNoDataReceive;
    ViewGroup layoutContact;
    LinearLayout layoutDisplayStep;
    LinearLayout layoutSave;
    Spinner sNhom;
    Spinner sDonViGui;
    ImageView btnBack;
    CheckBox checkSMS;
    Button btnSelect;
    LinearLayout layoutXuLyTitle;
    Button btnSavePerson;
    LinearLayout layoutSavePerson;
    Button btnBackStep1;
    Button btnBackStep2;
    LinearLayout layoutSend;
    RecyclerView recyclerViewReceive;
    ImageView imgStep1;
    TextView txtStep1;
    LinearLayout step1;
    ImageView imgStep2;
    TextView txtStep2;
    LinearLayout step2;
    ImageView imgStep3;
    TextView txtStep3;
    LinearLayout step3;
    Button btnSend;
    TextView tvTitle;
    RecyclerView recyclerViewFileUpload;
    View lineStep1;
    View lineStep2;
    View lineStep3;

    /**
     * The entries are ids per step, indexed by step - 1. showStep walks the three arrays together,
     * so they must keep the same length and order.
     */
    private static final int[] LAYOUTS = {R.id.layoutStep1, R.id.layoutStep2, R.id.layoutStep3};
    private static final int[] IMAGES = {R.id.imgStep1, R.id.imgStep2, R.id.imgStep3};
    private static final int[] LINES = {R.id.lineStep1, R.id.lineStep2, R.id.lineStep3};

    /**
     * Only checkSMS sets this flag. Its only reader is send, which passes it into the directive.
     */
    private boolean sms;
    /**
     * The directive a reply or a forward answers (extra "CHI_DAO"), null for a new one.
     */
    protected ChiDaoInfo parent;
    /**
     * This is the one attachment sent. A new upload or a setFile call replaces it, and null sends
     * none.
     */
    private AttachFileInfo file;
    private String type;
    /**
     * String resource of the screen name. trackTitle falls back to it when the title is cleared.
     */
    private int heading;
    private TextView tvHeading;
    private PersonChiDaoAdapter contactAdapter;
    private PersonChiDaoAdapter receiveAdapter;
    /**
     * Directory entries that are not units. Each directory load rebuilds this list.
     */
    private List<PersonAndUnitScheduleWeekInfo> people = new ArrayList<>();
    /**
     * Units in spinner order. Position p of sNhom (p > 0) is units.get(p - 1), because position 0
     * is the "all" entry.
     */
    private List<PersonAndUnitScheduleWeekInfo> units = new ArrayList<>();
    /**
     * Both adapters get this same list, and send passes it as the receivers. A directory reload
     * never clears it, so picks survive a reload.
     */
    private ArrayList<PersonAndUnitScheduleWeekInfo> chosen = new ArrayList<>();

    /**
     * Called after setContentView: type (SEND, REPLY, FORWARD) goes into the stored directive.
     */
    protected void initForm(String type, int heading) {
        this.type = type;
        this.heading = heading;
        // This is null when the intent carries no CHI_DAO extra, and send then passes a null
        // parent id.
        parent = (ChiDaoInfo) getIntent().getSerializableExtra("CHI_DAO");
        tvHeading = findViewById(R.id.tvTitle);
        tvHeading.setText(heading);
        // One callback serves both adapters, so a change made from either list refilters both.
        Runnable refresh = new Runnable() {
            @Override
            public void run() {
                filter();
            }
        };
        contactAdapter = new PersonChiDaoAdapter(chosen, refresh);
        receiveAdapter = new PersonChiDaoAdapter(chosen, refresh);
        initList(R.id.recyclerViewContact, contactAdapter);
        initList(R.id.recyclerViewReceive, receiveAdapter);
        // One watcher serves both search boxes. filter reads both keywords every time, so it need
        // not know which box changed.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                filter();
            }
        };
        edtKeywordName.addTextChangedListener(watcher);
        edtKeywordNameReceive.addTextChangedListener(watcher);
        // Choosing a group limits the contact list to people whose parent id is that unit's id.
        sNhom.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                filter();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        // Step 1 needs no validation, because showStep checks content only above step 1. Before
        // the directory arrives, filter works on empty lists.
        showStep(1);
        reload();
    }

    /**
     * Loads the directory, at the start and again after a re-login.
     */
    @Override
    protected void reload() {
        // Offline, nothing is requested and the lists keep what they held.
        if (isConnected()) {
            chiDaoPresenter.getDirectory();
        }
    }

    private void initList(int id, PersonChiDaoAdapter adapter) {
        RecyclerView recyclerView = findViewById(id);
        // Nested scrolling is off so the list scrolls with the page around it instead of on its
        // own.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Shows the layout of step (1 to 3) and marks the indicator up to it; leaving step 1 needs
     * its title and content.
     */
    protected void showStep(int step) {
        // Asking for step 2 or 3 with an empty title or content shows checkContent's message and
        // leaves the current step on screen.
        if (step > 1 && !checkContent()) {
            return;
        }
        // For step 2: index 1's layout and line show; the other layouts go GONE and the other
        // lines go INVISIBLE, keeping their space. Images 0 and 1 turn on because i < 2, and image
        // 2 turns off.
        for (int i = 0; i < 3; i++) {
            findViewById(LAYOUTS[i]).setVisibility(i == step - 1 ? View.VISIBLE : View.GONE);
            findViewById(LINES[i]).setVisibility(i == step - 1 ? View.VISIBLE : View.INVISIBLE);
            ((ImageView) findViewById(IMAGES[i])).setImageResource(i < step
                    ? android.R.drawable.radiobutton_on_background : android.R.drawable.radiobutton_off_background);
        }
    }

    /**
     * The step headers of the reply and forward screens.
     */
    public void onStep(View view) {
        switch (view.getId()) {
            case R.id.step1:
                showStep(1);
                break;
            case R.id.step2:
                showStep(2);
                break;
            // Any other header, step3 included, goes to step 3.
            default:
                showStep(3);
                break;
        }
    }

    /**
     * Every button the three screens' bindings send here.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnBack:
            case R.id.btnCancel:
                finish();
                break;
            case R.id.btnBackStep1:
                showStep(1);
                break;
            case R.id.btnSelect:
            case R.id.btnBackStep2:
                showStep(2);
                break;
            case R.id.btnSavePerson:
                showStep(3);
                break;
            // The chosen file comes back through onFilePicked, which uploads it.
            case R.id.btnSelectFile:
                pickFile();
                break;
            // Saving and sending differ only in the status text stored in the directive. Neither
            // requires receivers.
            case R.id.btnSave:
                send(R.string.str_da_luu, false);
                break;
            case R.id.btnSend:
                // a reply from step 1 goes back to the directive's sender, no receivers needed
                send(R.string.str_da_gui, false);
                break;
            // Only send-all refuses to go with no receiver chosen.
            case R.id.btnSendAll:
                send(R.string.str_da_gui, true);
                break;
        }
    }

    /**
     * Listener of the SMS checkbox. The flag is stored and read only when send builds the
     * directive.
     */
    public void checkSMS(CompoundButton buttonView, boolean isChecked) {
        sms = isChecked;
    }

    /**
     * The heading follows the title typed, back to the screen's name when it is cleared.
     */
    protected void trackTitle(CharSequence text) {
        // Deleting the last character gives length 0 and brings back the heading resource. A title
        // of only spaces still counts as text here.
        tvHeading.setText(text.length() > 0 ? text : getString(heading));
    }

    protected void setFile(AttachFileInfo file) {
        this.file = file;
        // Only the name is shown. The file waits in the field until send.
        tvFiledinhkemLabel.setText(file.getName());
    }

    private boolean checkContent() {
        // The title is checked first, so with both fields empty only the title message shows. Both
        // checks trim, so spaces alone count as empty.
        if (tvTieude.getText().toString().trim().isEmpty()) {
            showMessage(R.string.str_tieu_de_trong);
            return false;
        }
        if (tvNoidung.getText().toString().trim().isEmpty()) {
            showMessage(R.string.str_noi_dung_trong);
            return false;
        }
        return true;
    }

    private void send(int status, boolean needReceivers) {
        // This repeats the step check because a send from step 1 never passes through showStep.
        if (!checkContent()) {
            return;
        }
        if (needReceivers && chosen.isEmpty()) {
            showMessage(R.string.str_nguoi_nhan_trong);
            return;
        }
        // Offline, nothing is sent and the form keeps its input.
        if (isConnected()) {
            // This is an empty string when no unit is selected, as before the directory arrives.
            Object donVi = sDonViGui.getSelectedItem();
            // Title and content are sent untrimmed. The author comes from the stored login, and
            // the time is formatted day/month/year hours:minutes in the device's default zone.
            chiDaoPresenter.sendChiDao(new ChiDaoInfo(tvTieude.getText().toString(), tvNoidung.getText().toString(),
                    appPrefs.getAccountLogin().getFullName(),
                    new SimpleDateFormat("dd/MM/yyyy HH:mm").format(new Date()), getString(status), type,
                    parent != null ? parent.getId() : null, donVi != null ? donVi.toString() : "", sms, file, chosen));
        }
    }

    /**
     * People of the chosen group matching edtKeywordName, and the chosen ones matching
     * edtKeywordNameReceive; txtNoData / txtNoDataReceive show when a list comes out empty.
     */
    private void filter() {
        // With units [A, B] the spinner shows all, A, B, and position 2 filters on B's id.
        // Position 0, or -1 from a spinner with no adapter, filters on no unit.
        int group = sNhom.getSelectedItemPosition();
        contactAdapter.setList(match(people, edtKeywordName, group > 0 ? units.get(group - 1).getId() : null));
        // The receiver list ignores the group and searches only the chosen people.
        receiveAdapter.setList(match(chosen, edtKeywordNameReceive, null));
        txtNoData.setVisibility(contactAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        txtNoDataReceive.setVisibility(receiveAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    private List<PersonAndUnitScheduleWeekInfo> match(List<PersonAndUnitScheduleWeekInfo> list, EditText keyword, String unitId) {
        // The test is a case-insensitive substring match on the name. An empty keyword matches
        // every name, so with no group the whole list comes back.
        String key = keyword.getText().toString().trim().toLowerCase();
        List<PersonAndUnitScheduleWeekInfo> result = new ArrayList<>();
        for (PersonAndUnitScheduleWeekInfo person : list) {
            if (person.getName().toLowerCase().contains(key) && (unitId == null || unitId.equals(person.getParentId()))) {
                result.add(person);
            }
        }
        return result;
    }

    @Override
    public void onSuccessGetDirectory(List<PersonAndUnitScheduleWeekInfo> list) {
        List<String> groups = new ArrayList<>();
        groups.add(getString(R.string.str_tat_ca));
        List<String> unitNames = new ArrayList<>();
        // Clearing first makes a reload after re-login replace the lists rather than add to them.
        units.clear();
        people.clear();
        for (PersonAndUnitScheduleWeekInfo item : list) {
            // Any value other than "true" in any case, null included, makes the entry a person.
            if ("true".equalsIgnoreCase(item.getIsUnit())) {
                units.add(item);
                // groups is offset by one from units because of the leading "all" entry. unitNames
                // has no such entry, so sDonViGui positions match units directly.
                groups.add(item.getName());
                unitNames.add(item.getName());
            } else {
                people.add(item);
            }
        }
        sNhom.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, groups));
        sDonViGui.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, unitNames));
        // Filtering once the lists are filled shows the contacts without waiting for input.
        filter();
    }

    @Override
    public void onSuccessUploadFile(AttachFileInfo file) {
        setFile(file);
    }

    @Override
    public void onSuccessSendChiDao() {
        // The screen closes only after the server accepts the directive.
        finish();
    }

    @Override
    protected void onFilePicked(String name, byte[] bytes) {
        // The attachment is set only when onSuccessUploadFile returns. A send before then goes out
        // with the previous file or none.
        chiDaoPresenter.uploadFile(name, RequestBody.create(MediaType.parse("application/octet-stream"), bytes));
    }
}
