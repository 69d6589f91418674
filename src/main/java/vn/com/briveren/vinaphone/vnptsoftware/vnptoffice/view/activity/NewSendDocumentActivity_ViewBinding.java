/*
 * Connects NewSendDocumentActivity's view fields to the widgets of an inflated layout and sends
 * clicks on five of those widgets to its searchPerson method. The constructor looks up each id
 * under a root view, casts it, and writes it into the activity; five of the views are also kept
 * here so their listeners can be removed later. unbind reverses this: it nulls every assigned
 * activity field, detaches the five listeners, and marks the binding as cleared. Binding happens
 * once in the constructor, and unbind may be called only once afterwards.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity;

import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;

public class NewSendDocumentActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; it is set to null on unbind and doubles as the "already cleared"
     * flag.
     */
    private NewSendDocumentActivity target;

    /**
     * These five fields keep the views that received click listeners, so unbind can detach them
     * without looking up the ids again.
     */
    private View view7f0a0947;
    private View view7f0a099e;
    private View view7f0a0991;
    private View view7f0a0042;
    private View view7f0a006e;

    public NewSendDocumentActivity_ViewBinding(NewSendDocumentActivity target) {
        // Uses the window's decor view as the search root, so every id below must exist somewhere
        // in the activity's current content hierarchy.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The target parameter is final because each anonymous listener below captures it. The
     * description strings passed to Utils only go into the error message raised when an id is not
     * found or has the wrong type.
     */
    public NewSendDocumentActivity_ViewBinding(final NewSendDocumentActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws instead of returning null when the id is absent, so the castView
        // and setOnClickListener calls that follow always receive a real view.
        view = Utils.findRequiredView(source, R.id.tvDetailDocument, "field 'tvDetailDocument' and method 'searchPerson'");
        target.tvDetailDocument = Utils.castView(view, R.id.tvDetailDocument, "field 'tvDetailDocument'", TextView.class);
        view7f0a0947 = view;
        // DebouncingOnClickListener ignores a click that arrives before the re-enable task it
        // posts has run, which filters out rapid double taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Five different widgets call this same handler. It receives the clicked view, so
                // the activity can tell them apart by id.
                target.searchPerson(v);
            }
        });
        // findRequiredViewAsType does the lookup and cast in one call and fails the whole binding
        // if the widget is missing or of a different class.
        target.layoutDetailDocument = Utils.findRequiredViewAsType(source, R.id.layoutDetailDocument, "field 'layoutDetailDocument'", ConstraintLayout.class);
        target.tvDetailTitle = Utils.findRequiredViewAsType(source, R.id.tvDetailTitle, "field 'tvDetailTitle'", TextView.class);
        target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tvDetail, "field 'tvDetail'", TextView.class);
        target.tvCqbhTitle = Utils.findRequiredViewAsType(source, R.id.tvCqbhTitle, "field 'tvCqbhTitle'", TextView.class);
        target.tvCqbh = Utils.findRequiredViewAsType(source, R.id.tvCqbh, "field 'tvCqbh'", TextView.class);
        target.tvSymbolTitle = Utils.findRequiredViewAsType(source, R.id.tvSymbolTitle, "field 'tvSymbolTitle'", TextView.class);
        target.tvSymbol = Utils.findRequiredViewAsType(source, R.id.tvSymbol, "field 'tvSymbol'", TextView.class);
        target.tvDateInTitle = Utils.findRequiredViewAsType(source, R.id.tvDateInTitle, "field 'tvDateInTitle'", TextView.class);
        target.tvDateIn = Utils.findRequiredViewAsType(source, R.id.tvDateIn, "field 'tvDateIn'", TextView.class);
        target.tvDateDocumentTitle = Utils.findRequiredViewAsType(source, R.id.tvDateDocumentTitle, "field 'tvDateDocumentTitle'", TextView.class);
        target.tvDateDocument = Utils.findRequiredViewAsType(source, R.id.tvDateDocument, "field 'tvDateDocument'", TextView.class);
        target.tvFormDocumentTitle = Utils.findRequiredViewAsType(source, R.id.tvFormDocumentTitle, "field 'tvFormDocumentTitle'", TextView.class);
        target.tvFormDocument = Utils.findRequiredViewAsType(source, R.id.tvFormDocument, "field 'tvFormDocument'", TextView.class);
        target.tvNumberDocumentTitle = Utils.findRequiredViewAsType(source, R.id.tvNumberDocumentTitle, "field 'tvNumberDocumentTitle'", TextView.class);
        target.tvNumberDocument = Utils.findRequiredViewAsType(source, R.id.tvNumberDocument, "field 'tvNumberDocument'", TextView.class);
        target.tvNumberInTitle = Utils.findRequiredViewAsType(source, R.id.tvNumberInTitle, "field 'tvNumberInTitle'", TextView.class);
        target.tvNumberIn = Utils.findRequiredViewAsType(source, R.id.tvNumberIn, "field 'tvNumberIn'", TextView.class);
        target.tvLevelUrgencyTitle = Utils.findRequiredViewAsType(source, R.id.tvLevelUrgencyTitle, "field 'tvLevelUrgencyTitle'", TextView.class);
        target.tvLevelUrgency = Utils.findRequiredViewAsType(source, R.id.tvLevelUrgency, "field 'tvLevelUrgency'", TextView.class);
        target.tvDueProcessTitle = Utils.findRequiredViewAsType(source, R.id.tvDueProcessTitle, "field 'tvDueProcessTitle'", TextView.class);
        target.tvDueProcess = Utils.findRequiredViewAsType(source, R.id.tvDueProcess, "field 'tvDueProcess'", TextView.class);
        target.tvFileAttach = Utils.findRequiredViewAsType(source, R.id.tvFileAttach, "field 'tvFileAttach'", TextView.class);
        // The attachment list is bound only as a view; setting up its adapter and layout manager
        // is left to the activity.
        target.recyclerFileAttach = Utils.findRequiredViewAsType(source, R.id.recyclerFileAttach, "field 'recyclerFileAttach'", RecyclerView.class);
        // The note field is bound as an EditText, so the activity can read what the user typed
        // from it.
        target.txtNote = Utils.findRequiredViewAsType(source, R.id.txtNote, "field 'txtNote'", EditText.class);
        target.layoutXLC = Utils.findRequiredViewAsType(source, R.id.layoutXLC, "field 'layoutXLC'", LinearLayout.class);
        target.layoutXLCTitle = Utils.findRequiredViewAsType(source, R.id.layoutXLCTitle, "field 'layoutXLCTitle'", LinearLayout.class);
        target.layoutPH = Utils.findRequiredViewAsType(source, R.id.layoutPH, "field 'layoutPH'", LinearLayout.class);
        target.layoutPHTitle = Utils.findRequiredViewAsType(source, R.id.layoutPHTitle, "field 'layoutPHTitle'", LinearLayout.class);
        target.layoutXemDB = Utils.findRequiredViewAsType(source, R.id.layoutXemDB, "field 'layoutXemDB'", LinearLayout.class);
        target.layoutXemDBTitle = Utils.findRequiredViewAsType(source, R.id.layoutXemDBTitle, "field 'layoutXemDBTitle'", LinearLayout.class);
        // The scroll container is bound only as a field and gets no listener here.
        target.layoutDisplay = Utils.findRequiredViewAsType(source, R.id.layoutDisplay, "field 'layoutDisplay'", NestedScrollView.class);
        target.checkSMS = Utils.findRequiredViewAsType(source, R.id.checkSMS, "field 'checkSMS'", CheckBox.class);
        // The layout id uses underscores, but the field is named llSendSms; the id and the field
        // name do not have to match.
        target.llSendSms = Utils.findRequiredViewAsType(source, R.id.ll_send_sms, "field 'llSendSms'", LinearLayout.class);
        target.ll_auto_send_job = Utils.findRequiredViewAsType(source, R.id.ll_auto_send_job, "field 'll_auto_send_job'", LinearLayout.class);
        target.checkKetThucVanBan = Utils.findRequiredViewAsType(source, R.id.checkKetThucVanBan, "field 'checkKetThucVanBan'", CheckBox.class);
        // This is the second widget that is both stored as a field and sent to searchPerson, using
        // the same find, cast, store and listen steps as tvDetailDocument.
        view = Utils.findRequiredView(source, R.id.tv_form_content, "field 'tvFormContent' and method 'searchPerson'");
        target.tvFormContent = Utils.castView(view, R.id.tv_form_content, "field 'tvFormContent'", TextView.class);
        view7f0a099e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.searchPerson(v);
            }
        });
        // The delete-content text view also goes to searchPerson, not to its own handler.
        view = Utils.findRequiredView(source, R.id.tv_delete_content, "field 'tvDeleteContent' and method 'searchPerson'");
        target.tvDeleteContent = Utils.castView(view, R.id.tv_delete_content, "field 'tvDeleteContent'", TextView.class);
        view7f0a0991 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.searchPerson(v);
            }
        });
        // This widget is cast to ImageView, unlike the other clickable widgets, which are
        // TextViews. If the layout uses another type here, castView throws.
        view = Utils.findRequiredView(source, R.id.btnChonNgay, "field 'btnChonNgay' and method 'searchPerson'");
        target.btnChonNgay = Utils.castView(view, R.id.btnChonNgay, "field 'btnChonNgay'", ImageView.class);
        view7f0a0042 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.searchPerson(v);
            }
        });
        target.tvHanXuaLy = Utils.findRequiredViewAsType(source, R.id.tvHanXuaLy, "field 'tvHanXuaLy'", TextView.class);
        target.ln_han_xua_ly = Utils.findRequiredViewAsType(source, R.id.ln_han_xua_ly, "field 'ln_han_xua_ly'", LinearLayout.class);
        target.ln_tu_dong_giao_viec = Utils.findRequiredViewAsType(source, R.id.ln_tu_dong_giao_viec, "field 'ln_tu_dong_giao_viec'", LinearLayout.class);
        target.checkTuDongGiaoViec = Utils.findRequiredViewAsType(source, R.id.checkTuDongGiaoViec, "field 'checkTuDongGiaoViec'", CheckBox.class);
        // This is the last of the five clickable views. Its listener follows the same pattern and
        // is removed last in unbind.
        view = Utils.findRequiredView(source, R.id.btnSelectFile, "field 'btnSelectFile' and method 'searchPerson'");
        target.btnSelectFile = Utils.castView(view, R.id.btnSelectFile, "field 'btnSelectFile'", TextView.class);
        view7f0a006e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.searchPerson(v);
            }
        });
        target.layoutFile = Utils.findRequiredViewAsType(source, R.id.layoutFile, "field 'layoutFile'", LinearLayout.class);
        target.ln_upLoadFile = Utils.findRequiredViewAsType(source, R.id.ln_upLoadFile, "field 'ln_upLoadFile'", LinearLayout.class);
        target.layoutUnitExternal = Utils.findRequiredViewAsType(source, R.id.layoutUnitExternal, "field 'layoutUnitExternal'", LinearLayout.class);
        // This is the final lookup. If any earlier required lookup throws, the constructor stops
        // partway, and fields bound before that point stay assigned.
        target.recyclerviewUnitExternal = Utils.findRequiredViewAsType(source, R.id.recyclerviewUnitExternal, "field 'recyclerviewUnitExternal'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        NewSendDocumentActivity target = this.target;
        // A second unbind call fails here, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the field nulling, so the cleared state is recorded even if a
        // later step fails.
        this.target = null;


        // Nulling each field written by the constructor drops the activity's references to views
        // after unbind. Reading them afterwards gives null.
        target.tvDetailDocument = null;
        target.layoutDetailDocument = null;
        target.tvDetailTitle = null;
        target.tvDetail = null;
        target.tvCqbhTitle = null;
        target.tvCqbh = null;
        target.tvSymbolTitle = null;
        target.tvSymbol = null;
        target.tvDateInTitle = null;
        target.tvDateIn = null;
        target.tvDateDocumentTitle = null;
        target.tvDateDocument = null;
        target.tvFormDocumentTitle = null;
        target.tvFormDocument = null;
        target.tvNumberDocumentTitle = null;
        target.tvNumberDocument = null;
        target.tvNumberInTitle = null;
        target.tvNumberIn = null;
        target.tvLevelUrgencyTitle = null;
        target.tvLevelUrgency = null;
        target.tvDueProcessTitle = null;
        target.tvDueProcess = null;
        target.tvFileAttach = null;
        target.recyclerFileAttach = null;
        target.txtNote = null;
        target.layoutXLC = null;
        target.layoutXLCTitle = null;
        target.layoutPH = null;
        target.layoutPHTitle = null;
        target.layoutXemDB = null;
        target.layoutXemDBTitle = null;
        target.layoutDisplay = null;
        target.checkSMS = null;
        target.llSendSms = null;
        target.ll_auto_send_job = null;
        target.checkKetThucVanBan = null;
        target.tvFormContent = null;
        target.tvDeleteContent = null;
        target.btnChonNgay = null;
        target.tvHanXuaLy = null;
        target.ln_han_xua_ly = null;
        target.ln_tu_dong_giao_viec = null;
        target.checkTuDongGiaoViec = null;
        target.btnSelectFile = null;
        target.layoutFile = null;
        target.ln_upLoadFile = null;
        target.layoutUnitExternal = null;
        target.recyclerviewUnitExternal = null;

        // Each listener captured the activity, so removing it stops the view from keeping the
        // activity reachable. Dropping the stored view then releases this binding's hold on it
        // too.
        view7f0a0947.setOnClickListener(null);
        view7f0a0947 = null;
        view7f0a099e.setOnClickListener(null);
        view7f0a099e = null;
        view7f0a0991.setOnClickListener(null);
        view7f0a0991 = null;
        view7f0a0042.setOnClickListener(null);
        view7f0a0042 = null;
        view7f0a006e.setOnClickListener(null);
        view7f0a006e = null;
    }
}
