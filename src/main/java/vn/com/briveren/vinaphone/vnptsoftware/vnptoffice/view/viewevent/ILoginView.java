/*
 * Login callbacks: the login info on success or the API error on failure, plus the progress calls
 * from IBaseView.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.APIError;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.LoginInfo;

public interface ILoginView extends IBaseView {

    void onSuccessLogin(LoginInfo loginInfo);

    void onErrorLogin(APIError apiError);
}
