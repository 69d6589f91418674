/*
 * Declares an empty response type with an empty nested Data, so Gson reads no fields into either.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone;

public class SigningOtpRespone {

    public static class Data {
    }
}
