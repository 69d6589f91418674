/*
 * Task operations: load the directory, upload a file given as raw bytes, load one task, and create
 * or update one.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.presenter.work;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.WorkRequest;

public interface IWorkPresenter {

    void getDirectory();

    void uploadFile(String name, byte[] bytes);

    void getWork(String id);

    void createWork(WorkRequest request);

    void updateWork(String id, WorkRequest request);
}
