/*
 * Callbacks for a work-item screen: the people-and-unit directory, an uploaded file's info, the
 * loaded work data and a save confirmation. Errors and progress come from IErrorView.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent;

import java.util.List;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.AttachFileInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.PersonAndUnitScheduleWeekInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.WorkResponse;

public interface IWorkView extends IErrorView {

    void onSuccessGetDirectory(List<PersonAndUnitScheduleWeekInfo> list);

    void onSuccessUploadFile(AttachFileInfo file);

    void onSuccessGetWork(WorkResponse.Data data);

    void onSuccessSaveWork();
}
