package d.h.e;

import android.app.Activity;

/** Stand-in for AndroidX's ActivityCompat (shrunk d.h.e.a). */
public class a {
    public static void k(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
