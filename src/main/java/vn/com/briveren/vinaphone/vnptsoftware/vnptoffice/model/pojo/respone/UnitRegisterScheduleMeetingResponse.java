/*
 * Wraps the getUnitRegister answer as a list of unit id and name pairs.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone;

import java.io.Serializable;
import java.util.List;

public class UnitRegisterScheduleMeetingResponse {

    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    /**
     * Unlike the room Data, this one is Serializable and has a public constructor, so it can be
     * built locally and passed in an Intent.
     */
    public static class Data implements Serializable {

        private String id;
        private String name;

        public Data(String id, String name) {
            this.id = id;
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
