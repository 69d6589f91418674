/*
 * Looks up the edit-meeting screen's widgets under a root view, stores them in the activity's
 * fields, and points every clickable one at the activity's single onViewClicked method. The
 * constructor binds, and unbind() later reverses it by nulling the activity's fields and detaching
 * the click listeners it attached. The activity and the clickable views are held here between
 * those two calls, so unbind() can work only once per binding. A lookup that finds no view, or a
 * view of the wrong widget type, fails during construction rather than later when the field is
 * first used.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;

/**
 * Implements ButterKnife's Unbinder contract: the activity keeps the instance returned at bind
 * time and calls unbind() when its views are being torn down.
 */
public class EditScheduleMeetingActivity_ViewBinding implements Unbinder {
    /**
     * Stays non-null from construction until the first unbind(); unbind() tests it to reject a
     * second call.
     */
    private EditScheduleMeetingActivity target;

    /**
     * Each of these keeps one view that got a click listener below, so unbind() can remove that
     * listener again; views bound without a listener are not kept here.
     */
    private View view2131364239;
    private View view2131364196;
    private View view2131361955;
    private View view2131364240;
    private View view2131364164;
    private View view2131364160;
    private View view2131362781;
    private View view2131362780;
    private View view2131362801;
    private View view2131362800;
    private View view2131364236;
    private View view2131362775;
    private View view2131362777;
    private View view2131362776;
    private View view2131362778;
    private View view2131362786;
    private View view2131361923;

