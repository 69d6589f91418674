package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import butterknife.ButterKnife;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;

public class DialogComentFinish extends Dialog {

    EditText txtFeedBack;
    Button btnCancel;
    Button btnYes;

    public DialogComentFinish(Context context) {
        super(context);
        setContentView(R.layout.dialog_coment_finish);
        ButterKnife.bind(this);
    }

    public void OnClickView(View view) {
    }
}
