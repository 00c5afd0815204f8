package e.d.b.d.a.a;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import e.d.b.d.a.h.o;

/** Stand-in for Play Core's store connection (shrunk e.d.b.d.a.a.h_2). There is no store: no update (1) unless a test sets one. */
public class h_2 {
    /** Set by tests only: 2 an update is available, 3 one is in progress. */
    public static int availability = 1;
    /** Set by tests only: the check fails with it. */
    public static Exception failure;
    private final Context context;

    public h_2(Context context) {
        this.context = context;
    }

    o<a> a() {
        Intent flow = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
        return new o<>(new i_2(availability, availability == 1 ? null : PendingIntent.getActivity(context, 0, flow, PendingIntent.FLAG_IMMUTABLE)), failure);
    }
}
