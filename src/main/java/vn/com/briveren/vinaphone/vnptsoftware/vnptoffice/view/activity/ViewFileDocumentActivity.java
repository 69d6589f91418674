/*
 * Displays an attachment passed in the launching intent and lets the user save or share it. Init
 * reads the attachment record and asks the view-file presenter for its content by id. The stream
 * comes back through onSuccessGetViewFile and is drawn either as a bitmap in the photo view or as
 * pages in the PDF view, depending on the file name. The download and share buttons both fetch the
 * file again and write it out once storage permission is granted; the mode chosen at click time is
 * kept in a field until the response arrives. API errors are reported to the server, and a 401
 * starts a fresh login that stores the new token and repeats the view request.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.chrisbanes.photoview.PhotoView;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import java.io.File;
import java.io.InputStream;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.common.FileUtils;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.configuration.AlertDialogManager;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.configuration.Application;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.configuration.ApplicationSharedPreferences;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.configuration.ConnectionDetector;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.ExceptionRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.APIError;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.AttachFileInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.LoginInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.SigningOtpRespone;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.ViewFileDocument.IViewFileDocumentPresenter;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.ViewFileDocument.ViewFileDocumentPresenterImpl;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.exceptionError.ExceptionErrorPresenterImpl;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.exceptionError.IExceptionErrorPresenter;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.login.ILoginPresenter;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.login.LoginPresenterImpl;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.event.ExceptionCallAPIEvent;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent.IExceptionErrorView;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent.ILoginView;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent.IViewFileDocumentView;

/**
 * Implements three presenter view contracts, so this one instance receives the file, login and
 * exception-report callbacks from the three presenters created in the field initialisers.
 */
public class ViewFileDocumentActivity extends BaseActivity implements IViewFileDocumentView, ILoginView, IExceptionErrorView {

    /**
     * Package-private rather than private because the binding class assigns these by view id and
     * clears them on unbind; they are null before binding.
     */
    ImageView imageBack;
    TextView tvTitle;
    ImageView imageDownFile;
    ImageView imageShareFile;
    PDFView pdfViewFile;
    PhotoView photoViewFile;
    LinearLayout layoutSign;
    ImageView btnSign;
    ImageView btnSignCa;
    ImageView btnSignServer;
    ImageView btnSignPKI;
    ImageView btnEditFile;
    Button btnSendDocument;

