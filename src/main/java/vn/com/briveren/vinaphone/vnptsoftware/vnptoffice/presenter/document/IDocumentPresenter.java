/*
 * Server operations a document screen can start: load one document, finish it with a request,
 * upload an attachment and load the directory.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.document;

import okhttp3.RequestBody;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.FinishDocumentRequest;

public interface IDocumentPresenter {

    void getDocument(String id);

    void finishDocument(String id, FinishDocumentRequest request);

    void uploadFile(String name, RequestBody file);

    void getDirectory();
}
