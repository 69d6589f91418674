/*
 * Progress show and hide calls inherited by most view interfaces here.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.viewevent;

public interface IBaseView {

    void showProgress();

    void hideProgress();
}
