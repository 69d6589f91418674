/*
 * Loads and creates week-schedule entries through ApiClient for an IWeekScheduleView, with
 * ViewCallback given the same view. A day's query hands its date and member back together with the
 * data, so the view can tell which of several overlapping requests has answered.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.weekSchedule;

import okhttp3.ResponseBody;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.WeekScheduleRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.PersonAndUnitScheduleWeekResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.WeekScheduleResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.service.ApiClient;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.service.ViewCallback;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent.IWeekScheduleView;

public class WeekSchedulePresenterImpl implements IWeekSchedulePresenter {

    private IWeekScheduleView view;

    public WeekSchedulePresenterImpl(IWeekScheduleView view) {
        this.view = view;
    }

    /**
     * The entries of one day; a null memberId asks for everyone's.
     */
    @Override
    public void getWeekSchedule(final String date, final String memberId) {
        view.showProgress();
        // date is sent as both the start and the end of the range, which limits the result to that
        // one day.
        ApiClient.getService().getWeekSchedules(date, date, memberId).enqueue(new ViewCallback<WeekScheduleResponse>(view) {
            @Override
            public void onSuccess(WeekScheduleResponse body) {
                // date and memberId are final so the callback can return them; answers for
                // different days or members may arrive in any order.
                view.onSuccessGetWeekSchedule(date, memberId, body.getData());
            }
        });
    }

    @Override
    public void getDirectory() {
        view.showProgress();
        ApiClient.getService().getDirectory().enqueue(new ViewCallback<PersonAndUnitScheduleWeekResponse>(view) {
            @Override
            public void onSuccess(PersonAndUnitScheduleWeekResponse body) {
                // Same directory endpoint the other presenters use.
                view.onSuccessGetDirectory(body.getData());
            }
        });
    }

    @Override
    public void createWeekSchedule(WeekScheduleRequest request) {
        view.showProgress();
        // The body is not read; success only tells the view the entry was created.
        ApiClient.getService().createWeekSchedule(request).enqueue(new ViewCallback<ResponseBody>(view) {
            @Override
            public void onSuccess(ResponseBody body) {
                view.onSuccessCreateWeekSchedule();
            }
        });
    }
}
