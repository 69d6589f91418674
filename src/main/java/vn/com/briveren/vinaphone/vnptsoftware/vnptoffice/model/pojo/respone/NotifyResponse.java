/*
 * Wraps the getListNotify answer as a list of notifications, each one a Data filled by Gson.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone;

import java.util.List;

public class NotifyResponse {

    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    /**
     * type is "work", "assessment" or "document"; objectId names that record. isRead "true"/"false".
     */
    public static class Data {

        /**
         * id is the notification's own id, which readNotify takes in its path; it is separate from
         * objectId.
         */
        private String id;
        private String title;
        private String content;
        private String date;
        private String type;
        private String objectId;
        /**
         * isRead stays a string to match the getListNotify query and ReadNotifyRequest, which also
         * carry it as text.
         */
        private String isRead;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getDate() {
            return date;
        }

        public String getType() {
            return type;
        }

        public String getObjectId() {
            return objectId;
        }

        public String getIsRead() {
            return isRead;
        }

        /**
         * This is the only setter, so a list can flip an item's isRead locally after readNotify
         * succeeds without fetching again.
         */
        public void setIsRead(String isRead) {
            this.isRead = isRead;
        }
    }
}
