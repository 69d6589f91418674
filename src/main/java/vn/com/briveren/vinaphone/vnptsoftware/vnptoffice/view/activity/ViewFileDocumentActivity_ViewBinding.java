/*
 * Connects ViewFileDocumentActivity's view fields to the inflated layout and routes clicks to its
 * onViewClicked method. The constructor looks up each required view by id, casts it and stores it
 * in the activity. For the nine clickable views it also attaches a debouncing listener and keeps
 * the view in a field here. unbind reverses this: it nulls the thirteen activity fields and
 * detaches each stored listener, and it succeeds only once per binding.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.chrisbanes.photoview.PhotoView;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;

/**
 * Holds the target only between construction and unbind; a null target marks the binding as
 * cleared.
 */
public class ViewFileDocumentActivity_ViewBinding implements Unbinder {
  private ViewFileDocumentActivity target;

  /**
   * Each stored view exists only so unbind can remove its click listener; views without a listener
   * are not kept here.
   */
  private View viewImageBack;

  private View viewImageDownFile;

  private View viewImageShareFile;

  private View viewLayoutSign;

  private View viewBtnSign;

  private View viewBtnSignCa;

  private View viewBtnSignServer;

  private View viewBtnSendDocument;

  private View viewBtnSignPKI;

  /**
   * Uses the window's decor view as the root, so every id is searched across the whole activity
   * layout; the window must already hold the content view.
   */
  @UiThread
  public ViewFileDocumentActivity_ViewBinding(ViewFileDocumentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or a view of the wrong type fails here, and the description string, which names
   * the field and method, appears in the error. Each lookup is independent, so their order does
   * not matter.
   */
  @UiThread
  public ViewFileDocumentActivity_ViewBinding(final ViewFileDocumentActivity target,
      View source) {
    this.target = target;

    View view;
    // Lookup and cast are split into two calls so the same view can be both stored in the field
    // and given a listener.
    view = Utils.findRequiredView(source, R.id.imageBack, "field 'imageBack' and method 'onViewClicked'");
    target.imageBack = Utils.castView(view, R.id.imageBack, "field 'imageBack'", ImageView.class);
    viewImageBack = view;
    // The debouncing listener ignores clicks that follow too quickly after one it has passed on,
    // so a fast double tap on download or share sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Display-only views are found and cast in one call and get no listener.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imageDownFile, "field 'imageDownFile' and method 'onViewClicked'");
    target.imageDownFile = Utils.castView(view, R.id.imageDownFile, "field 'imageDownFile'", ImageView.class);
    viewImageDownFile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageShareFile, "field 'imageShareFile' and method 'onViewClicked'");
    target.imageShareFile = Utils.castView(view, R.id.imageShareFile, "field 'imageShareFile'", ImageView.class);
    viewImageShareFile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.pdfViewFile = Utils.findRequiredViewAsType(source, R.id.pdfViewFile, "field 'pdfViewFile'", PDFView.class);
    target.photoViewFile = Utils.findRequiredViewAsType(source, R.id.photoViewFile, "field 'photoViewFile'", PhotoView.class);
    // The sign layout and sign buttons also forward to onViewClicked, which receives the clicked
    // view and chooses by its id.
    view = Utils.findRequiredView(source, R.id.layoutSign, "field 'layoutSign' and method 'onViewClicked'");
    target.layoutSign = Utils.castView(view, R.id.layoutSign, "field 'layoutSign'", LinearLayout.class);
    viewLayoutSign = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSign, "field 'btnSign' and method 'onViewClicked'");
    target.btnSign = Utils.castView(view, R.id.btnSign, "field 'btnSign'", ImageView.class);
    viewBtnSign = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSignCa, "field 'btnSignCa' and method 'onViewClicked'");
    target.btnSignCa = Utils.castView(view, R.id.btnSignCa, "field 'btnSignCa'", ImageView.class);
    viewBtnSignCa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSignServer, "field 'btnSignServer' and method 'onViewClicked'");
    target.btnSignServer = Utils.castView(view, R.id.btnSignServer, "field 'btnSignServer'", ImageView.class);
    viewBtnSignServer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSignPKI, "field 'btnSignPKI' and method 'onViewClicked'");
    target.btnSignPKI = Utils.castView(view, R.id.btnSignPKI, "field 'btnSignPKI'", ImageView.class);
    viewBtnSignPKI = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // btnEditFile is bound, but no click listener is attached to it here.
    target.btnEditFile = Utils.findRequiredViewAsType(source, R.id.btnEditFile, "field 'btnEditFile'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btnSendDocument, "field 'btnSendDocument' and method 'onViewClicked'");
    target.btnSendDocument = Utils.castView(view, R.id.btnSendDocument, "field 'btnSendDocument'", Button.class);
    viewBtnSendDocument = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewFileDocumentActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding already counts as released even if a later step
    // throws.
    this.target = null;

    target.imageBack = null;
    target.tvTitle = null;
    target.imageDownFile = null;
    target.imageShareFile = null;
    target.pdfViewFile = null;
    target.photoViewFile = null;
    target.layoutSign = null;
    target.btnSign = null;
    target.btnSignCa = null;
    target.btnSignServer = null;
    target.btnSignPKI = null;
    target.btnEditFile = null;
    target.btnSendDocument = null;

    // Listeners are detached so the views no longer hold the anonymous listeners, each of which
    // references the activity.
    viewImageBack.setOnClickListener(null);
    viewImageBack = null;
    viewImageDownFile.setOnClickListener(null);
    viewImageDownFile = null;
    viewImageShareFile.setOnClickListener(null);
    viewImageShareFile = null;
    viewLayoutSign.setOnClickListener(null);
    viewLayoutSign = null;
    viewBtnSign.setOnClickListener(null);
    viewBtnSign = null;
    viewBtnSignCa.setOnClickListener(null);
    viewBtnSignCa = null;
    viewBtnSignServer.setOnClickListener(null);
    viewBtnSignServer = null;
    viewBtnSignPKI.setOnClickListener(null);
    viewBtnSignPKI = null;
    viewBtnSendDocument.setOnClickListener(null);
    viewBtnSendDocument = null;
  }
}
