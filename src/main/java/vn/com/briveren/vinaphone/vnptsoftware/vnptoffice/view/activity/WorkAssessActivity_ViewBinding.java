/*
 * Binds WorkAssessActivity's content text field and level spinner by id and sends clicks on the
 * save and close buttons to the same submit method, passing the clicked view. unbind clears both
 * fields, detaches both listeners and throws if called twice.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;

public class WorkAssessActivity_ViewBinding implements Unbinder {
  private WorkAssessActivity target;

  private View viewBtnSave;

  private View viewBtnClose;

  @UiThread
  public WorkAssessActivity_ViewBinding(WorkAssessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkAssessActivity_ViewBinding(final WorkAssessActivity target, View source) {
    this.target = target;

    View view;
    target.edt_content_work = Utils.findRequiredViewAsType(source, R.id.edt_content_work, "field 'edt_content_work'", EditText.class);
    target.spin_work_level = Utils.findRequiredViewAsType(source, R.id.spin_work_level, "field 'spin_work_level'", Spinner.class);
    // Both buttons share submit, so submit receives the clicked view and must tell the two apart
    // itself; only the views are kept here, and no activity fields are set for them.
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'submit'");
    viewBtnSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.submit(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'submit'");
    viewBtnClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.submit(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkAssessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edt_content_work = null;
    target.spin_work_level = null;

    // Detaching here drops each listener's hold on the activity.
    viewBtnSave.setOnClickListener(null);
    viewBtnSave = null;
    viewBtnClose.setOnClickListener(null);
    viewBtnClose = null;
  }
}
