package app.tube.downloader;

import android.app.Activity;

/** Stand-in for the interstitial ad helper: no ad network, so no interstitial ever loads. */
public class Interstitial {
    public static void load(Activity activity) {
    }

    public static void show(ActionCallback callback) {
        callback.invoke();
    }
}