    private ConnectionDetector connectionDetector;
    private ILoginPresenter loginPresenter = new LoginPresenterImpl(this);
    private AttachFileInfo fileInfo;
    /**
     * Holds 1 for save-to-storage or 2 for share. downloadFile sets it before the request goes out
     * and onSuccessDownloadFile reads it, so the value in force when the response arrives decides
     * the action.
     */
    private int typeDownloadAndShareFile;
    /**
     * Stream delivered by the presenter; viewFile consumes it when decoding the bitmap or loading
     * the PDF.
     */
    private InputStream fileData;
    private ApplicationSharedPreferences appPrefs;
    private IViewFileDocumentPresenter viewFileDocumentPresenter = new ViewFileDocumentPresenterImpl(this);
    private FileUtils fileUtils;
    /**
     * Local path of the copy written for sharing, which the back button deletes before finishing.
     * It stays null until a share write runs, and a failed write sets it back to null.
     */
    private String pathFileDownLoad;
    private IExceptionErrorPresenter iExceptionErrorPresenter = new ExceptionErrorPresenterImpl(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_file_document);
        Init();
    }

    /**
     * Must run after the layout is set and the view fields are bound, because it writes the title
     * into tvTitle. The attachment record arrives as the serializable FILE_INFO extra.
     */
    private void Init() {
        appPrefs = Application.getApp().getAppPrefs();
        connectionDetector = new ConnectionDetector(this);
        fileUtils = new FileUtils(this);

        if(getIntent() != null){
            fileInfo = (AttachFileInfo) getIntent().getSerializableExtra("FILE_INFO");
            tvTitle.setText(fileInfo.getName());
        }

        // Starts the first fetch; with no attachment record, getViewFile does nothing.
        getViewFile();
    }

    /**
     * Call APi get file
     */
    private void getViewFile(){
        // Skipped silently when no attachment record is loaded; when offline an alert is shown
        // instead, and no request is kept for later.
        if(fileInfo != null){
            if(connectionDetector.isConnectingToInternet()){
                viewFileDocumentPresenter.viewFileDocument(fileInfo.getId());
            }else {
                AlertDialogManager.showAlertDialog(this,getString(R.string.NETWORK_TITLE_ERROR),
                        getString(R.string.NO_INTERNET_ERROR),true, 1);
            }
        }
    }

    /**
     * indexDown is 1 to save the file and 2 to share it, as passed by onViewClicked; the actual
     * write happens later in checkPermissonAndWriteFile.
     */
    private void downloadFile(int indexDown){
        if(fileInfo != null){
            // Stored before the request so onSuccessDownloadFile knows which action the response
            // belongs to; the field is set even when offline.
            typeDownloadAndShareFile = indexDown;
            if(connectionDetector.isConnectingToInternet()){
                viewFileDocumentPresenter.downloadfile(fileInfo.getId());
            }else {
                AlertDialogManager.showAlertDialog(this, getString(R.string.NETWORK_TITLE_ERROR),
                        getString(R.string.NO_INTERNET_ERROR),true, 1);
            }
        }

    }

    /**
     * Builds an error report from the sticky login record's username and from the sticky event
     * holding the last called API URL, using empty strings when either sticky event is absent, and
     * hands it to the exception presenter. error must be non-null because its message is read.
     */
    private void sendExceptionError(APIError error) {
        ExceptionRequest exception = new ExceptionRequest();
        LoginInfo loginInfo = EventBus.getDefault().getStickyEvent(LoginInfo.class);
        if(loginInfo != null){
            exception.setUserId(loginInfo.getUsername());
        }else {
            exception.setUserId("");
        }

        exception.setDevice(appPrefs.getDeviceName());

        ExceptionCallAPIEvent exceptionCallAPIEvent = EventBus.getDefault().getStickyEvent(ExceptionCallAPIEvent.class);
        if(exceptionCallAPIEvent != null){
            exception.setFunction(exceptionCallAPIEvent.getUrlAPI());
        }else {
            exception.setFunction("");
        }
        exception.setException(error.getMessage());
        iExceptionErrorPresenter.sendExceptionError(exception);
    }

    /**
     * Needs both the attachment record and the downloaded stream. Names that checkViewFileImage
     * accepts are decoded into a bitmap for the zoomable photo view; any other file goes to the
     * PDF view, and only the chosen view is made visible.
     */
    private void viewFile() {
        if(fileInfo != null && fileData != null ){
            if (fileUtils.checkViewFileImage(fileInfo.getName())) {
                pdfViewFile.setVisibility(View.GONE);
                photoViewFile.setVisibility(View.VISIBLE);
                // decodeStream returns null for data it cannot decode, and that null is then set
                // as the photo view's bitmap.
                Bitmap bitmap = BitmapFactory.decodeStream(fileData);
                photoViewFile.setImageBitmap(bitmap);
            }else {
                pdfViewFile.setVisibility(View.VISIBLE);
                photoViewFile.setVisibility(View.GONE);
                // Pages are loaded with a spacing of 12 between them and with annotation rendering
                // and antialiasing on.
                pdfViewFile.fromStream(fileData)
                        .spacing(12)
                        .enableAnnotationRendering(true)
                        .enableAntialiasing(true)
                        .load();
            }
        }
    }

    /**
     * Asks for WRITE_EXTERNAL_STORAGE through Dexter before touching storage, then acts on type.
     * Type 1 writes the body and confirms with a dialog naming the app's folder; type 2 writes a
     * copy and opens a share chooser for it. On denial nothing happens, and when a rationale is
     * needed a dialog lets the user continue or cancel.
     */
    private void checkPermissonAndWriteFile(final ResponseBody body, final String filename, final int type) {
        Dexter.withActivity(this)
                .withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        if(type == 1){
                            // No dialog appears when the write reports failure.
                            if(fileUtils.writeResponseBodyToDisk(ViewFileDocumentActivity.this, body, filename)){
                                AlertDialogManager.showAlertDialog(ViewFileDocumentActivity.this,
                                        getString(R.string.DOWNLOAD_FILE_SUCCESS),
                                        getString(R.string.str_tai_file_toi_thu_muc) + getString(R.string.app_name),true, 0);
                            }
                        }else if(type == 2){
                            // The path is kept so the back button can delete this shared copy; a
                            // null path means the write failed, and no chooser is shown.
                            pathFileDownLoad = fileUtils.writeResponseBodyToDiskAndShare(ViewFileDocumentActivity.this, body, filename);
                            if(pathFileDownLoad != null){
                                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                                shareIntent.setType("text/plain");
                                shareIntent.putExtra(Intent.EXTRA_TEXT, filename);
                                shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(pathFileDownLoad)));
                                StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
                                ViewFileDocumentActivity.this.startActivity(Intent.createChooser(shareIntent, "Chia sẻ"));
                            }
                        }
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, final PermissionToken token) {
                        new AlertDialog.Builder(ViewFileDocumentActivity.this)
                                .setTitle(R.string.permission_rationale_title)
                                .setMessage(R.string.permission_rationale_message)
                                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        token.cancelPermissionRequest();
                                    }
                                })
                                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        token.continuePermissionRequest();
                                    }
                                })
                                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                                    // Closing the dialog with back or an outside touch still
                                    // answers the token, by cancelling.
                                    @Override
                                    public void onDismiss(DialogInterface dialog) {
                                        token.cancelPermissionRequest();
                                    }
                                })
                                .show();
                    }
                }).check();
    }

    /**
     * The binding's click listeners call this for every clickable view, but only back, download
     * and share have cases in the switch; other ids match none.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imageBack:
                // Removes the temporary share copy, if one was written, before closing, so it does
                // not remain in storage.
                if(pathFileDownLoad != null){
                    File file = new File(pathFileDownLoad);
                    if(file.exists()){
                        file.delete();
                    }
                }
                finish();
                break;
            case R.id.imageDownFile:
                downloadFile(1);
                break;
            case R.id.imageShareFile:
                downloadFile(2);
                break;
        }
    }

    @Override
    public void onSuccessGetViewFileLocation(String fileUrl) {

    }

    /**
     * Presenter callback for the view request; stores the stream and renders it at once.
     */
    @Override
    public void onSuccessGetViewFile(InputStream body) {
        this.fileData = body;
        viewFile();
    }

    /**
     * Passes the body on with the attachment's own name as the target file name and with the mode
     * stored by downloadFile. A null body or a missing record shows a download error instead.
     */
    @Override
    public void onSuccessDownloadFile(ResponseBody body) {
        if(body != null && fileInfo != null){
            checkPermissonAndWriteFile(body, fileInfo.getName(), typeDownloadAndShareFile);
        }else {
            AlertDialogManager.showAlertDialog(ViewFileDocumentActivity.this,
                    getString(R.string.DOWNLOAD_TITLE_ERROR),
                    getString(R.string.DOWNLOAD_FILE_ERROR),true, 1);
        }
    }

    @Override
    public void onSuccessGetLinkEditFile(String linkEditFile) {

    }

    @Override
    public void onSuccessSignFile(String status, String message, String codeId) {

    }

    @Override
    public void onSuccessSignOTP(SigningOtpRespone.Data data) {

    }

    @Override
    public void onSuccessReSendOTPSignFile(String message) {

    }

    @Override
    public void onSuccessException(Object response) {

    }

    @Override
    public void onExceptionError(APIError error) {

    }

    /**
     * Does nothing once the activity is finishing, so no dialog or request follows a closing
     * screen. Otherwise the error is first reported through sendExceptionError. A 401 then starts
     * a re-login with the stored account, and any other code shows the server message.
     */
    @Override
    public void onError(APIError error) {
        if(!this.isFinishing()){
            hideProgress();
            sendExceptionError(error);
            // On 401 the stored account logs in again: onSuccessLogin stores the new token and
            // repeats getViewFile, while onErrorLogin sends the user back to the login screen.
            if(error.getCode() == 401){
                if(connectionDetector.isConnectingToInternet()){
                    loginPresenter.getUserLoginPresenter(Application.getApp().getAppPrefs().getAccount());
                }else {
                    AlertDialogManager.showAlertDialog(this, getString(R.string.NETWORK_TITLE_ERROR),
                            getString(R.string.NO_INTERNET_ERROR),true, 1);
                }
            }else {
                // A null or blank message becomes an empty string; otherwise the trimmed text is
                // shown, for example "  Not found " is shown as "Not found".
                String s = "";
                if(error.getMessage() != null && !error.getMessage().trim().equals("")){
                    s = error.getMessage().trim();
                }
                AlertDialogManager.showAlertDialog(this,
                        getString(R.string.TITLE_NOTIFICATION),
                        s,true, 1);
            }
        }
    }

    /**
     * Only the view request is repeated after re-login; a download or share that got the 401 has
     * to be clicked again.
     */
    @Override
    public void onSuccessLogin(LoginInfo loginInfo) {
        Application.getApp().getAppPrefs().setToken(loginInfo.getToken());
        getViewFile();
    }

    /**
     * Reports the failure, clears all stored preferences and replaces this screen with the login
     * screen.
     */
    @Override
    public void onErrorLogin(APIError error) {
        sendExceptionError(error);
        Application.getApp().getAppPrefs().removeAll();
        Intent intent = new Intent(ViewFileDocumentActivity.this, LoginActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Like onError, both progress methods skip the dialog calls while the activity is finishing.
     */
    @Override
    public void showProgress() {
        if(!this.isFinishing()){
            showProgressDialog();
        }
    }

    @Override
    public void hideProgress() {
        if(!this.isFinishing()){
            hideProgressDialog();
        }
    }
}
