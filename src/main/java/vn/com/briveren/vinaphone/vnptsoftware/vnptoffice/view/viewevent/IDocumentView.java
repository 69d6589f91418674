/*
 * Callbacks for a document screen: the loaded document data, confirmation that finishing it
 * succeeded, an uploaded file's info and the people-and-unit directory. Errors and progress come
 * from IErrorView.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent;

import java.util.List;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.AttachFileInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.DocumentResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.PersonAndUnitScheduleWeekInfo;

public interface IDocumentView extends IErrorView {

    void onSuccessGetDocument(DocumentResponse.Data data);

    void onSuccessFinishDocument();

    void onSuccessUploadFile(AttachFileInfo fileInfo);

    void onSuccessGetDirectory(List<PersonAndUnitScheduleWeekInfo> list);
}
