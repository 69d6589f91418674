/*
 * Adds the API error callback to the progress calls of IBaseView.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.APIError;

public interface IErrorView extends IBaseView {

    void onError(APIError error);
}
