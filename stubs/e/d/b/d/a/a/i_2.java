package e.d.b.d.a.a;

import android.app.PendingIntent;

/** Stand-in for Play Core's update info (shrunk e.d.b.d.a.a.i_2): c is the availability. */
public class i_2 extends a {
    public final int c;
    private final PendingIntent immediateFlow;

    i_2(int availability, PendingIntent immediateFlow) {
        c = availability;
        this.immediateFlow = immediateFlow;
    }

    @Override
    public PendingIntent a(c_2 options) {
        return options.a == 1 ? immediateFlow : null;
    }
}
