package com.google.android.play.core.appupdate;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.android.play.core.tasks.Task;

/** Stand-in for Play Core's store connection. There is no store: no update (1) unless a test sets one. */
public class AppUpdateService {
    /** Set by tests only: 2 an update is available, 3 one is in progress. */
    public static int availability = 1;
    /** Set by tests only: the check fails with it. */
    public static Exception failure;
    private final Context context;

    public AppUpdateService(Context context) {
        this.context = context;
    }

    Task<AppUpdateInfo> getAppUpdateInfo() {
        Intent flow = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
        return new Task<>(new AppUpdateInfo(availability, availability == 1 ? null : PendingIntent.getActivity(context, 0, flow, PendingIntent.FLAG_IMMUTABLE)), failure);
    }
}
