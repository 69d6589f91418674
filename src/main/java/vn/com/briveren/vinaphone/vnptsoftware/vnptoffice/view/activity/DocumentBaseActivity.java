/*
 * Gives the document and notification screens one toolbar setup: the activity's toolbar becomes
 * the action bar, its back button closes the screen, and its title shows the given string
 * resource.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;

/**
 * The toolbar of the document and notification screens; a 401 reloads after the re-login.
 */
public abstract class DocumentBaseActivity extends ApiBaseActivity {

    /**
     * The layout must hold toolbarDetail with btnBack and tvTitle inside, so call this after
     * setContentView.
     */
    protected void setupToolbar(int title) {
        Toolbar toolbar = findViewById(R.id.toolbarDetail);
        setSupportActionBar(toolbar);
        toolbar.findViewById(R.id.btnBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        ((TextView) toolbar.findViewById(R.id.tvTitle)).setText(title);
    }
}
