/*
 * Binds a DialogUnitClass's unit container and its save and close buttons from a root view, and
 * routes clicks on both buttons to the target's onClickView. The single-argument constructor
 * starts the search at the dialog window's decor view. unbind clears the three fields, removes
 * both listeners and throws if called a second time.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.dialog;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mehdi.sakout.fancybuttons.FancyButton;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;

public class DialogUnitClass_ViewBinding implements Unbinder {
  private DialogUnitClass target;

  private View btnSaveView;
  private View btnCloseView;

  public DialogUnitClass_ViewBinding(DialogUnitClass target) {
    this(target, target.getWindow().getDecorView());
  }

  public DialogUnitClass_ViewBinding(final DialogUnitClass target, View source) {
    this.target = target;

    View view;
    // The layout_unit container goes into the field named viewGroup; a missing id throws here
    // before the buttons are bound.
    target.viewGroup = Utils.findRequiredViewAsType(source, R.id.layout_unit, "field 'viewGroup'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onClickView'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", FancyButton.class);
    btnSaveView = view;
    // Debounced, so a rapid second tap arriving before the first click is processed is dropped
    // rather than calling onClickView twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_close, "field 'btnClose' and method 'onClickView'");
    target.btnClose = Utils.castView(view, R.id.btn_close, "field 'btnClose'", FancyButton.class);
    btnCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
  }

  @Override
  public void unbind() {
    DialogUnitClass target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewGroup = null;
    target.btnSave = null;
    target.btnClose = null;

    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
  }
}
