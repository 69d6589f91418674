/*
 * Reads a meeting booking back for the edit screen; the same shape is the item type of
 * MeetingWeekResponse and the answer to registering or updating a booking. Data holds the booking
 * fields in the same string forms the request sends, and Participant groups the chosen people and
 * units by role. All fields are set only by Gson.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone;

import java.util.List;

public class DetailEditRegisterScheduleMeetingResponse {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        private String id;
        private String roomId;
        private String roomDif;
        private String registerUnitId;
        private String title;
        private String content;
        private String note;
        private String startTime;
        private String endTime;
        /**
         * participant is null when the answer has no participant object, because Gson leaves
         * absent fields null.
         */
        private Participant participant;

        public String getId() {
            return id;
        }

        public String getRoomId() {
            return roomId;
        }

        public String getRoomDif() {
            return roomDif;
        }

        public String getRegisterUnitId() {
            return registerUnitId;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getNote() {
            return note;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public Participant getParticipant() {
            return participant;
        }

        /**
         * The request splits each role into unit ids and person ids; Participant instead keeps one
         * list per role and marks each entry with isUnit.
         */
        public static class Participant {

            private List<PrimaryOrJoinProcess> primaryProcess;
            private List<PrimaryOrJoinProcess> joinProcess;

            public List<PrimaryOrJoinProcess> getPrimaryProcess() {
                return primaryProcess;
            }

            public List<PrimaryOrJoinProcess> getJoinProcess() {
                return joinProcess;
            }

            public static class PrimaryOrJoinProcess {

                private String id;
                private String name;
                /**
                 * isUnit is a string as the server sends it, not a boolean.
                 */
                private String isUnit;

                public String getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public String getIsUnit() {
                    return isUnit;
                }
            }
        }
    }
}
