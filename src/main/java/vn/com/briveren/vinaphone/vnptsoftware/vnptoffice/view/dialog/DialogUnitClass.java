package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import butterknife.ButterKnife;
import mehdi.sakout.fancybuttons.FancyButton;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;

public class DialogUnitClass extends Dialog {

    ViewGroup viewGroup;
    FancyButton btnSave;
    FancyButton btnClose;

    public DialogUnitClass(Context context) {
        super(context);
        setContentView(R.layout.dialog_unit_class);
        ButterKnife.bind(this);
    }

    public void onClickView(View view) {
    }
}
