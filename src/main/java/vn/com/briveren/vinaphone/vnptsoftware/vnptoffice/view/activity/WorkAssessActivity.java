/*
 * Lets the user write an assessment and pick a level from work_assess_levels, then sends both to
 * the inherited workPresenter's updateWork. Nothing is loaded first, so the form always starts
 * empty; onSuccessSaveWork shows a toast and closes the screen.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.request.WorkRequest;

/**
 * Assesses the work named by the WORK_ID extra: save stores the content and level.
 */
public class WorkAssessActivity extends WorkBaseActivity {

    EditText edt_content_work;
    Spinner spin_work_level;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_assess);
        ArrayAdapter<CharSequence> adapterLevel = ArrayAdapter.createFromResource(this, R.array.work_assess_levels, android.R.layout.simple_spinner_item);
        adapterLevel.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spin_work_level.setAdapter(adapterLevel);
    }

    /**
     * This WorkRequest takes the content first and then the level text, and uses the two-argument
     * form with no file list. The WORK_ID extra is read only at save time and is null if absent.
     */
    public void submit(View view) {
        switch (view.getId()) {
            case R.id.btn_save:
                WorkRequest request = new WorkRequest(edt_content_work.getText().toString(),
                        spin_work_level.getSelectedItem().toString());
                if (isConnected()) {
                    workPresenter.updateWork(getIntent().getStringExtra("WORK_ID"), request);
                }
                break;
            case R.id.btn_close:
                finish();
                break;
        }
    }

    @Override
    public void onSuccessSaveWork() {
        Toast.makeText(this, R.string.str_work_saved, Toast.LENGTH_SHORT).show();
        finish();
    }
}
