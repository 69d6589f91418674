package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent;

import java.util.List;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.APIError;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.NotifyResponse;

public interface INotifyView extends IBaseView {

    void onSuccessGetListNotify(List<NotifyResponse.Data> list);

    void onSuccessReadNotify(NotifyResponse.Data data);

    void onError(APIError error);
}
