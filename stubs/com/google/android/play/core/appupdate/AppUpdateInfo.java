package com.google.android.play.core.appupdate;

import android.app.PendingIntent;

/** Stand-in for Play Core's AppUpdateInfo. */
public class AppUpdateInfo {
    private final int updateAvailability;
    private final PendingIntent immediateFlow;

    AppUpdateInfo(int updateAvailability, PendingIntent immediateFlow) {
        this.updateAvailability = updateAvailability;
        this.immediateFlow = immediateFlow;
    }

    public int updateAvailability() {
        return updateAvailability;
    }

    /** The update flow, or null where that type is not allowed. */
    public PendingIntent getPendingIntent(AppUpdateOptions options) {
        return options.appUpdateType == 1 ? immediateFlow : null;
    }
}
