/*
 * Screen for answering a directive. It sets up the shared ChiDaoFormActivity form in "REPLY" mode,
 * shows btnSend and hides btnCancel and btnSelect.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity;

import android.os.Bundle;
import android.view.View;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;

public class ReplyChiDaoV2Activity extends ChiDaoFormActivity {

    /**
     * Answers the directive of extra "CHI_DAO": btnSend replies to its sender from step 1,
     * btnSendAll also to the receivers chosen in step 2.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chi_dao_v2);
        initForm("REPLY", R.string.str_tra_loi_chi_dao);
        btnSend.setVisibility(View.VISIBLE);
        findViewById(R.id.btnCancel).setVisibility(View.GONE);
        findViewById(R.id.btnSelect).setVisibility(View.GONE);
        // The heading reads parent's title, so parent must already be non-null once initForm has
        // returned.
        tvTieude.setText(getString(R.string.str_tra_loi_tieu_de, parent.getTitle()));
    }
}
