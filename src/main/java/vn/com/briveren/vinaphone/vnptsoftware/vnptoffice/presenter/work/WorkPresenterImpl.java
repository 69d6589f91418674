/*
 * Runs a task screen's server calls for an IWorkView. Each method shows progress, enqueues one
 * ApiClient request and passes the data, or only a completion signal, to the view, with
 * ViewCallback given the view for the rest. Uploads take the file's bytes, as
 * ApiBaseActivity.onFilePicked delivers them, and wrap them here into a request body.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.work;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.WorkRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.AttachFileResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.PersonAndUnitScheduleWeekResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.WorkResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.service.ApiClient;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.service.ViewCallback;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent.IWorkView;

public class WorkPresenterImpl implements IWorkPresenter {

    private IWorkView view;

    public WorkPresenterImpl(IWorkView view) {
        this.view = view;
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
    public void uploadFile(String name, byte[] bytes) {
        view.showProgress();
        // The bytes are sent with the generic binary type application/octet-stream whatever the
        // file holds; the whole file is already in memory.
        RequestBody file = RequestBody.create(MediaType.parse("application/octet-stream"), bytes);
        ApiClient.getService().uploadFile(name, file).enqueue(new ViewCallback<AttachFileResponse>(view) {
            @Override
            public void onSuccess(AttachFileResponse body) {
                // The view receives the response's data for the uploaded attachment.
                view.onSuccessUploadFile(body.getData());
            }
        });
    }

    @Override
    public void getWork(String id) {
        view.showProgress();
        ApiClient.getService().getWork(id).enqueue(new ViewCallback<WorkResponse>(view) {
            @Override
            public void onSuccess(WorkResponse body) {
                // Only the response's data reaches the view.
                view.onSuccessGetWork(body.getData());
            }
        });
    }

    @Override
    public void createWork(WorkRequest request) {
        view.showProgress();
        ApiClient.getService().createWork(request).enqueue(new ViewCallback<WorkResponse>(view) {
            @Override
            public void onSuccess(WorkResponse body) {
                // Create and update both end in onSuccessSaveWork and ignore the returned
                // WorkResponse, so the view cannot tell which one ran.
                view.onSuccessSaveWork();
            }
        });
    }

    @Override
    public void updateWork(String id, WorkRequest request) {
        view.showProgress();
        // The id travels apart from the request, unlike
        // SchedulePresenterImpl.updateScheduleMeeting, which reads it from the request.
        ApiClient.getService().updateWork(id, request).enqueue(new ViewCallback<WorkResponse>(view) {
            @Override
            public void onSuccess(WorkResponse body) {
                view.onSuccessSaveWork();
            }
        });
    }
}
