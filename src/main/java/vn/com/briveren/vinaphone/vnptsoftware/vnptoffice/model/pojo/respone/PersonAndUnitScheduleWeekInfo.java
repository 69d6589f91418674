/*
 * Describes one directory entry, a person or a unit, as getDirectory returns it and as ChiDaoInfo
 * keeps it among its receivers. The setters and the checked flag let a picker mark and edit
 * entries in place.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone;

import java.io.Serializable;

/**
 * A person or a unit of the directory (isUnit "true" for a unit), as picked for a schedule.
 */
public class PersonAndUnitScheduleWeekInfo implements Serializable {

    private String id;
    private String name;
    /**
     * parentId and parentName name the enclosing unit and have no setters, so they keep the values
     * the server or the constructor gave them.
     */
    private String parentId;
    private String parentName;
    private String isUnit;
    /**
     * checked is a boxed Boolean, so it stays null unless it is set or sent; code that unboxes it
     * must handle null.
     */
    private Boolean checked;

    public PersonAndUnitScheduleWeekInfo() {
    }

    public PersonAndUnitScheduleWeekInfo(String id, String name, String parentId, String parentName, String isUnit, Boolean checked) {
        this.id = id;
        this.name = name;
        this.parentId = parentId;
        this.parentName = parentName;
        this.isUnit = isUnit;
        this.checked = checked;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getParentId() {
        return parentId;
    }

    public String getParentName() {
        return parentName;
    }

    public String getIsUnit() {
        return isUnit;
    }

    public void setIsUnit(String isUnit) {
        this.isUnit = isUnit;
    }

    public Boolean getChecked() {
        return checked;
    }

    public void setChecked(Boolean checked) {
        this.checked = checked;
    }
}
