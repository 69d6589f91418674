/*
 * Shows a work's status, content and attached files for editing, and saves them through the
 * inherited workPresenter. onCreate wires the views and calls reload, which asks the presenter for
 * the work. onSuccessGetWork then fills the spinner, the text and listFile, and
 * onSuccessUploadFile appends each file uploaded after pickFile. Save builds a WorkRequest from
 * the shown spinner text, the typed content and listFile, so loaded and newly uploaded files go
 * together. listFile is the one list shared by the adapter and the request, so it is always
 * changed in place and the adapter is notified after each change.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.adapter.AttachFileWorkAdapter;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.WorkRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.AttachFileInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.WorkResponse;

/**
 * Loads the work named by the WORK_ID extra; save stores its status, content and files.
 */
public class UpdateStatusWorkActivity extends WorkBaseActivity {

    ImageView btnBack;
    TextView tvTitle;
    Spinner spinStatus;
    EditText edtContentWork;
    FancyButton btnUploadFile;
    RecyclerView recyclerViewFile;
    FancyButton btnSave;
    FancyButton btnClose;

    /**
     * Taken from the WORK_ID extra; it is null if the extra is absent, and is then passed as it is
     * to getWork and updateWork.
     */
    private String workId;
    /**
     * The one list behind adapterFile and every WorkRequest built in submit. It is cleared and
     * refilled, never replaced, so the adapter keeps showing the same object.
     */
    private List<AttachFileInfo> listFile = new ArrayList<>();
    private AttachFileWorkAdapter adapterFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_status_work);
        workId = getIntent().getStringExtra("WORK_ID");
        // One listener serves both buttons. btnBack closes the screen, and any other view it is
        // set on (btnUploadFile) starts pickFile. The picked file reaches onFilePicked in
        // WorkBaseActivity, then the upload, then onSuccessUploadFile.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (view == btnBack) {
                    finish();
                } else {
                    pickFile();
                }
            }
        };
        btnBack.setOnClickListener(listener);
        btnUploadFile.setOnClickListener(listener);
        // The entries come from the work_status array, which is the same array that
        // onSuccessGetWork searches to select the loaded status.
        ArrayAdapter<CharSequence> adapterStatus = ArrayAdapter.createFromResource(this, R.array.work_status, android.R.layout.simple_spinner_item);
        adapterStatus.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinStatus.setAdapter(adapterStatus);
        // adapterFile must exist before reload runs, because onSuccessGetWork notifies it.
        adapterFile = new AttachFileWorkAdapter(this, listFile);
        recyclerViewFile.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewFile.setAdapter(adapterFile);
        reload();
    }

    /**
     * Loads the work, at the start and again after a re-login.
     */
    @Override
    protected void reload() {
        // Without a connection nothing is requested, and the form keeps its default values.
        if (isConnected()) {
            workPresenter.getWork(workId);
        }
    }

    public void submit(View view) {
        switch (view.getId()) {
            case R.id.btn_save:
                // The status sent is the spinner's shown text, not its position. The files sent
                // are listFile as it stands now, uploads included.
                WorkRequest request = new WorkRequest(spinStatus.getSelectedItem().toString(),
                        edtContentWork.getText().toString(), listFile);
                if (isConnected()) {
                    workPresenter.updateWork(workId, request);
                }
                break;
            case R.id.btn_close:
                finish();
                break;
        }
    }

    @Override
    public void onSuccessGetWork(WorkResponse.Data data) {
        // indexOf returns -1 for a status that is not in work_status, null included, and Math.max
        // turns that into 0, the first entry. For example, with the array [A, B, C], status "B"
        // selects 1 and status "X" selects 0.
        int status = Arrays.asList(getResources().getStringArray(R.array.work_status)).indexOf(data.getStatus());
        spinStatus.setSelection(Math.max(status, 0));
        edtContentWork.setText(data.getContent());
        // Clearing first means a repeated load, such as the one after a re-login, replaces the
        // list instead of adding to it. A null file list leaves it empty.
        listFile.clear();
        if (data.getFiles() != null) {
            listFile.addAll(data.getFiles());
        }
        adapterFile.notifyDataSetChanged();
    }

    @Override
    public void onSuccessUploadFile(AttachFileInfo file) {
        // Each uploaded file joins listFile, so the next save sends it.
        listFile.add(file);
        adapterFile.notifyDataSetChanged();
    }

    @Override
    public void onSuccessSaveWork() {
        // The screen closes after the toast, and no result is set for the caller.
        Toast.makeText(this, R.string.str_work_saved, Toast.LENGTH_SHORT).show();
        finish();
    }
}
