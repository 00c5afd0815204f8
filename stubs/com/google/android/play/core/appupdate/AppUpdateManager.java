package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.content.IntentSender;

import com.google.android.play.core.tasks.Task;

/** Stand-in for Play Core's AppUpdateManager type. */
public interface AppUpdateManager {
    /**
     * Only two of Play Core's AppUpdateManager methods are declared here.
     */
    Task<AppUpdateInfo> getAppUpdateInfo();

    boolean startUpdateFlowForResult(AppUpdateInfo info, int type, Activity activity, int requestCode) throws IntentSender.SendIntentException;
}
