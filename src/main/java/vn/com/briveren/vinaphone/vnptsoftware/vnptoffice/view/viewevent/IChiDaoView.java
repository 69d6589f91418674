/*
 * Callbacks a presenter makes to a ChiDao screen: the ChiDao list, the people-and-unit directory,
 * an uploaded file's info and a completed send. Errors and progress come from IErrorView.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent;

import java.util.List;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.AttachFileInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.ChiDaoInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.PersonAndUnitScheduleWeekInfo;

public interface IChiDaoView extends IErrorView {

    void onSuccessGetListChiDao(List<ChiDaoInfo> list);

    void onSuccessGetDirectory(List<PersonAndUnitScheduleWeekInfo> list);

    void onSuccessUploadFile(AttachFileInfo file);

    void onSuccessSendChiDao();
}
