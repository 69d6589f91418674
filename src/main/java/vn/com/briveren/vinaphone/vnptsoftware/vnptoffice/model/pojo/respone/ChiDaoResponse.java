/*
 * Wraps the getListChiDao answer; data is null when the server omits it.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone;

import java.util.List;

public class ChiDaoResponse {

    private List<ChiDaoInfo> data;

    public List<ChiDaoInfo> getData() {
        return data;
    }
}
