/*
 * Screen for sending a new directive through the shared ChiDaoFormActivity form in "SEND" mode;
 * tvTieuDeListener passes each change of the title text on to trackTitle.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity;

import android.os.Bundle;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;

public class SendChiDaoV2Activity extends ChiDaoFormActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chi_dao_v2);
        initForm("SEND", R.string.str_gui_chi_dao);
    }

    public void tvTieuDeListener(CharSequence text) {
        trackTitle(text);
    }
}
