/*
 * Fetches an attachment through getFile and hands it to the file view in one of two forms. Each
 * method shows progress before the call, and ApiCallback hides it again before either result
 * reaches the view.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.ViewFileDocument;

import okhttp3.ResponseBody;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.APIError;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.service.ApiCallback;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.service.ApiClient;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent.IViewFileDocumentView;

public class ViewFileDocumentPresenterImpl implements IViewFileDocumentPresenter {

    private IViewFileDocumentView view;

    public ViewFileDocumentPresenterImpl(IViewFileDocumentView view) {
        this.view = view;
    }

    @Override
    public void viewFileDocument(String id) {
        view.showProgress();
        // Errors reach the view the same way they would through ViewCallback.
        ApiClient.getService().getFile(id).enqueue(new ApiCallback<ResponseBody>(view) {
            @Override
            public void onSuccess(ResponseBody body) {
                // Passes only the byte stream; the view reads it, and the ResponseBody is not
                // closed here.
                view.onSuccessGetViewFile(body.byteStream());
            }

            @Override
            public void onError(APIError error) {
                view.onError(error);
            }
        });
    }

    @Override
    public void downloadfile(String id) {
        view.showProgress();
        ApiClient.getService().getFile(id).enqueue(new ApiCallback<ResponseBody>(view) {
            @Override
            public void onSuccess(ResponseBody body) {
                // Passes the whole ResponseBody, so the view also gets its content length and
                // media type for saving.
                view.onSuccessDownloadFile(body);
            }

            @Override
            public void onError(APIError error) {
                view.onError(error);
            }
        });
    }
}
