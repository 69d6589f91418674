package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;

public class WorkAssessActivity extends BaseActivity {

    EditText edt_content_work;
    Spinner spin_work_level;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_assess);
    }

    public void submit(View view) {
    }
}
