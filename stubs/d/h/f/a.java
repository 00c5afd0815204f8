package d.h.f;

import android.content.Context;
import android.os.Process;

/** Stand-in for AndroidX's ContextCompat (shrunk d.h.f.a). */
public class a {
    public static int a(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
