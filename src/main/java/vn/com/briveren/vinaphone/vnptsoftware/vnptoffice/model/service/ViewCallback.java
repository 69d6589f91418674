/*
 * Passes the same view to ApiCallback for hiding progress and keeps it for onError, so presenters
 * write only onSuccess; the view must be non-null, because onError calls it without a check.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.service;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.APIError;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent.IErrorView;

/**
 * Hides the view's progress and hands errors to the view.
 */
public abstract class ViewCallback<T> extends ApiCallback<T> {

    private IErrorView view;

    public ViewCallback(IErrorView view) {
        super(view);
        this.view = view;
    }

    @Override
    public void onError(APIError error) {
        view.onError(error);
    }
}