    /**
     * Uses the window's decor view as the search root, so it has to run after the activity's
     * layout has been set; before that, the first required lookup finds nothing and throws.
     */
    public EditScheduleMeetingActivity_ViewBinding(EditScheduleMeetingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Takes an explicit root for when the widgets live under a view other than the decor view;
     * target is final because every anonymous listener below captures it.
     */
    public EditScheduleMeetingActivity_ViewBinding(final EditScheduleMeetingActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException, quoting this description, if no view
        // under source has the id; castView then checks the view is a TextView before assigning
        // it.
        view = Utils.findRequiredView(source, R.id.tv_date_now, "field 'tv_date_now' and method 'onViewClicked'");
        target.tv_date_now = Utils.castView(view, R.id.tv_date_now, "field 'tv_date_now'", TextView.class);
        view2131364239 = view;
        // DebouncingOnClickListener drops a repeat click that arrives while an earlier one from
        // the same kind of listener is still pending, which guards against a quick double tap
        // running the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All clickable views share this one handler, so onViewClicked gets the clicked
                // view p0 as its only clue to which control fired.
                target.onViewClicked(p0);
            }
        });
        // Title labels and plain inputs like this one are bound with findRequiredViewAsType, which
        // does the lookup and the cast in one step and registers no listener.
        target.tvUnitRegisterTitle = Utils.findRequiredViewAsType(source, R.id.tvUnitRegisterTitle, "field 'tvUnitRegisterTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tvUnitRegister, "field 'tvUnitRegister' and method 'onViewClicked'");
        target.tvUnitRegister = Utils.castView(view, R.id.tvUnitRegister, "field 'tvUnitRegister'", TextView.class);
        view2131364196 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // spinnerRoom gets no listener here, so any selection handling for it has to be set up by
        // the activity itself.
        target.spinnerRoom = Utils.findRequiredViewAsType(source, R.id.spinnerRoom, "field 'spinnerRoom'", Spinner.class);
        // The checkbox is wired with a click listener rather than a checked-change listener, so
        // only user taps reach onViewClicked, not changes made through code.
        view = Utils.findRequiredView(source, R.id.checkBoxRoomOther, "field 'checkBoxRoomOther' and method 'onViewClicked'");
        target.checkBoxRoomOther = Utils.castView(view, R.id.checkBoxRoomOther, "field 'checkBoxRoomOther'", CheckBox.class);
        view2131361955 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.edtRoomOther = Utils.findRequiredViewAsType(source, R.id.edtRoomOther, "field 'edtRoomOther'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_date_start, "field 'tv_date_start' and method 'onViewClicked'");
        target.tv_date_start = Utils.castView(view, R.id.tv_date_start, "field 'tv_date_start'", TextView.class);
        view2131364240 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The field name tvDateSartTitle and the id tvDateStartTitle differ, and the activity must
        // declare the field under exactly this name for the assignment to compile.
        view = Utils.findRequiredView(source, R.id.tvDateStartTitle, "field 'tvDateSartTitle' and method 'onViewClicked'");
        target.tvDateSartTitle = Utils.castView(view, R.id.tvDateStartTitle, "field 'tvDateSartTitle'", TextView.class);
        view2131364164 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvDateEndTitle, "field 'tvDateEndTitle' and method 'onViewClicked'");
        target.tvDateEndTitle = Utils.castView(view, R.id.tvDateEndTitle, "field 'tvDateEndTitle'", TextView.class);
        view2131364160 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.imageDateStartTitle, "field 'imageDateStartTitle' and method 'onViewClicked'");
        target.imageDateStartTitle = Utils.castView(view, R.id.imageDateStartTitle, "field 'imageDateStartTitle'", ImageView.class);
        view2131362781 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.imageDateEndTitle, "field 'imageDateEndTitle' and method 'onViewClicked'");
        target.imageDateEndTitle = Utils.castView(view, R.id.imageDateEndTitle, "field 'imageDateEndTitle'", ImageView.class);
        view2131362780 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The id image_xdateStart and the field imagexDateStart are spelled differently; each
        // string describes the field, which is what shows up in the exception message if the
        // lookup fails.
        view = Utils.findRequiredView(source, R.id.image_xdateStart, "field 'imagexDateStart' and method 'onViewClicked'");
        target.imagexDateStart = Utils.castView(view, R.id.image_xdateStart, "field 'imagexDateStart'", ImageView.class);
        view2131362801 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.image_xdateEnd, "field 'imagexDateEnd' and method 'onViewClicked'");
        target.imagexDateEnd = Utils.castView(view, R.id.image_xdateEnd, "field 'imagexDateEnd'", ImageView.class);
        view2131362800 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_date_end, "field 'tv_date_end' and method 'onViewClicked'");
        target.tv_date_end = Utils.castView(view, R.id.tv_date_end, "field 'tv_date_end'", TextView.class);
        view2131364236 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.edtTitle = Utils.findRequiredViewAsType(source, R.id.edtTitle, "field 'edtTitle'", EditText.class);
        target.edtContent = Utils.findRequiredViewAsType(source, R.id.edtContent, "field 'edtContent'", EditText.class);
        target.edtNote = Utils.findRequiredViewAsType(source, R.id.edtNote, "field 'edtNote'", EditText.class);
        // The group and its radio buttons thu2 to thu7 and chunhat are bound for reading and
        // setting state only; no click or check listener is attached to any of them.
        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
        target.thu2 = Utils.findRequiredViewAsType(source, R.id.thu2, "field 'thu2'", RadioButton.class);
        target.thu3 = Utils.findRequiredViewAsType(source, R.id.thu3, "field 'thu3'", RadioButton.class);
        target.thu4 = Utils.findRequiredViewAsType(source, R.id.thu4, "field 'thu4'", RadioButton.class);
        target.thu5 = Utils.findRequiredViewAsType(source, R.id.thu5, "field 'thu5'", RadioButton.class);
        target.thu6 = Utils.findRequiredViewAsType(source, R.id.thu6, "field 'thu6'", RadioButton.class);
        target.thu7 = Utils.findRequiredViewAsType(source, R.id.thu7, "field 'thu7'", RadioButton.class);
        target.chunhat = Utils.findRequiredViewAsType(source, R.id.chunhat, "field 'chunhat'", RadioButton.class);
        // Both lists are only found and typed here; their adapters and layout managers are left
        // for the activity to attach.
        target.recyclerViewChair = Utils.findRequiredViewAsType(source, R.id.recycler_view_chair, "field 'recyclerViewChair'", RecyclerView.class);
        target.recyclerViewJoin = Utils.findRequiredViewAsType(source, R.id.recycler_view_join, "field 'recyclerViewJoin'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.imageAddChair, "field 'imageAddChair' and method 'onViewClicked'");
        target.imageAddChair = Utils.castView(view, R.id.imageAddChair, "field 'imageAddChair'", ImageView.class);
        view2131362775 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.imageAddJoin, "field 'imageAddJoin' and method 'onViewClicked'");
        target.imageAddJoin = Utils.castView(view, R.id.imageAddJoin, "field 'imageAddJoin'", ImageView.class);
        view2131362777 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Each text field is bound directly before the image that sits beside it; both lookups
        // have to succeed, or construction stops at the first one that is missing.
        target.edtChair = Utils.findRequiredViewAsType(source, R.id.edtChair, "field 'edtChair'", EditText.class);
        view = Utils.findRequiredView(source, R.id.imageAddChairInput, "field 'imageAddChairInput' and method 'onViewClicked'");
        target.imageAddChairInput = Utils.castView(view, R.id.imageAddChairInput, "field 'imageAddChairInput'", ImageView.class);
        view2131362776 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.edtJoin = Utils.findRequiredViewAsType(source, R.id.edtJoin, "field 'edtJoin'", EditText.class);
        view = Utils.findRequiredView(source, R.id.imageAddJoinInput, "field 'imageAddJoinInput' and method 'onViewClicked'");
        target.imageAddJoinInput = Utils.castView(view, R.id.imageAddJoinInput, "field 'imageAddJoinInput'", ImageView.class);
        view2131362778 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.imageSelectUnitRegister, "field 'imageSelectUnitRegister' and method 'onViewClicked'");
        target.imageSelectUnitRegister = Utils.castView(view, R.id.imageSelectUnitRegister, "field 'imageSelectUnitRegister'", ImageView.class);
        view2131362786 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // btn_create is the last binding, so if any earlier lookup throws, the button never gets
        // its listener.
        view = Utils.findRequiredView(source, R.id.btn_create, "field 'btn_create' and method 'onViewClicked'");
        target.btn_create = Utils.castView(view, R.id.btn_create, "field 'btn_create'", Button.class);
        view2131361923 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Calling this a second time throws IllegalStateException, so the owner should call it exactly
     * once and not reuse the binding afterwards.
     */
    @Override
    public void unbind() {
        // Copying to a local and clearing this.target first means that if a later line throws, the
        // next call still fails fast and does not try to run again.
        EditScheduleMeetingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field stops the activity from holding views past this point; code
        // that reads these fields after unbind() gets null.
        target.tv_date_now = null;
        target.tvUnitRegisterTitle = null;
        target.tvUnitRegister = null;
        target.spinnerRoom = null;
        target.checkBoxRoomOther = null;
        target.edtRoomOther = null;
        target.tv_date_start = null;
        target.tvDateSartTitle = null;
        target.tvDateEndTitle = null;
        target.imageDateStartTitle = null;
        target.imageDateEndTitle = null;
        target.imagexDateStart = null;
        target.imagexDateEnd = null;
        target.tv_date_end = null;
        target.edtTitle = null;
        target.edtContent = null;
        target.edtNote = null;
        target.radioGroup = null;
        target.thu2 = null;
        target.thu3 = null;
        target.thu4 = null;
        target.thu5 = null;
        target.thu6 = null;
        target.thu7 = null;
        target.chunhat = null;
        target.recyclerViewChair = null;
        target.recyclerViewJoin = null;
        target.imageAddChair = null;
        target.imageAddJoin = null;
        target.edtChair = null;
        target.imageAddChairInput = null;
        target.edtJoin = null;
        target.imageAddJoinInput = null;
        target.imageSelectUnitRegister = null;
        target.btn_create = null;

        // Removing the listeners matters because each anonymous listener captures the activity, so
        // a view that outlives the activity would otherwise keep it reachable.
        view2131364239.setOnClickListener(null);
        view2131364239 = null;
        view2131364196.setOnClickListener(null);
        view2131364196 = null;
        view2131361955.setOnClickListener(null);
        view2131361955 = null;
        view2131364240.setOnClickListener(null);
        view2131364240 = null;
        view2131364164.setOnClickListener(null);
        view2131364164 = null;
        view2131364160.setOnClickListener(null);
        view2131364160 = null;
        view2131362781.setOnClickListener(null);
        view2131362781 = null;
        view2131362780.setOnClickListener(null);
        view2131362780 = null;
        view2131362801.setOnClickListener(null);
        view2131362801 = null;
        view2131362800.setOnClickListener(null);
        view2131362800 = null;
        view2131364236.setOnClickListener(null);
        view2131364236 = null;
        view2131362775.setOnClickListener(null);
        view2131362775 = null;
        view2131362777.setOnClickListener(null);
        view2131362777 = null;
        view2131362776.setOnClickListener(null);
        view2131362776 = null;
        view2131362778.setOnClickListener(null);
        view2131362778 = null;
        view2131362786.setOnClickListener(null);
        view2131362786 = null;
        // Once this runs, none of the views this binding kept still point at the activity through
        // its listeners, and this binding no longer refers to the activity or to any of those
        // views.
        view2131361923.setOnClickListener(null);
        view2131361923 = null;
    }
}
