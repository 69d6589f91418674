/*
 * Loads the document named by the DOCUMENT_ID extra through documentPresenter and fills the detail
 * fields and attachment list from the answer. Uploaded files collect in listFile and as name lines
 * in layoutFile. The note, the deadline text and these files are read only when the finish comment
 * is confirmed, and all go out in one finish request. A successful finish closes the screen, and
 * reload repeats the load.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.adapter.FileAttachDocumentAdapter;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.FinishDocumentRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.AttachFileInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.DocumentResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.PersonAndUnitScheduleWeekInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.document.DocumentPresenterImpl;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.document.IDocumentPresenter;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.dialog.DialogComentFinish;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent.IDocumentView;

/**
 * Processes the document DOCUMENT_ID: shows it (detail folded away), its attachments, the
 * processing note, the deadline and added files. Ticking checkKetThucVanBan asks for a comment and
 * finishes the document on the server.
 */
public class NewSendDocumentActivity extends DocumentBaseActivity implements IDocumentView {

    TextView tvDetailDocument;
    ConstraintLayout layoutDetailDocument;
    TextView tvDetailTitle;
    TextView tvDetail;
    TextView tvCqbhTitle;
    TextView tvCqbh;
    TextView tvSymbolTitle;
    TextView tvSymbol;
    TextView tvDateInTitle;
    TextView tvDateIn;
    TextView tvDateDocumentTitle;
    TextView tvDateDocument;
    TextView tvFormDocumentTitle;
    TextView tvFormDocument;
    TextView tvNumberDocumentTitle;
    TextView tvNumberDocument;
    TextView tvNumberInTitle;
    TextView tvNumberIn;
    TextView tvLevelUrgencyTitle;
    TextView tvLevelUrgency;
    TextView tvDueProcessTitle;
    TextView tvDueProcess;
    TextView tvFileAttach;
    RecyclerView recyclerFileAttach;
    EditText txtNote;
    LinearLayout layoutXLC;
    LinearLayout layoutXLCTitle;
    LinearLayout layoutPH;
    LinearLayout layoutPHTitle;
    LinearLayout layoutXemDB;
    LinearLayout layoutXemDBTitle;
    NestedScrollView layoutDisplay;
    CheckBox checkSMS;
    LinearLayout llSendSms;
    LinearLayout ll_auto_send_job;
    CheckBox checkKetThucVanBan;
    TextView tvFormContent;
    TextView tvDeleteContent;
    ImageView btnChonNgay;
    TextView tvHanXuaLy;
    LinearLayout ln_han_xua_ly;
    LinearLayout ln_tu_dong_giao_viec;
    CheckBox checkTuDongGiaoViec;
    TextView btnSelectFile;
    LinearLayout layoutFile;
    LinearLayout ln_upLoadFile;
    LinearLayout layoutUnitExternal;
    RecyclerView recyclerviewUnitExternal;

    /**
     * Read once in Init and used by every load and by the finish request.
     */
    private String documentId;
    /**
     * Every file uploaded during this visit, in upload order. Nothing removes entries, and the
     * whole list goes into the finish request.
     */
    private List<AttachFileInfo> listFile = new ArrayList<>();

