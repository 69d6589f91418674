/*
 * Connects SendDocumentActivity to its layout. The constructor finds each required view in a
 * source view, casts it to the field's widget type and assigns it to the activity. It also wires
 * four image buttons so that a click on any of them calls the activity's addPerson with the
 * clicked view. Those four views are kept in private fields for unbind, which clears every bound
 * field on the activity, detaches the click listeners and throws if called a second time.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;

public class SendDocumentActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind uses null as its already-cleared signal.
   */
  private SendDocumentActivity target;

  /**
   * Held so unbind can detach their click listeners. The other bound views have no listeners and
   * need no field here.
   */
  private View btnXulyView;
  private View btnDongGuiView;
  private View btnThongBaoView;
  private View btnTructiepView;

  /**
   * Uses the window decor view as the lookup root, so the activity's content view must be set
   * before this runs.
   */
  public SendDocumentActivity_ViewBinding(SendDocumentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SendDocumentActivity_ViewBinding(final SendDocumentActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not the stated type, naming the field
    // in the message. Binding therefore fails at once rather than leaving a null field for later
    // code to trip over.
    target.txtNote = Utils.findRequiredViewAsType(source, R.id.txtNote, "field 'txtNote'", EditText.class);
    target.sHinhThucChuyen = Utils.findRequiredViewAsType(source, R.id.sHinhThucChuyen, "field 'sHinhThucChuyen'", Spinner.class);
    target.layoutXuLy = Utils.findRequiredViewAsType(source, R.id.layoutXuLy, "field 'layoutXuLy'", LinearLayout.class);
    target.layoutDongGui = Utils.findRequiredViewAsType(source, R.id.layoutDongGui, "field 'layoutDongGui'", LinearLayout.class);
    target.layoutThongBao = Utils.findRequiredViewAsType(source, R.id.layoutThongBao, "field 'layoutThongBao'", LinearLayout.class);
    target.layoutTructiep = Utils.findRequiredViewAsType(source, R.id.layoutTructiep, "field 'layoutTructiep'", LinearLayout.class);
    // btnXuly and the next three buttons all route to addPerson through debounced listeners.
    // addPerson must therefore read the passed view's id to know which button was pressed.
    view = Utils.findRequiredView(source, R.id.btnXuly, "field 'btnXuly' and method 'addPerson'");
    target.btnXuly = Utils.castView(view, R.id.btnXuly, "field 'btnXuly'", ImageView.class);
    btnXulyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addPerson(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnDongGui, "field 'btnDongGui' and method 'addPerson'");
    target.btnDongGui = Utils.castView(view, R.id.btnDongGui, "field 'btnDongGui'", ImageView.class);
    btnDongGuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addPerson(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnThongBao, "field 'btnThongBao' and method 'addPerson'");
    target.btnThongBao = Utils.castView(view, R.id.btnThongBao, "field 'btnThongBao'", ImageView.class);
    btnThongBaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addPerson(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnTructiep, "field 'btnTructiep' and method 'addPerson'");
    target.btnTructiep = Utils.castView(view, R.id.btnTructiep, "field 'btnTructiep'", ImageView.class);
    btnTructiepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addPerson(p0);
      }
    });
    target.lstXuLy = Utils.findRequiredViewAsType(source, R.id.lstXuLy, "field 'lstXuLy'", ListView.class);
    target.lstDongGui = Utils.findRequiredViewAsType(source, R.id.lstDongGui, "field 'lstDongGui'", ListView.class);
    target.lstThongBao = Utils.findRequiredViewAsType(source, R.id.lstThongBao, "field 'lstThongBao'", ListView.class);
    target.lstTructiep = Utils.findRequiredViewAsType(source, R.id.lstTructiep, "field 'lstTructiep'", ListView.class);
    target.txtXyLy = Utils.findRequiredViewAsType(source, R.id.txtXyLy, "field 'txtXyLy'", TextView.class);
    target.tv_hoten = Utils.findRequiredViewAsType(source, R.id.tv_hoten, "field 'tv_hoten'", TextView.class);
    target.tv_xuly_chinh = Utils.findRequiredViewAsType(source, R.id.tv_xuly_chinh, "field 'tv_xuly_chinh'", TextView.class);
    target.tv_dong_xuly = Utils.findRequiredViewAsType(source, R.id.tv_dong_xuly, "field 'tv_dong_xuly'", TextView.class);
    target.txtDongGui = Utils.findRequiredViewAsType(source, R.id.txtDongGui, "field 'txtDongGui'", TextView.class);
    target.tv_hoten_dong_gui = Utils.findRequiredViewAsType(source, R.id.tv_hoten_dong_gui, "field 'tv_hoten_dong_gui'", TextView.class);
    target.tv_chon_dong_gui = Utils.findRequiredViewAsType(source, R.id.tv_chon_dong_gui, "field 'tv_chon_dong_gui'", TextView.class);
    target.txtThongBao = Utils.findRequiredViewAsType(source, R.id.txtThongBao, "field 'txtThongBao'", TextView.class);
    target.tv_hoten_thong_bao = Utils.findRequiredViewAsType(source, R.id.tv_hoten_thong_bao, "field 'tv_hoten_thong_bao'", TextView.class);
    target.tv_chon_thong_bao = Utils.findRequiredViewAsType(source, R.id.tv_chon_thong_bao, "field 'tv_chon_thong_bao'", TextView.class);
    target.txtTructiep = Utils.findRequiredViewAsType(source, R.id.txtTructiep, "field 'txtTructiep'", TextView.class);
    target.tv_hoten_tructiep = Utils.findRequiredViewAsType(source, R.id.tv_hoten_tructiep, "field 'tv_hoten_tructiep'", TextView.class);
    target.tv_chon_tructiep = Utils.findRequiredViewAsType(source, R.id.tv_chon_tructiep, "field 'tv_chon_tructiep'", TextView.class);
    // layoutDisplay is bound here as a ScrollView, so the lookup fails if the layout declares
    // another widget type for this id.
    target.layoutDisplay = Utils.findRequiredViewAsType(source, R.id.layoutDisplay, "field 'layoutDisplay'", ScrollView.class);
  }

  @Override
  public void unbind() {
    // The local copy lets the activity's fields be cleared after this.target is nulled. A null
    // target means unbind already ran, and the call throws.
    SendDocumentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity holds no view references; any activity code that reads
    // these fields afterwards sees null.
    target.txtNote = null;
    target.sHinhThucChuyen = null;
    target.layoutXuLy = null;
    target.layoutDongGui = null;
    target.layoutThongBao = null;
    target.layoutTructiep = null;
    target.btnXuly = null;
    target.btnDongGui = null;
    target.btnThongBao = null;
    target.btnTructiep = null;
    target.lstXuLy = null;
    target.lstDongGui = null;
    target.lstThongBao = null;
    target.lstTructiep = null;
    target.txtXyLy = null;
    target.tv_hoten = null;
    target.tv_xuly_chinh = null;
    target.tv_dong_xuly = null;
    target.txtDongGui = null;
    target.tv_hoten_dong_gui = null;
    target.tv_chon_dong_gui = null;
    target.txtThongBao = null;
    target.tv_hoten_thong_bao = null;
    target.tv_chon_thong_bao = null;
    target.txtTructiep = null;
    target.tv_hoten_tructiep = null;
    target.tv_chon_tructiep = null;
    target.layoutDisplay = null;

    // Removing each click listener drops the reference from that button to the activity, which the
    // anonymous listener held. The view field is nulled only after its listener is cleared.
    btnXulyView.setOnClickListener(null);
    btnXulyView = null;
    btnDongGuiView.setOnClickListener(null);
    btnDongGuiView = null;
    btnThongBaoView.setOnClickListener(null);
    btnThongBaoView = null;
    btnTructiepView.setOnClickListener(null);
    btnTructiepView = null;
  }
}
