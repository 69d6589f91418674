package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;

public class ReplyChiDaoV2Activity extends ChiDaoFormActivity {

    ImageView imgStep1;
    TextView txtStep1;
    LinearLayout step1;
    ImageView imgStep2;
    TextView txtStep2;
    LinearLayout step2;
    ImageView imgStep3;
    TextView txtStep3;
    LinearLayout step3;
    EditText tvTieude;
    EditText tvNoidung;
    TextView tvFiledinhkemLabel;
    LinearLayout layoutStep1;
    LinearLayout layoutStep2;
    Button btnSave;
    Button btnSend;
    Button btnSendAll;
    LinearLayout layoutStep3;
    LinearLayout layoutDisplay;
    TextView btnSelectFile;
    EditText edtKeywordName;
    EditText edtKeywordNameReceive;
    TextView txtNoData;
    TextView txtNoDataReceive;
    LinearLayout layoutContact;
    LinearLayout layoutDisplayStep;
    RecyclerView recyclerViewReceive;
    LinearLayout layoutSave;
    Spinner sNhom;
    Spinner sDonViGui;
    ImageView btnBack;
    TextView tvTitle;
    CheckBox checkSMS;
    Button btnSavePerson;
    Button btnBackStep1;
    LinearLayout layoutSavePerson;
    Button btnBackStep2;
    LinearLayout layoutSend;
    RecyclerView recyclerViewFileUpload;
    View lineStep1;
    View lineStep2;
    View lineStep3;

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
        tvTieude.setText(getString(R.string.str_tra_loi_tieu_de, parent.getTitle()));
    }
}
