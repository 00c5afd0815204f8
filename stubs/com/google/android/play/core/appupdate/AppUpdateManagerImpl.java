package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.IntentSender;

import com.google.android.play.core.tasks.Task;

/** Stand-in for Play Core's AppUpdateManager. */
public class AppUpdateManagerImpl implements AppUpdateManager {
    private final AppUpdateService store;

    public AppUpdateManagerImpl(AppUpdateService store, Context context) {
        this.store = store;
    }

    public Task<AppUpdateInfo> getAppUpdateInfo() {
        return store.getAppUpdateInfo();
    }

    public boolean startUpdateFlowForResult(AppUpdateInfo info, int type, Activity activity, int requestCode) throws IntentSender.SendIntentException {
        PendingIntent flow = info.getPendingIntent(AppUpdateOptions.defaultOptions(type));
        if (flow == null) {
            // Throws when the flow is unavailable, where Play Core returns false.
            throw new IntentSender.SendIntentException("type not allowed");
        }
        activity.startIntentSenderForResult(flow.getIntentSender(), requestCode, null, 0, 0, 0);
        return true;
    }
}
