package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.schedule;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.RegisterOrUpdateScheduleMeetingRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.APIError;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.DetailEditRegisterScheduleMeetingResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.RoomRegisterScheduleMeetingResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.UnitRegisterScheduleMeetingResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.service.ApiCallback;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.service.ApiClient;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent.IEditOrRegisterScheduleMeetingView;

public class SchedulePresenterImpl implements ISchedulePresenter {

    private IEditOrRegisterScheduleMeetingView view;

    public SchedulePresenterImpl(IEditOrRegisterScheduleMeetingView view) {
        this.view = view;
    }

    @Override
    public void getListRoom() {
        view.showProgress();
        ApiClient.getService().getListRoom().enqueue(new Callback<RoomRegisterScheduleMeetingResponse>() {
            @Override
            public void onSuccess(RoomRegisterScheduleMeetingResponse body) {
                view.onSuccessGetRoom(body.getData());
            }
        });
    }

    @Override
    public void getUnitRegister() {
        view.showProgress();
        ApiClient.getService().getUnitRegister().enqueue(new Callback<UnitRegisterScheduleMeetingResponse>() {
            @Override
            public void onSuccess(UnitRegisterScheduleMeetingResponse body) {
                view.onSuccessGetUnitRegister(body.getData());
            }
        });
    }

    @Override
    public void getDetailRegisterScheduleMeeting(String id) {
        view.showProgress();
        ApiClient.getService().getDetailScheduleMeeting(id).enqueue(new Callback<DetailEditRegisterScheduleMeetingResponse>() {
            @Override
            public void onSuccess(DetailEditRegisterScheduleMeetingResponse body) {
                view.onSuccessDetailEdit(body.getData());
            }
        });
    }

    @Override
    public void registerCheduleMeeting(RegisterOrUpdateScheduleMeetingRequest request) {
        view.showProgress();
        ApiClient.getService().registerScheduleMeeting(request).enqueue(new Callback<DetailEditRegisterScheduleMeetingResponse>() {
            @Override
            public void onSuccess(DetailEditRegisterScheduleMeetingResponse body) {
                view.onSuccessRegisterSchdeduleMeeting();
            }
        });
    }

    @Override
    public void updateScheduleMeeting(RegisterOrUpdateScheduleMeetingRequest request) {
        view.showProgress();
        ApiClient.getService().updateScheduleMeeting(request.getId(), request).enqueue(new Callback<DetailEditRegisterScheduleMeetingResponse>() {
            @Override
            public void onSuccess(DetailEditRegisterScheduleMeetingResponse body) {
                view.onSuccessUpdateSchdeduleMeeting();
            }
        });
    }

    /**
     * Hides the progress and hands errors to the view.
     */
    private abstract class Callback<T> extends ApiCallback<T> {

        Callback() {
            super(view);
        }

        @Override
        public void onError(APIError error) {
            view.onError(error);
        }
    }
}
