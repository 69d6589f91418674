/*
 * Runs a document screen's server calls for one IDocumentView. Each method shows the view's
 * progress, enqueues one ApiClient request and, on success, hands the response's data (or only a
 * completion signal) to the matching view callback. Everything else about a call's end is left to
 * ViewCallback, which gets the same view. The presenter keeps no state but the view, so calls may
 * overlap and their answers may arrive in any order.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.document;

import okhttp3.RequestBody;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.FinishDocumentRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.AttachFileResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.DocumentResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.PersonAndUnitScheduleWeekResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.service.ApiClient;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.service.ViewCallback;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent.IDocumentView;

public class DocumentPresenterImpl implements IDocumentPresenter {

    private IDocumentView view;

    public DocumentPresenterImpl(IDocumentView view) {
        this.view = view;
    }

    @Override
    public void getDocument(String id) {
        // Progress is shown before the request is enqueued, so the view is busy for the whole time
        // the call is in flight.
        view.showProgress();
        ApiClient.getService().getDocument(id).enqueue(new ViewCallback<DocumentResponse>(view) {
            @Override
            public void onSuccess(DocumentResponse body) {
                view.onSuccessGetDocument(body.getData());
            }
        });
    }

    @Override
    public void finishDocument(String id, FinishDocumentRequest request) {
        view.showProgress();
        ApiClient.getService().finishDocument(id, request).enqueue(new ViewCallback<DocumentResponse>(view) {
            @Override
            public void onSuccess(DocumentResponse body) {
                // The returned DocumentResponse is not read; success only tells the view the
                // document was finished.
                view.onSuccessFinishDocument();
            }
        });
    }

    @Override
    public void uploadFile(String name, RequestBody file) {
        view.showProgress();
        // The caller builds the RequestBody; it is passed unchanged, unlike WorkPresenterImpl,
        // which builds it from raw bytes.
        ApiClient.getService().uploadFile(name, file).enqueue(new ViewCallback<AttachFileResponse>(view) {
            @Override
            public void onSuccess(AttachFileResponse body) {
                view.onSuccessUploadFile(body.getData());
            }
        });
    }

    @Override
    public void getDirectory() {
        view.showProgress();
        ApiClient.getService().getDirectory().enqueue(new ViewCallback<PersonAndUnitScheduleWeekResponse>(view) {
            @Override
            public void onSuccess(PersonAndUnitScheduleWeekResponse body) {
                // Same directory endpoint the other presenters use; only the receiving view
                // differs.
                view.onSuccessGetDirectory(body.getData());
            }
        });
    }
}
