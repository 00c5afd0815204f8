package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;

/** Stand-in for AndroidX's NotificationCompat: its Builder hands on to the framework's builder. */
public class NotificationCompat {
    public static class Builder {
        private final Notification.Builder builder;
        public Notification mNotification = new Notification();
        public int mColor;
        public int mPriority;
        public String mChannelId;
        public PendingIntent mContentIntent;

        public Builder(Context context, String channelId) {
            builder = new Notification.Builder(context);
            mChannelId = channelId;
        }

        /**
         * These setters return nothing, unlike NotificationCompat.Builder, whose setters return
         * the builder for chaining; colour, priority and content intent are set through the public
         * fields.
         */
        public void setFlag(int flag, boolean on) {
            mNotification.flags = on ? mNotification.flags | flag : mNotification.flags & ~flag;
        }

        public void setLargeIcon(Bitmap icon) {
            builder.setLargeIcon(icon);
        }

        public void setDefaults(int defaults) {
            builder.setDefaults(defaults);
        }

        public void setContentTitle(CharSequence title) {
            builder.setContentTitle(title);
        }

        public void setContentText(CharSequence text) {
            builder.setContentText(text);
        }

        public Notification build() {
            if (Build.VERSION.SDK_INT >= 26) {
                builder.setChannelId(mChannelId);
            }
            Notification notification = builder.setSmallIcon(mNotification.icon).setColor(mColor).setPriority(mPriority).setContentIntent(mContentIntent).build();
            notification.flags |= mNotification.flags;
            return notification;
        }
    }
}
