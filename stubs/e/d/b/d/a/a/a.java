package e.d.b.d.a.a;

import android.app.PendingIntent;

/** Stand-in for Play Core's AppUpdateInfo (shrunk e.d.b.d.a.a.a). */
public abstract class a {
    /** The update flow, or null where that type is not allowed. */
    public abstract PendingIntent a(c_2 options);
}
