/*
 * Names an attachment by the id that ApiService.getFile fetches and the name to show; being
 * Serializable lets it travel in an Intent extra.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone;

import java.io.Serializable;

/**
 * An attachment as the server lists it; it goes to ViewFileDocumentActivity under "FILE_INFO".
 */
public class AttachFileInfo implements Serializable {

    private String id;
    private String name;

    public AttachFileInfo(String id, String name) {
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
