/*
 * Sends one error report to the server and passes the outcome to an IExceptionErrorView;
 * ApiBaseActivity uses it to report every failed call it handles.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.exceptionError;

import okhttp3.ResponseBody;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.ExceptionRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.APIError;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.service.ApiCallback;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.service.ApiClient;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent.IExceptionErrorView;

public class ExceptionErrorPresenterImpl implements IExceptionErrorPresenter {

    private IExceptionErrorView view;

    public ExceptionErrorPresenterImpl(IExceptionErrorView view) {
        this.view = view;
    }

    @Override
    public void sendExceptionError(ExceptionRequest request) {
        // ApiCallback gets null instead of a view and no progress is shown, so the outcome reaches
        // the view only through the two overrides below.
        ApiClient.getService().sendException(request).enqueue(new ApiCallback<ResponseBody>(null) {
            @Override
            public void onSuccess(ResponseBody body) {
                view.onSuccessException(body);
            }

            @Override
            public void onError(APIError error) {
                // ApiBaseActivity leaves this handler empty, so a report that fails is dropped
                // rather than reported again.
                view.onExceptionError(error);
            }
        });
    }
}
