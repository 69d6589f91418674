/*
 * An event carrying one string, urlAPI, which is set in the constructor and has no setter.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.event;

public class ExceptionCallAPIEvent {

    private String urlAPI;

    public ExceptionCallAPIEvent(String urlAPI) {
        this.urlAPI = urlAPI;
    }

    public String getUrlAPI() {
        return urlAPI;
    }
}
