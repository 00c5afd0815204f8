package d.x;

import android.app.Activity;

import app.tube.downloader.ActionCallback;

/** Stand-in for the interstitial ad helper (shrunk d.x.t): no ad network, so no interstitial ever loads. */
public class t {
    public static void I(Activity activity) {
    }

    public static void c0(ActionCallback callback) {
        callback.invoke();
    }
}
