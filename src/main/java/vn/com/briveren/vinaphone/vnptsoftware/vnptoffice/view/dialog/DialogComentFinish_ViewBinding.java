/*
 * Looks up a feedback text field and two buttons under a root view, stores them in the
 * DialogComentFinish's fields and sends clicks on both buttons to its OnClickView method; unbind
 * reverses all of it. The one-argument constructor searches from the dialog window's decor view,
 * so the dialog's content must already be set. unbind works once per binding, since it clears
 * target first and throws on a second call.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;

public class DialogComentFinish_ViewBinding implements Unbinder {
  private DialogComentFinish target;

  private View btnCancelView;
  private View btnYesView;

  public DialogComentFinish_ViewBinding(DialogComentFinish target) {
    // Every required lookup below throws if its id is missing from this root, so binding fails at
    // once rather than leaving a null field.
    this(target, target.getWindow().getDecorView());
  }

  public DialogComentFinish_ViewBinding(final DialogComentFinish target, View source) {
    this.target = target;

    View view;
    target.txtFeedBack = Utils.findRequiredViewAsType(source, R.id.txtFeedBack, "field 'txtFeedBack'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnCancel, "field 'btnCancel' and method 'OnClickView'");
    target.btnCancel = Utils.castView(view, R.id.btnCancel, "field 'btnCancel'", Button.class);
    // Kept separately so unbind can still remove the listener after the target's field has been
    // nulled.
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnYes, "field 'btnYes' and method 'OnClickView'");
    target.btnYes = Utils.castView(view, R.id.btnYes, "field 'btnYes'", Button.class);
    btnYesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickView(v);
      }
    });
  }

  @Override
  public void unbind() {
    DialogComentFinish target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtFeedBack = null;
    target.btnCancel = null;
    target.btnYes = null;

    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnYesView.setOnClickListener(null);
    btnYesView = null;
  }
}
