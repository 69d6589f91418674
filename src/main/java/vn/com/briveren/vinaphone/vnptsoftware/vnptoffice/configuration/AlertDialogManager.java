/*
 * Shows a one-button alert with a title, a message and an info or warning icon.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.configuration;

import android.content.Context;
import android.support.v7.app.AlertDialog;

public class AlertDialogManager {

    /**
     * type 0 marks a success and any other type an error; status lets the user close the dialog
     * by tapping outside it.
     */
    public static void showAlertDialog(Context context, String title, String message, Boolean status, int type) {
        // The OK button has no listener, so it only closes the dialog; the builder is shown at
        // once and not kept.
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setIcon(type == 0 ? android.R.drawable.ic_dialog_info : android.R.drawable.ic_dialog_alert)
                .setCancelable(status)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
