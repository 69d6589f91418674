/*
 * A plain event object holding a type string and a list of people and units, with getters and
 * setters and no logic of its own.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.event;

import java.util.ArrayList;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.PersonAndUnitScheduleWeekInfo;

/**
 * Carries the chair (type CHAIR) or join (type JOIN) list to SelectPersonScheduleWeekActivity and
 * the chosen list back.
 */
public class AddAndDeletePersonScheduleEvent {

    private String type;
    /**
     * The list is stored as given, not copied, so a change made by either side is seen by the
     * other.
     */
    private ArrayList<PersonAndUnitScheduleWeekInfo> listSelectPesonAndUnit;

    public AddAndDeletePersonScheduleEvent(String type, ArrayList<PersonAndUnitScheduleWeekInfo> listSelectPesonAndUnit) {
        this.type = type;
        this.listSelectPesonAndUnit = listSelectPesonAndUnit;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public ArrayList<PersonAndUnitScheduleWeekInfo> getListSelectPesonAndUnit() {
        return listSelectPesonAndUnit;
    }

    public void setListSelectPesonAndUnit(ArrayList<PersonAndUnitScheduleWeekInfo> listSelectPesonAndUnit) {
        this.listSelectPesonAndUnit = listSelectPesonAndUnit;
    }
}
