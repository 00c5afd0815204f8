/*
 * On click, finishes this activity and those below it in its task that share its affinity, which
 * closes the app's screens.
 */
package app.tube.downloader.activity;

import android.app.Activity;
import android.view.View;

/** The exit dialog's Yes: closes the app. */
public class ExitConfirmListener implements View.OnClickListener {
    private final Activity activity;

    public ExitConfirmListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finishAffinity();
    }
}
