package e.d.b.d.a.a;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.IntentSender;

import e.d.b.d.a.h.o;

/** Stand-in for Play Core's AppUpdateManager (shrunk e.d.b.d.a.a.d_2). */
public class d_2 implements b {
    private final h_2 store;

    public d_2(h_2 store, Context context) {
        this.store = store;
    }

    public o<a> a() {
        return store.a();
    }

    public boolean b(a info, int type, Activity activity, int requestCode) throws IntentSender.SendIntentException {
        PendingIntent flow = info.a(c_2.a(type));
        if (flow == null) {
            throw new IntentSender.SendIntentException("type not allowed");
        }
        activity.startIntentSenderForResult(flow.getIntentSender(), requestCode, null, 0, 0, 0);
        return true;
    }
}
