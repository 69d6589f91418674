/*
 * Notification operations: list notifications filtered by a read flag, and mark one notification
 * read.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.notify;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.NotifyResponse;

public interface INotifyPresenter {

    void getListNotify(String isRead);

    void readNotify(NotifyResponse.Data data);
}
