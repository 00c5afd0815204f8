package androidx.databinding;

import android.app.Activity;

import app.tube.downloader.databinding.ActivityMainBinding;

/** Stand-in for AndroidX's DataBindingUtil, with the one layout that this app binds. */
public class DataBindingUtil {
    public static <T> T setContentView(Activity activity, int layout) {
        activity.setContentView(layout);
        return (T) new ActivityMainBinding(activity.findViewById(android.R.id.content));
    }
}
