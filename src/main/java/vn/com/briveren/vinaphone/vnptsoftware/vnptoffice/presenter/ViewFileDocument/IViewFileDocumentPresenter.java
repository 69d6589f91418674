/*
 * Two ways to fetch one attachment by id: one to show it and one to save it.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.ViewFileDocument;

public interface IViewFileDocumentPresenter {

    void viewFileDocument(String id);

    void downloadfile(String id);
}
