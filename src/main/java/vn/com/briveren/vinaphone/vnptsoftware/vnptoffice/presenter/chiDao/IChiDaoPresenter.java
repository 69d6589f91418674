/*
 * Operations a directive screen can start: list directives, load the directory, upload an
 * attachment and send one directive.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.chiDao;

import okhttp3.RequestBody;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.ChiDaoInfo;

public interface IChiDaoPresenter {

    void getListChiDao();

    void getDirectory();

    void uploadFile(String name, RequestBody file);

    void sendChiDao(ChiDaoInfo request);
}
