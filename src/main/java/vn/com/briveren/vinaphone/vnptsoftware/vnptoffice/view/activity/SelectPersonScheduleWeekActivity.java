package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity;

public class SelectPersonScheduleWeekActivity extends BaseActivity {
}
