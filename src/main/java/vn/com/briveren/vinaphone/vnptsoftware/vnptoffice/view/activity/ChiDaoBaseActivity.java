/*
 * Creates the directive presenter with this activity as its view, so every presenter answer
 * arrives as one of the IChiDaoView callbacks below. Each subclass overrides only the callbacks it
 * uses.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity;

import java.util.List;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.AttachFileInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.ChiDaoInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.PersonAndUnitScheduleWeekInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.chiDao.ChiDaoPresenterImpl;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.chiDao.IChiDaoPresenter;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent.IChiDaoView;

/**
 * What the directive screens share: the presenter, its answers empty unless a screen needs them.
 */
public class ChiDaoBaseActivity extends ApiBaseActivity implements IChiDaoView {

    /**
     * Built by a field initializer, so it exists before onCreate runs. Subclasses call this one
     * instance rather than making their own.
     */
    protected IChiDaoPresenter chiDaoPresenter = new ChiDaoPresenterImpl(this);

    @Override
    public void onSuccessGetListChiDao(List<ChiDaoInfo> list) {
    }

    @Override
    public void onSuccessGetDirectory(List<PersonAndUnitScheduleWeekInfo> list) {
    }

    @Override
    public void onSuccessUploadFile(AttachFileInfo file) {
    }

    @Override
    public void onSuccessSendChiDao() {
    }
}
