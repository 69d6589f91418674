/*
 * Adapts Retrofit's two callbacks into onSuccess and onError for the app's calls. Both paths first
 * hide the view's progress. After that, the success path passes the body on. The other path builds
 * an APIError and routes it through fail, which posts the failing URL before the subclass sees the
 * error.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.service;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.APIError;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.event.ExceptionCallAPIEvent;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent.IBaseView;

/**
 * Turns a call's answer into onSuccess, or into onError with the server's code and message. A
 * failed call posts the sticky ExceptionCallAPIEvent with its URL for the error report.
 */
public abstract class ApiCallback<T> implements Callback<T> {

    private IBaseView view;

    /**
     * view, when given, has its progress hidden before either answer.
     */
    public ApiCallback(IBaseView view) {
        this.view = view;
    }

    public abstract void onSuccess(T body);

    public abstract void onError(APIError error);

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (view != null) {
            view.hideProgress();
        }
        // Success needs both a 2xx status and a parsed body; a 2xx answer whose body is null still
        // goes to onError with that code.
        if (response.isSuccessful() && response.body() != null) {
            onSuccess(response.body());
            return;
        }
        String message = response.message();
        try {
            // errorBody can be null or not JSON, and the message key can be missing; each of these
            // throws here and is caught below, and string() consumes the error body.
            JsonObject body = new JsonParser().parse(response.errorBody().string()).getAsJsonObject();
            message = body.get("message").getAsString();
        } catch (Exception e) {
            // the status text stands when the body carries no message
        }
        fail(call, new APIError(response.code(), message));
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        if (view != null) {
            view.hideProgress();
        }
        // Code 0 marks a call that got no HTTP answer, such as a lost connection; the message is
        // the exception's own, which may be null.
        fail(call, new APIError(0, t.getMessage()));
    }

    private void fail(Call<T> call, APIError error) {
        // Posted sticky so that a subscriber registering later still receives the most recent
        // failing URL.
        EventBus.getDefault().postSticky(new ExceptionCallAPIEvent(call.request().url().toString()));
        onError(error);
    }
}
