/*
 * Opens the shared directive form in forward mode, prefilled from the directive being forwarded.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity;

import android.os.Bundle;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;

public class ForwardChiDaoV2Activity extends ChiDaoFormActivity {

    /**
     * Forwards the directive of extra "CHI_DAO" with its title, content and attachment.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chi_dao_v2);
        initForm("FORWARD", R.string.str_chuyen_tiep_chi_dao);
        // parent must be present here. The copied title and content stay editable before sending.
        tvTieude.setText(parent.getTitle());
        tvNoidung.setText(parent.getContent());
        // With no attachment nothing is set, and the forward goes out without a file.
        if (parent.getFile() != null) {
            setFile(parent.getFile());
        }
    }
}
