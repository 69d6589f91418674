/*
 * Creates a new work item with a name, level, finish date, attached files and assigned units and
 * people. The directory is requested on start and kept in directory. The unit and person fields
 * open DialogUnitClass or DialogPersonTaoCVClass over it only after it has arrived. Both dialogs
 * report back to onSelectUnitPerson, which keeps one mixed list of units and people. createWork
 * validates the form, splits that list into unit ids and person ids, and sends a WorkRequest
 * through workPresenter; on success the screen shows a toast and closes.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.adapter.AttachFileWorkAdapter;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.adapter.SelectPersonScheduleMeetingAdapter;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.configuration.AlertDialogManager;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.WorkRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.AttachFileInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.PersonAndUnitScheduleWeekInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.dialog.DialogPersonTaoCVClass;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.dialog.DialogUnitClass;

public class TaoCongViecMoiActivity extends WorkBaseActivity implements DialogUnitClass.ISelectUnitPerson {

    ImageView btnBack;
    TextView tvTitle;
    Spinner spinAssignTask;
    EditText spinNameWork;
    EditText edtNameWork;
    ImageView imageUploadFile;
    RecyclerView recyclerViewFileUpload;
    Spinner spinWorkLevel;
    EditText edtDateFinish;
    EditText spinUnit;
    EditText spinPerson;
    RecyclerView recyclerViewUnitPerson;

    /**
     * Stays null until onSuccessGetDirectory runs; the unit and person fields ignore clicks until
     * then.
     */
    private List<PersonAndUnitScheduleWeekInfo> directory;
    /**
     * Holds units and people together, told apart by getIsUnit. It is edited in place, so the
     * reference given to the adapter and dialogs stays the current one.
     */
    private ArrayList<PersonAndUnitScheduleWeekInfo> listUnitPerson = new ArrayList<>();
    /**
     * Uploaded files in the order their uploads succeed.
     */
    private List<AttachFileInfo> listFile = new ArrayList<>();
    private SelectPersonScheduleMeetingAdapter adapterUnitPerson;
    private AttachFileWorkAdapter adapterFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tao_cong_viec_moi);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Levels come from R.array.work_levels; the text of the selected item goes into the
        // request.
        ArrayAdapter<CharSequence> adapterLevel = ArrayAdapter.createFromResource(this, R.array.work_levels, android.R.layout.simple_spinner_item);
        adapterLevel.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinWorkLevel.setAdapter(adapterLevel);
        adapterFile = new AttachFileWorkAdapter(this, listFile);
        recyclerViewFileUpload.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewFileUpload.setAdapter(adapterFile);
        adapterUnitPerson = new SelectPersonScheduleMeetingAdapter(this, listUnitPerson);
        recyclerViewUnitPerson.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewUnitPerson.setAdapter(adapterUnitPerson);
        reload();
    }

    /**
     * Loads the directory, at the start and again after a re-login.
     */
    @Override
    protected void reload() {
        if (isConnected()) {
            workPresenter.getDirectory();
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.image_upload_file:
                pickFile();
                break;
            case R.id.edt_date_finish:
                // The picker starts on today.
                Calendar calendar = Calendar.getInstance();
                new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        // DatePicker months start at 0, hence month + 1: day 5 with month index 2
                        // gives "05/03/" followed by the year. Locale.US keeps the digits ASCII.
                        edtDateFinish.setText(String.format(Locale.US, "%02d/%02d/%d", day, month + 1, year));
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
                break;
            case R.id.spin_unit:
                if (directory != null) {
                    // this is passed twice, first as the context and then as the ISelectUnitPerson
                    // listener.
                    new DialogUnitClass(this, directory, listUnitPerson, this).show();
                }
                break;
            case R.id.spin_person:
                if (directory != null) {
                    new DialogPersonTaoCVClass(this, directory, listUnitPerson, this).show();
                }
                break;
            case R.id.btn_create_work:
                createWork();
                break;
        }
    }

    private void createWork() {
        if (!checkIsEmptyData()) {
            return;
        }
        // Units and people are sent as separate id strings from getIds("true") and
        // getIds("false"); the status is the first entry of R.array.work_status.
        WorkRequest request = new WorkRequest(edtNameWork.getText().toString().trim(),
                spinWorkLevel.getSelectedItem().toString(), edtDateFinish.getText().toString(),
                getIds("true"), getIds("false"), getResources().getStringArray(R.array.work_status)[0], listFile);
        // Without a connection nothing is sent, and the form keeps its data.
        if (isConnected()) {
            workPresenter.createWork(request);
        }
    }

    /**
     * Checks stop at the first failure with a dialog: name, finish date, then at least one unit
     * or person.
     */
    private boolean checkIsEmptyData() {
        // null means every check passed.
        String message = null;
        if (edtNameWork.getText().toString().trim().isEmpty()) {
            message = getString(R.string.str_work_name_empty);
        } else if (edtDateFinish.getText().toString().isEmpty()) {
            message = getString(R.string.str_work_date_empty);
        } else if (listUnitPerson.isEmpty()) {
            message = getString(R.string.str_work_unit_person_empty);
        }
        if (message != null) {
            AlertDialogManager.showAlertDialog(this, getString(R.string.str_dialog_thongbao), message, true, 1);
        }
        return message == null;
    }

    /**
     * The ids of the chosen units (isUnit "true") or people ("false"), comma-joined.
     */
    private String getIds(String isUnit) {
        // Units U1 and U2 plus person P give "U1,U2" for "true" and "P" for "false". An isUnit
        // value that is neither true nor false falls into neither string, and no match gives "".
        String ids = "";
        for (PersonAndUnitScheduleWeekInfo item : listUnitPerson) {
            if (isUnit.equalsIgnoreCase(item.getIsUnit())) {
                ids = ids.isEmpty() ? item.getId() : ids + "," + item.getId();
            }
        }
        return ids;
    }

    /**
     * The chosen units or people replace those of the same kind.
     */
    @Override
    public void onSelectUnitPerson(String isUnit, List<PersonAndUnitScheduleWeekInfo> list) {
        // Walks backwards, so remove(i) shifts only entries already visited. Removing index 2 of 0
        // to 3 moves index 3 down, and the loop never returns to it.
        for (int i = listUnitPerson.size() - 1; i >= 0; i--) {
            if (isUnit.equalsIgnoreCase(listUnitPerson.get(i).getIsUnit())) {
                listUnitPerson.remove(i);
            }
        }
        // The new entries are appended after those of the other kind, so the other dialog's choice
        // survives.
        listUnitPerson.addAll(list);
        adapterUnitPerson.notifyDataSetChanged();
    }

    @Override
    public void onSuccessGetDirectory(List<PersonAndUnitScheduleWeekInfo> list) {
        directory = list;
    }

    @Override
    public void onSuccessUploadFile(AttachFileInfo file) {
        // Each successful upload appends one file and refreshes the list.
        listFile.add(file);
        adapterFile.notifyDataSetChanged();
    }

    @Override
    public void onSuccessSaveWork() {
        // The toast confirms the creation; the screen then closes without setting a result code.
        Toast.makeText(this, R.string.str_work_created, Toast.LENGTH_SHORT).show();
        finish();
    }
}
