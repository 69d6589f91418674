/*
 * Finds eight views by id under a root view, stores them on the activity, and sends clicks on the
 * save and close buttons to the activity's submit method. A missing id or a view of the wrong type
 * makes the constructor throw. unbind nulls the activity's fields, detaches both listeners and
 * clears target, so it can run only once.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mehdi.sakout.fancybuttons.FancyButton;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;

public class UpdateStatusWorkActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind sees this and throws.
   */
  private UpdateStatusWorkActivity target;

  /**
   * Kept so unbind can detach the two listeners after the activity's fields are nulled.
   */
  private View btnSaveView;
  private View btnCloseView;

  public UpdateStatusWorkActivity_ViewBinding(UpdateStatusWorkActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public UpdateStatusWorkActivity_ViewBinding(final UpdateStatusWorkActivity target, View source) {
    this.target = target;

    View view;
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btnBack, "field 'btnBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.spinStatus = Utils.findRequiredViewAsType(source, R.id.spin_status, "field 'spinStatus'", Spinner.class);
    target.edtContentWork = Utils.findRequiredViewAsType(source, R.id.edt_content_work, "field 'edtContentWork'", EditText.class);
    target.btnUploadFile = Utils.findRequiredViewAsType(source, R.id.btn_upload_file, "field 'btnUploadFile'", FancyButton.class);
    target.recyclerViewFile = Utils.findRequiredViewAsType(source, R.id.recycler_view_file, "field 'recyclerViewFile'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'submit'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", FancyButton.class);
    btnSaveView = view;
    // Both buttons call submit, which gets the clicked view so it can tell save from close.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submit(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_close, "field 'btnClose' and method 'submit'");
    target.btnClose = Utils.castView(view, R.id.btn_close, "field 'btnClose'", FancyButton.class);
    btnCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submit(v);
      }
    });
  }

  @Override
  public void unbind() {
    UpdateStatusWorkActivity target = this.target;
    // Without this check a repeated unbind would fail with a NullPointerException on the nulled
    // view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.tvTitle = null;
    target.spinStatus = null;
    target.edtContentWork = null;
    target.btnUploadFile = null;
    target.recyclerViewFile = null;
    target.btnSave = null;
    target.btnClose = null;

    // Removing the listeners frees their captured reference to the activity.
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
  }
}
