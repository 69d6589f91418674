/*
 * Loads notifications and marks them read through ApiClient, reporting to an INotifyView;
 * ViewCallback, given the same view, handles the rest of each call's end. readNotify returns the
 * caller's own entry on success rather than anything from the server.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.notify;

import okhttp3.ResponseBody;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.ReadNotifyRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.NotifyResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.service.ApiClient;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.service.ViewCallback;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent.INotifyView;

public class NotifyPresenterImpl implements INotifyPresenter {

    private INotifyView view;

    public NotifyPresenterImpl(INotifyView view) {
        this.view = view;
    }

    @Override
    public void getListNotify(String isRead) {
        view.showProgress();
        // isRead is passed to the service unchanged.
        ApiClient.getService().getListNotify(isRead).enqueue(new ViewCallback<NotifyResponse>(view) {
            @Override
            public void onSuccess(NotifyResponse body) {
                view.onSuccessGetListNotify(body.getData());
            }
        });
    }

    @Override
    public void readNotify(final NotifyResponse.Data data) {
        view.showProgress();
        // The read flag is sent as the string "true" inside ReadNotifyRequest.
        ApiClient.getService().readNotify(data.getId(), new ReadNotifyRequest("true")).enqueue(new ViewCallback<ResponseBody>(view) {
            @Override
            public void onSuccess(ResponseBody body) {
                // The server's body is ignored; the view gets back the very object it passed in,
                // letting it update that entry in place.
                view.onSuccessReadNotify(data);
            }
        });
    }
}
