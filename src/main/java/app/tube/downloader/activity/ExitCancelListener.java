/*
 * Closes the given dialog when the view it is set on is clicked; the activity keeps running.
 */
package app.tube.downloader.activity;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

/** The exit dialog's No: closes the dialog. */
public class ExitCancelListener implements View.OnClickListener {
    private final Dialog dialog;

    public ExitCancelListener(Activity activity, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
