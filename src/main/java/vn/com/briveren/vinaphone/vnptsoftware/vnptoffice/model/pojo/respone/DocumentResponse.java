/*
 * Reads one document for getDocument and also serves as the answer to finishDocument. Data holds
 * the register fields as plain strings and the attachments as AttachFileInfo items. All fields are
 * set only by Gson, since neither class has a constructor or setter.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone;

import java.util.List;

public class DocumentResponse {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        private String id;
        private String title;
        private String issuer;
        private String symbol;
        /**
         * Both dates stay strings and nothing here parses them, so the server's format reaches the
         * screen unchanged.
         */
        private String dateIn;
        private String dateDocument;
        private String form;
        private String number;
        private String numberIn;
        private String urgency;
        private String dueProcess;
        /**
         * Each file's id is the value getFile takes to download that attachment.
         */
        private List<AttachFileInfo> files;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getIssuer() {
            return issuer;
        }

        public String getSymbol() {
            return symbol;
        }

        public String getDateIn() {
            return dateIn;
        }

        public String getDateDocument() {
            return dateDocument;
        }

        public String getForm() {
            return form;
        }

        public String getNumber() {
            return number;
        }

        public String getNumberIn() {
            return numberIn;
        }

        public String getUrgency() {
            return urgency;
        }

        public String getDueProcess() {
            return dueProcess;
        }

        public List<AttachFileInfo> getFiles() {
            return files;
        }
    }
}
