package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity;

public class MainActivity extends BaseActivity {
}
