/*
 * Wraps the answer to getWork, createWork and updateWork. Data exposes only status, content and
 * files, so the other fields a WorkRequest sends are not read back here.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone;

import java.util.List;

public class WorkResponse {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        private String status;
        private String content;
        private List<AttachFileInfo> files;

        public String getStatus() {
            return status;
        }

        public String getContent() {
            return content;
        }

        public List<AttachFileInfo> getFiles() {
            return files;
        }
    }
}
