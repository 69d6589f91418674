/*
 * Drives the directive screens: it loads the directive list and the directory, uploads an
 * attachment and sends a directive, each as one call through ApiClient. Every method shows the
 * view's progress and enqueues a ViewCallback, which hides the progress and passes errors to the
 * view, so only the success step is written here. The AttachFileInfo that an upload returns and
 * the directory entries are the same types ChiDaoInfo holds as its file and receivers.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.chiDao;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.AttachFileResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.ChiDaoInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.ChiDaoResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.PersonAndUnitScheduleWeekResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.service.ApiClient;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.service.ViewCallback;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent.IChiDaoView;

public class ChiDaoPresenterImpl implements IChiDaoPresenter {

    private IChiDaoView view;

    public ChiDaoPresenterImpl(IChiDaoView view) {
        this.view = view;
    }

    @Override
    public void getListChiDao() {
        view.showProgress();
        ApiClient.getService().getListChiDao().enqueue(new ViewCallback<ChiDaoResponse>(view) {
            @Override
            public void onSuccess(ChiDaoResponse body) {
                // getData may be null when the server omits data; the view receives it as it is.
                view.onSuccessGetListChiDao(body.getData());
            }
        });
    }

    @Override
    public void getDirectory() {
        view.showProgress();
        ApiClient.getService().getDirectory().enqueue(new ViewCallback<PersonAndUnitScheduleWeekResponse>(view) {
            @Override
            public void onSuccess(PersonAndUnitScheduleWeekResponse body) {
                view.onSuccessGetDirectory(body.getData());
            }
        });
    }

    @Override
    public void uploadFile(String name, RequestBody file) {
        view.showProgress();
        ApiClient.getService().uploadFile(name, file).enqueue(new ViewCallback<AttachFileResponse>(view) {
            @Override
            public void onSuccess(AttachFileResponse body) {
                // The upload answer's data carries the id the server assigned, which a later
                // ChiDaoInfo can reference as its file.
                view.onSuccessUploadFile(body.getData());
            }
        });
    }

    @Override
    public void sendChiDao(ChiDaoInfo request) {
        view.showProgress();
        ApiClient.getService().sendChiDao(request).enqueue(new ViewCallback<ResponseBody>(view) {
            @Override
            public void onSuccess(ResponseBody body) {
                // The reply is not read, so the view learns only that sending succeeded.
                view.onSuccessSendChiDao();
            }
        });
    }
}
