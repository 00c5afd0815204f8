package com.google.android.play.core.appupdate;

/** Stand-in for Play Core's AppUpdateOptions: the update type, 1 immediate. */
public class AppUpdateOptions {
    final int appUpdateType;

    private AppUpdateOptions(int type) {
        appUpdateType = type;
    }

    public static AppUpdateOptions defaultOptions(int type) {
        return new AppUpdateOptions(type);
    }
}
