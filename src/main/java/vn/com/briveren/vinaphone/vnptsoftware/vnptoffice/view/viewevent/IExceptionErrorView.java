/*
 * Success-object and API-error callbacks that stand alone, without IBaseView's progress calls.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.APIError;

public interface IExceptionErrorView {

    void onSuccessException(Object object);

    void onExceptionError(APIError error);
}
