/*
 * A dialog with a comment box and two buttons. OnClickView, reached from the buttons, either
 * cancels or hands the trimmed comment to the listener given by setListener and dismisses.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import butterknife.ButterKnife;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;

/**
 * Asks for the comment that finishes a document. Yes hands a non-empty comment to the listener,
 * Cancel cancels the dialog.
 */
public class DialogComentFinish extends Dialog {

    public interface IFinishListener {
        void onFinishComment(String comment);
    }

    EditText txtFeedBack;
    Button btnCancel;
    Button btnYes;

    private IFinishListener listener;

    public DialogComentFinish(Context context) {
        super(context);
        setContentView(R.layout.dialog_coment_finish);
        // Binding comes after setContentView, so the views are there to be found.
        ButterKnife.bind(this);
    }

    public void setListener(IFinishListener listener) {
        this.listener = listener;
    }

    public void OnClickView(View view) {
        switch (view.getId()) {
            case R.id.btnCancel:
                cancel();
                break;
            case R.id.btnYes:
                // A comment made only of spaces counts as empty: the field shows an error and the
                // dialog stays open. setListener must have been called before Yes is pressed,
                // because listener is used without a check.
                if (txtFeedBack.getText().toString().trim().isEmpty()) {
                    txtFeedBack.setError(getContext().getString(R.string.str_comment_empty));
                    return;
                }
                // The text is trimmed again here, so leading and trailing spaces never reach the
                // listener.
                listener.onFinishComment(txtFeedBack.getText().toString().trim());
                dismiss();
                break;
        }
    }
}
