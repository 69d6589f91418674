/*
 * Wraps the getDirectory answer; data lists people and units together in one flat list.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone;

import java.util.List;

public class PersonAndUnitScheduleWeekResponse {

    private List<PersonAndUnitScheduleWeekInfo> data;

    public List<PersonAndUnitScheduleWeekInfo> getData() {
        return data;
    }
}
