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
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.LoginRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.RegisterOrUpdateScheduleMeetingRequest;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.AttachFileResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.DetailEditRegisterScheduleMeetingResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.LoginResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.MeetingWeekResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.PersonAndUnitScheduleWeekResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.RoomRegisterScheduleMeetingResponse;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.UnitRegisterScheduleMeetingResponse;

/**
 * Every call the app makes to its server. The token goes on each call through ApiClient.
 */
public interface ApiService {

    @POST("api/login")
    Call<LoginResponse> login(@Body LoginRequest request);

    @POST("api/exception")
    Call<ResponseBody> sendException(@Body ExceptionRequest request);

    @GET("api/files/{id}")
    Call<ResponseBody> getFile(@Path("id") String id);

    @POST("api/files")
    Call<AttachFileResponse> uploadFile(@Query("name") String name, @Body RequestBody file);

    /**
     * The people and units of the directory (isUnit "true" for a unit, parentId its unit).
     */
    @GET("api/directory")
    Call<PersonAndUnitScheduleWeekResponse> getDirectory();

    @GET("api/rooms")
    Call<RoomRegisterScheduleMeetingResponse> getListRoom();

    @GET("api/registerUnits")
    Call<UnitRegisterScheduleMeetingResponse> getUnitRegister();

    @GET("api/meetings/{id}")
    Call<DetailEditRegisterScheduleMeetingResponse> getDetailScheduleMeeting(@Path("id") String id);

    @POST("api/meetings")
    Call<DetailEditRegisterScheduleMeetingResponse> registerScheduleMeeting(@Body RegisterOrUpdateScheduleMeetingRequest request);

    @PUT("api/meetings/{id}")
    Call<DetailEditRegisterScheduleMeetingResponse> updateScheduleMeeting(@Path("id") String id, @Body RegisterOrUpdateScheduleMeetingRequest request);

    // meeting
    @GET("api/meetings")
    Call<MeetingWeekResponse> getMeetingWeek(@Query("roomId") String roomId, @Query("from") String from, @Query("to") String to);
}
