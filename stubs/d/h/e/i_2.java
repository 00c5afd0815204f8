package d.h.e;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;

/** Stand-in for AndroidX's NotificationCompat.Builder (shrunk d.h.e.i_2), handing on to the framework's builder. */
public class i_2 {
    private final Notification.Builder builder;
    /** Holds the small icon and the flags. */
    public Notification u = new Notification();
    public int o;
    public int j;
    public String r;
    public PendingIntent g;

    public i_2(Context context, String channelId) {
        builder = new Notification.Builder(context);
        r = channelId;
    }

    public void f(int flag, boolean on) {
        u.flags = on ? u.flags | flag : u.flags & ~flag;
    }

    public void g(Bitmap icon) {
        builder.setLargeIcon(icon);
    }

    public void e(int defaults) {
        builder.setDefaults(defaults);
    }

    public void d(CharSequence title) {
        builder.setContentTitle(title);
    }

    public void c(CharSequence text) {
        builder.setContentText(text);
    }

    public Notification a() {
        if (Build.VERSION.SDK_INT >= 26) {
            builder.setChannelId(r);
        }
        Notification notification = builder.setSmallIcon(u.icon).setColor(o).setPriority(j).setContentIntent(g).build();
        notification.flags |= u.flags;
        return notification;
    }
}
