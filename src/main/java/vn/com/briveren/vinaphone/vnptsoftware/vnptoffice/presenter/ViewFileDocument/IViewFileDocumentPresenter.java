package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.ViewFileDocument;

public interface IViewFileDocumentPresenter {

    void viewFilfeDocument(String id);

    void downloadfile(String id);
}