    /**
     * Created by a field initializer, so it is ready before onCreate. Its answers come back to the
     * IDocumentView methods here.
     */
    private IDocumentPresenter documentPresenter = new DocumentPresenterImpl(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_send_document);
        // Init reads the bound views, so it must run after setContentView.
        Init();
    }

    private void Init() {
        setupToolbar(R.string.str_process_document);
        documentId = getIntent().getStringExtra("DOCUMENT_ID");
        recyclerFileAttach.setLayoutManager(new LinearLayoutManager(this));
        // Nested scrolling is off so the attachment list scrolls with the page's NestedScrollView.
        recyclerFileAttach.setNestedScrollingEnabled(false);
        // A click listener rather than a change listener, so unticking in code on cancel does not
        // reopen the dialog. A click that unticks the box does nothing.
        checkKetThucVanBan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (checkKetThucVanBan.isChecked()) {
                    showDialogFinish();
                }
            }
        });
        getDocument();
    }

    private void getDocument() {
        if (isConnected()) {
            documentPresenter.getDocument(documentId);
        }
    }

    /**
     * Handles the detail toggle, the note template, the note clear, the date button and the file
     * button. Any other id does nothing.
     */
    public void searchPerson(View view) {
        switch (view.getId()) {
            case R.id.tvDetailDocument:
                // VISIBLE becomes GONE, and any other state, INVISIBLE included, becomes VISIBLE.
                layoutDetailDocument.setVisibility(layoutDetailDocument.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.tv_form_content:
                // The template replaces whatever note was typed.
                txtNote.setText(R.string.str_form_content);
                break;
            case R.id.tv_delete_content:
                txtNote.setText("");
                break;
            case R.id.btnChonNgay:
                getDeadline();
                break;
            case R.id.btnSelectFile:
                pickFile();
                break;
        }
    }

    /**
     * The picker opens at today; the chosen day shows in tvHanXuaLy as dd/MM/yyyy.
     */
    private void getDeadline() {
        // The picker always opens at today, not at the deadline already shown.
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // The picker's month is zero-based, hence + 1. Day 5 with month index 2 shows
                // 05/03/ followed by the four-digit year.
                tvHanXuaLy.setText(String.format("%02d/%02d/%d", dayOfMonth, month + 1, year));
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    /**
     * Cancelling the comment unticks the finish box again.
     */
    private void showDialogFinish() {
        DialogComentFinish dialog = new DialogComentFinish(this);
        dialog.setListener(new DialogComentFinish.IFinishListener() {
            @Override
            public void onFinishComment(String comment) {
                // The deadline is sent as whatever text tvHanXuaLy holds, whether it came from the
                // server or the picker. The note is sent untrimmed.
                FinishDocumentRequest request = new FinishDocumentRequest("finished", comment,
                        tvHanXuaLy.getText().toString(), txtNote.getText().toString(), listFile);
                // Offline, nothing is sent and the box stays ticked.
                if (isConnected()) {
                    documentPresenter.finishDocument(documentId, request);
                }
            }
        });
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                checkKetThucVanBan.setChecked(false);
            }
        });
        dialog.show();
    }

    @Override
    protected void onFilePicked(String name, byte[] bytes) {
        // The file joins listFile only when the upload succeeds.
        documentPresenter.uploadFile(name, RequestBody.create(MediaType.parse("application/octet-stream"), bytes));
    }

    @Override
    public void onSuccessGetDocument(DocumentResponse.Data data) {
        tvDetail.setText(data.getTitle());
        tvCqbh.setText(data.getIssuer());
        tvSymbol.setText(data.getSymbol());
        tvDateIn.setText(data.getDateIn());
        tvDateDocument.setText(data.getDateDocument());
        tvFormDocument.setText(data.getForm());
        tvNumberDocument.setText(data.getNumber());
        tvNumberIn.setText(data.getNumberIn());
        tvLevelUrgency.setText(data.getUrgency());
        tvDueProcess.setText(data.getDueProcess());
        // The deadline starts as the server's due date, so finishing without picking a day sends
        // that value back.
        tvHanXuaLy.setText(data.getDueProcess());
        // A null file list becomes an empty one, so the adapter always gets a list.
        recyclerFileAttach.setAdapter(new FileAttachDocumentAdapter(this,
                data.getFiles() != null ? data.getFiles() : new ArrayList<AttachFileInfo>()));
    }

    @Override
    public void onSuccessFinishDocument() {
        Toast.makeText(this, R.string.str_finish_success, Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void onSuccessUploadFile(AttachFileInfo fileInfo) {
        // Each success appends one file and one name line. A file uploaded twice is listed and
        // sent twice.
        listFile.add(fileInfo);
        TextView tvFile = new TextView(this);
        tvFile.setText(fileInfo.getName());
        layoutFile.addView(tvFile);
    }

    /**
     * This screen does not use the directory.
     */
    @Override
    public void onSuccessGetDirectory(List<PersonAndUnitScheduleWeekInfo> list) {
    }

    @Override
    protected void reload() {
        // Only the document is fetched again. Uploaded files, the note and the deadline text stay
        // as they were.
        getDocument();
    }
}
