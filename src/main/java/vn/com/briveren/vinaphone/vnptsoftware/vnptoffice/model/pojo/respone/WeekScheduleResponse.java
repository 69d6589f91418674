/*
 * Wraps the getWeekSchedules answer. Each Data carries the same fields a WeekScheduleRequest sends
 * except memberIds, so the list holds display names but no ids of the members.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone;

import java.util.List;

/**
 * The week-schedule entries of a day; times are "dd/MM/yyyy HH:mm".
 */
public class WeekScheduleResponse {

    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {

        private String content;
        private String location;
        private String prepare;
        /**
         * startTime and endTime stay strings; sorting them as text orders by day of month first,
         * so 12/03 comes after 05/04, and ordering by time needs the dd/MM/yyyy HH:mm text parsed.
         */
        private String startTime;
        private String endTime;
        private String chairName;
        private String joinName;

        public String getContent() {
            return content;
        }

        public String getLocation() {
            return location;
        }

        public String getPrepare() {
            return prepare;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getChairName() {
            return chairName;
        }

        public String getJoinName() {
            return joinName;
        }
    }
}
