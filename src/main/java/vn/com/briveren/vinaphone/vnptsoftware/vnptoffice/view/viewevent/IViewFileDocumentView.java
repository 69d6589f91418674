/*
 * Callbacks for viewing and signing a document file: where to load it, its content as a stream, a
 * downloaded body, an edit link, a signing result with its status, message and code, OTP signing
 * data, and a resent-OTP message. It extends only IBaseView, so onError is declared here.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent;

import java.io.InputStream;

import okhttp3.ResponseBody;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.APIError;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.SigningOtpRespone;

public interface IViewFileDocumentView extends IBaseView {

    void onSuccessGetViewFileLocation(String fileUrl);

    void onSuccessGetViewFile(InputStream body);

    void onSuccessDownloadFile(ResponseBody body);

    void onSuccessGetLinkEditFile(String linkEditFile);

    void onSuccessSignFile(String status, String message, String codeId);

    void onSuccessSignOTP(SigningOtpRespone.Data data);

    void onSuccessReSendOTPSignFile(String message);

    void onError(APIError error);
}
