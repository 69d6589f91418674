/*
 * Connects NotifyActivity's fields to its layout widgets and sends taps on two text views to its
 * tickEvent method. The constructor finds and casts each view and attaches debounced listeners to
 * the two tappable ones, keeping those views so unbind can detach them. unbind nulls the five
 * activity fields, removes both listeners, and throws if it is called a second time.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;

public class NotifyActivity_ViewBinding implements Unbinder {
    private NotifyActivity target;

    private View view7f0a0912;
    private View view7f0a0913;

    public NotifyActivity_ViewBinding(NotifyActivity target) {
        // The decor view is the search root, so the activity's content must already be set before
        // this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public NotifyActivity_ViewBinding(final NotifyActivity target, View source) {
        this.target = target;

        View view;
        // tickAll and tickReaded share tickEvent, so that method gets the tapped view and can tell
        // the two apart by its id.
        view = Utils.findRequiredView(source, R.id.tickAll, "field 'tickAll' and method 'tickEvent'");
        target.tickAll = Utils.castView(view, R.id.tickAll, "field 'tickAll'", TextView.class);
        view7f0a0912 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.tickEvent(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tickReaded, "field 'tickReaded' and method 'tickEvent'");
        target.tickReaded = Utils.castView(view, R.id.tickReaded, "field 'tickReaded'", TextView.class);
        view7f0a0913 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.tickEvent(v);
            }
        });
        // The remaining three views are bound only as fields, with no listeners attached.
        target.txtNoData = Utils.findRequiredViewAsType(source, R.id.txtNoData, "field 'txtNoData'", TextView.class);
        target.layoutHeader = Utils.findRequiredViewAsType(source, R.id.layoutHeader, "field 'layoutHeader'", LinearLayout.class);
        target.rcvDanhSach = Utils.findRequiredViewAsType(source, R.id.rcvDanhSach, "field 'rcvDanhSach'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        NotifyActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first is what makes a repeated unbind call fail with the check above.
        this.target = null;


        target.tickAll = null;
        target.tickReaded = null;
        target.txtNoData = null;
        target.layoutHeader = null;
        target.rcvDanhSach = null;

        // Removing the listeners drops their captured activity reference before the stored views
        // are released.
        view7f0a0912.setOnClickListener(null);
        view7f0a0912 = null;
        view7f0a0913.setOnClickListener(null);
        view7f0a0913 = null;
    }
}
