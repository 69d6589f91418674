/*
 * Binds the views of a ChiDaoAdapter row layout to the fields of ChiDaoAdapter.MyViewHolder and
 * sends clicks on three of them to the holder's onViewClicked. The constructor looks up each view
 * by id in source, and a required view that is missing fails with the quoted field description.
 * unbind reverses this by nulling the holder fields and detaching the three click listeners. It
 * works only once per binding.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.adapter;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;

public class ChiDaoAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. It is set to null by unbind, and a null value marks the bindings as
   * cleared.
   */
  private ChiDaoAdapter.MyViewHolder target;

  /**
   * Kept separately from the holder field so unbind can still remove the listener after that field
   * is nulled.
   */
  private View imgFileDinhKemView;

  private View imgClickView;

  private View itemChiDaoView;

  public ChiDaoAdapter$MyViewHolder_ViewBinding(final ChiDaoAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.tvDateLabel = Utils.findRequiredViewAsType(source, R.id.tv_date_label, "field 'tvDateLabel'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.txtSubject = Utils.findRequiredViewAsType(source, R.id.txtSubject, "field 'txtSubject'", TextView.class);
    target.tvPersonLabel = Utils.findRequiredViewAsType(source, R.id.tv_person_label, "field 'tvPersonLabel'", TextView.class);
    // The id is spelled tv_status_lable and must match the layout resource exactly.
    target.tvStatusLabel = Utils.findRequiredViewAsType(source, R.id.tv_status_lable, "field 'tvStatusLabel'", TextView.class);
    target.tvPerson = Utils.findRequiredViewAsType(source, R.id.tv_person, "field 'tvPerson'", TextView.class);
    target.tvFileDinhKemLable = Utils.findRequiredViewAsType(source, R.id.tv_file_lable, "field 'tvFileDinhKemLable'", TextView.class);
    View view;
    // The view is looked up once and then cast, so the same raw view gets both the typed field and
    // the listener. A failure message names both the field and the method.
    view = Utils.findRequiredView(source, R.id.img_file_dinh_kem, "field 'imgFileDinhKem' and method 'onViewClicked'");
    target.imgFileDinhKem = Utils.castView(view, R.id.img_file_dinh_kem, "field 'imgFileDinhKem'", ImageView.class);
    imgFileDinhKemView = view;
    // All three listeners call the same onViewClicked, so the holder must tell clicks apart by the
    // clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_click, "field 'imgClick' and method 'onViewClicked'");
    target.imgClick = Utils.castView(view, R.id.img_click, "field 'imgClick'", ImageView.class);
    imgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.itemChiDao, "field 'itemChiDao' and method 'onViewClicked'");
    target.itemChiDao = Utils.castView(view, R.id.itemChiDao, "field 'itemChiDao'", ConstraintLayout.class);
    itemChiDaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    ChiDaoAdapter.MyViewHolder target = this.target;
    // A second unbind throws here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDateLabel = null;
    target.tvDate = null;
    target.txtSubject = null;
    target.tvPersonLabel = null;
    target.tvStatusLabel = null;
    target.tvPerson = null;
    target.tvFileDinhKemLable = null;
    target.imgFileDinhKem = null;
    target.imgClick = null;
    target.itemChiDao = null;
    target.tvStatus = null;

    // The listeners capture target, so removing them stops these views from keeping the holder
    // reachable.
    imgFileDinhKemView.setOnClickListener(null);
    imgFileDinhKemView = null;
    imgClickView.setOnClickListener(null);
    imgClickView = null;
    itemChiDaoView.setOnClickListener(null);
    itemChiDaoView = null;
  }
}
