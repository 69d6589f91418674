/*
 * Declares the server's endpoints for Retrofit, which turns each method into a Call that
 * ApiClient's service runs. The Gson converter parses typed answers, while ResponseBody answers
 * come back as raw bytes for calls whose reply is a file or is not read. Paths are relative to the
 * base URL, and a null @Query value is left out of the URL.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.service;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.ExceptionRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.FinishDocumentRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.LoginRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.ReadNotifyRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.RegisterOrUpdateScheduleMeetingRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.WorkRequest;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.WeekScheduleRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.AttachFileResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.ChiDaoInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.ChiDaoResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.DetailEditRegisterScheduleMeetingResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.DocumentResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.LoginResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.NotifyResponse;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.MeetingWeekResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.PersonAndUnitScheduleWeekResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.RoomRegisterScheduleMeetingResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.UnitRegisterScheduleMeetingResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.WorkResponse;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.WeekScheduleResponse;

/**
 * Every call the app makes to its server. The token goes on each call through ApiClient.
 */
public interface ApiService {

    @POST("api/login")
    Call<LoginResponse> login(@Body LoginRequest request);

    /**
     * Posts an error report; the reply stays unparsed.
     */
    @POST("api/exception")
    Call<ResponseBody> sendException(@Body ExceptionRequest request);

    @GET("api/files/{id}")
    Call<ResponseBody> getFile(@Path("id") String id);

    /**
     * The file name goes in the query string and the content goes as the raw body; a RequestBody
     * is sent as it is, so its media type is the one the caller set.
     */
    @POST("api/files")
    Call<AttachFileResponse> uploadFile(@Query("name") String name, @Body RequestBody file);

    /**
     * The people and units of the directory (isUnit "true" for a unit, parentId its unit).
     */
    @GET("api/directory")
    Call<PersonAndUnitScheduleWeekResponse> getDirectory();

    /**
     * Rooms to choose from when booking; an id from this list is the value roomId and
     * getMeetingWeek take.
     */
    @GET("api/rooms")
    Call<RoomRegisterScheduleMeetingResponse> getListRoom();

    @GET("api/registerUnits")
    Call<UnitRegisterScheduleMeetingResponse> getUnitRegister();

    @GET("api/meetings/{id}")
    Call<DetailEditRegisterScheduleMeetingResponse> getDetailScheduleMeeting(@Path("id") String id);

    /**
     * Both register and update answer with the saved booking in the detail shape.
     */
    @POST("api/meetings")
    Call<DetailEditRegisterScheduleMeetingResponse> registerScheduleMeeting(@Body RegisterOrUpdateScheduleMeetingRequest request);

    /**
     * The id goes in the path, and the request's own id field travels in the body as well.
     */
    @PUT("api/meetings/{id}")
    Call<DetailEditRegisterScheduleMeetingResponse> updateScheduleMeeting(@Path("id") String id, @Body RegisterOrUpdateScheduleMeetingRequest request);

    // work
    @GET("api/works/{id}")
    Call<WorkResponse> getWork(@Path("id") String id);

    /**
     * createWork and updateWork share WorkRequest; the constructor used decides which fields go
     * out.
     */
    @POST("api/works")
    Call<WorkResponse> createWork(@Body WorkRequest request);

    @PUT("api/works/{id}")
    Call<WorkResponse> updateWork(@Path("id") String id, @Body WorkRequest request);

    // directive
    @GET("api/directives")
    Call<ChiDaoResponse> getListChiDao();

    /**
     * Sends the same ChiDaoInfo type that getListChiDao returns; the reply is not parsed.
     */
    @POST("api/directives")
    Call<ResponseBody> sendChiDao(@Body ChiDaoInfo request);

    // weekschedule

    /**
     * The entries from..to (days of startTime); memberIds, when given, keeps those where that unit
     * or person chairs or joins.
     */
    @GET("api/weekSchedules")
    Call<WeekScheduleResponse> getWeekSchedules(@Query("from") String from, @Query("to") String to, @Query("memberIds") String memberIds);

    /**
     * Only success or failure matters here; the reply is not parsed.
     */
    @POST("api/weekSchedules")
    Call<ResponseBody> createWeekSchedule(@Body WeekScheduleRequest request);

    // document
    @GET("api/documents/{id}")
    Call<DocumentResponse> getDocument(@Path("id") String id);

    /**
     * Finishing uses PUT on the same path that getDocument reads, and the answer is the document.
     */
    @PUT("api/documents/{id}")
    Call<DocumentResponse> finishDocument(@Path("id") String id, @Body FinishDocumentRequest request);

    /**
     * isRead null lists every notification, "true" only the read ones.
     */
    @GET("api/notifications")
    Call<NotifyResponse> getListNotify(@Query("isRead") String isRead);

    /**
     * id is the notification's own id; the body carries the new isRead text.
     */
    @PUT("api/notifications/{id}")
    Call<ResponseBody> readNotify(@Path("id") String id, @Body ReadNotifyRequest request);

    // meeting
    @GET("api/meetings")
    Call<MeetingWeekResponse> getMeetingWeek(@Query("roomId") String roomId, @Query("from") String from, @Query("to") String to);
}
