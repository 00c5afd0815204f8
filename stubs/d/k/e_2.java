package d.k;

import android.app.Activity;

import app.tube.downloader.databinding.ActivityMainBinding;

/** Stand-in for AndroidX's DataBindingUtil (shrunk d.k.e_2), with the one layout that this app binds. */
public class e_2 {
    public static Object d(Activity activity, int layout) {
        activity.setContentView(layout);
        return new ActivityMainBinding(activity.findViewById(android.R.id.content));
    }
}
