/*
 * Notification callbacks: the loaded list, and a single item after it is marked read. Errors come
 * from IErrorView.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent;

import java.util.List;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.NotifyResponse;

public interface INotifyView extends IErrorView {

    void onSuccessGetListNotify(List<NotifyResponse.Data> list);

    void onSuccessReadNotify(NotifyResponse.Data data);
}
