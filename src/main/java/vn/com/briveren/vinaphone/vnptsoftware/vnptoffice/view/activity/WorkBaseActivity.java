/*
 * Gives each work screen a WorkPresenterImpl bound to itself. It also routes a picked file's name
 * and bytes from ApiBaseActivity's onFilePicked to the presenter's upload. The IWorkView result
 * callbacks do nothing here, so a subclass overrides only those it needs;
 * UpdateStatusWorkActivity, for example, overrides the get and upload results.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity;

import java.util.List;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.AttachFileInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.PersonAndUnitScheduleWeekInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.WorkResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.work.IWorkPresenter;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.work.WorkPresenterImpl;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent.IWorkView;

/**
 * What the work screens share: the calls through IWorkPresenter, a picked file uploaded.
 */
public abstract class WorkBaseActivity extends ApiBaseActivity implements IWorkView {

    /**
     * Created along with the field, so it exists before any subclass's onCreate runs, and every
     * call from the screen goes through this one presenter.
     */
    protected IWorkPresenter workPresenter = new WorkPresenterImpl(this);

    @Override
    protected void onFilePicked(String name, byte[] bytes) {
        workPresenter.uploadFile(name, bytes);
    }

    @Override
    public void onSuccessGetDirectory(List<PersonAndUnitScheduleWeekInfo> list) {
    }

    @Override
    public void onSuccessUploadFile(AttachFileInfo file) {
    }

    @Override
    public void onSuccessGetWork(WorkResponse.Data data) {
    }
}
