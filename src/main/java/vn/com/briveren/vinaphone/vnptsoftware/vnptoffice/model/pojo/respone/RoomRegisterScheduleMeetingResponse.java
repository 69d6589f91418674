/*
 * Wraps the getListRoom answer as a list of rooms, each an id, a name and an autoApproved flag
 * kept as a string.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone;

import java.util.List;

public class RoomRegisterScheduleMeetingResponse {

    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {

        /**
         * A room's id is the value the booking request's roomId and getMeetingWeek take.
         */
        private String id;
        private String name;
        private String autoApproved;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getAutoApproved() {
            return autoApproved;
        }
    }
}
