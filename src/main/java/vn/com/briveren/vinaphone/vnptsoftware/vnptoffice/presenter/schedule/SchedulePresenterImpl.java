/*
 * Runs the meeting-room screens' server calls for a single IScheduleView, whichever screen owns
 * it. Each method shows progress, enqueues one ApiClient request with the private Callback and, on
 * success, casts the view to the type that takes the answer; errors go to view.onError. So each
 * method needs a view of the right type: the unit, detail, register and update calls need
 * IEditOrRegisterScheduleMeetingView, getMeetingWeek and getDirectory need IScheduleWeekView, or
 * the cast throws ClassCastException when the answer arrives. Only getListRoom works with any
 * IScheduleView.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.schedule;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.RegisterOrUpdateScheduleMeetingRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.APIError;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.DetailEditRegisterScheduleMeetingResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.MeetingWeekResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.PersonAndUnitScheduleWeekResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.RoomRegisterScheduleMeetingResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.UnitRegisterScheduleMeetingResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.service.ApiCallback;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.service.ApiClient;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent.IEditOrRegisterScheduleMeetingView;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent.IScheduleView;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent.IScheduleWeekView;

public class SchedulePresenterImpl implements ISchedulePresenter {

    /**
     * The register/edit screens (IEditOrRegisterScheduleMeetingView) or the week and picker
     * screens (IScheduleWeekView); each call answers through the view type that asks for it.
     */
    private IScheduleView view;

    public SchedulePresenterImpl(IScheduleView view) {
        this.view = view;
    }

    @Override
    public void getListRoom() {
        view.showProgress();
        // onSuccessGetRoom is declared on IScheduleView itself, so no cast is needed and any
        // schedule screen may ask for rooms.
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
        // The cast happens only on success; a failure reaches view.onError without it, so a wrong
        // view type shows only once the server answers.
        ApiClient.getService().getUnitRegister().enqueue(new Callback<UnitRegisterScheduleMeetingResponse>() {
            @Override
            public void onSuccess(UnitRegisterScheduleMeetingResponse body) {
                ((IEditOrRegisterScheduleMeetingView) view).onSuccessGetUnitRegister(body.getData());
            }
        });
    }

    @Override
    public void getDetailRegisterScheduleMeeting(String id) {
        view.showProgress();
        ApiClient.getService().getDetailScheduleMeeting(id).enqueue(new Callback<DetailEditRegisterScheduleMeetingResponse>() {
            @Override
            public void onSuccess(DetailEditRegisterScheduleMeetingResponse body) {
                ((IEditOrRegisterScheduleMeetingView) view).onSuccessDetailEdit(body.getData());
            }
        });
    }

    @Override
    public void registerCheduleMeeting(RegisterOrUpdateScheduleMeetingRequest request) {
        view.showProgress();
        // The returned detail is not read; success only tells the view the booking was registered.
        ApiClient.getService().registerScheduleMeeting(request).enqueue(new Callback<DetailEditRegisterScheduleMeetingResponse>() {
            @Override
            public void onSuccess(DetailEditRegisterScheduleMeetingResponse body) {
                ((IEditOrRegisterScheduleMeetingView) view).onSuccessRegisterSchdeduleMeeting();
            }
        });
    }

    @Override
    public void updateScheduleMeeting(RegisterOrUpdateScheduleMeetingRequest request) {
        view.showProgress();
        // The id is read from the request and also sent in the path, so request must be non-null
        // and carry the id of the booking being edited.
        ApiClient.getService().updateScheduleMeeting(request.getId(), request).enqueue(new Callback<DetailEditRegisterScheduleMeetingResponse>() {
            @Override
            public void onSuccess(DetailEditRegisterScheduleMeetingResponse body) {
                ((IEditOrRegisterScheduleMeetingView) view).onSuccessUpdateSchdeduleMeeting();
            }
        });
    }

    @Override
    public void getMeetingWeek(String roomId, String from, String to) {
        view.showProgress();
        // roomId, from and to are passed to the service unchanged.
        ApiClient.getService().getMeetingWeek(roomId, from, to).enqueue(new Callback<MeetingWeekResponse>() {
            @Override
            public void onSuccess(MeetingWeekResponse body) {
                ((IScheduleWeekView) view).onSuccessGetMeetingWeek(body.getData());
            }
        });
    }

    @Override
    public void getDirectory() {
        view.showProgress();
        // Same directory endpoint the other presenters use, but the answer goes through the
        // IScheduleWeekView cast.
        ApiClient.getService().getDirectory().enqueue(new Callback<PersonAndUnitScheduleWeekResponse>() {
            @Override
            public void onSuccess(PersonAndUnitScheduleWeekResponse body) {
                ((IScheduleWeekView) view).onSuccessGetDirectory(body.getData());
            }
        });
    }

    /**
     * Hides the progress and hands errors to the view.
     */
    private abstract class Callback<T> extends ApiCallback<T> {

        /**
         * The inner class reads the outer view field, so every callback answers to the view given
         * at construction.
         */
        Callback() {
            // ApiCallback gets the same view whose progress each method showed.
            super(view);
        }

        @Override
        public void onError(APIError error) {
            // For ApiBaseActivity screens this means the error is reported, then either a re-login
            // on 401 or the server's message.
            view.onError(error);
        }
    }
}
