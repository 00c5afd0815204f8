/*
 * Shows a splash layout while it asks the Play Core update manager for update info, then either
 * launches an in-app update of type 1 or moves on to Start_Activity. onCreate and onResume both
 * query the manager created in onCreate. In onCreate, success goes to handleUpdateInfo and failure
 * goes straight to the delayed start. Update flows use request code 101, and onActivityResult
 * treats any result for that code as finished and proceeds to the delayed start. The delayed start
 * passes through Interstitial.show before it starts Start_Activity and finishes the splash.
 */
package com.misanix.tubevideodownl.activity;

import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerImpl;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.appupdate.AppUpdateService;
import com.google.android.play.core.tasks.Task;
import com.google.android.play.core.tasks.TaskExecutors;
import com.misanix.tubevideodownl.R;

import app.tube.downloader.ActionCallback;
import app.tube.downloader.Interstitial;

public class SplashScreen extends AppCompatActivity {

    /**
     * Request code for every update flow; onActivityResult navigates only for this value.
     */
    private static final int code = 101;
    public AppUpdateManager appUpdateManager;
    public SplashScreen activity;
    public Context context;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_splash_screen);
        activity = this;
        context = this;
        // Creates instance of the manager.
        appUpdateManager = new AppUpdateManagerImpl(new AppUpdateService(this), this);

        try {
            // Requests the current update info.
            Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();

            // Both listeners run on the main thread, so the Handler in openStartActivityDelayed is
            // bound to the main looper.
            appUpdateInfoTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, info -> {
                handleUpdateInfo(info);
            });

            appUpdateInfoTask.addOnFailureListener(TaskExecutors.MAIN_THREAD, e -> {
                e.printStackTrace();
                openStartActivityDelayed();
            });
        } catch (Exception e) {
            // An exception thrown while setting up the query is only printed; Interstitial.load
            // below still runs.
            e.printStackTrace();
        }
        Interstitial.load(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        activity = this;

        // Runs after the query in onCreate as well, and only the success case is handled here.
        appUpdateManager.getAppUpdateInfo()
                .addOnSuccessListener(TaskExecutors.MAIN_THREAD, info -> {
                    resumeUpdate(info);
                });
    }

    /**
     * When both checks pass, starts the update flow with type 1 and returns, leaving navigation to
     * onActivityResult. Any other info, or a failed launch, goes to the delayed start.
     */
    public void handleUpdateInfo(AppUpdateInfo appUpdateInfo) {
        if (appUpdateInfo.updateAvailability() == 2
                && appUpdateInfo.getPendingIntent(AppUpdateOptions.defaultOptions(1)) != null
        ) {
            try {
                appUpdateManager.startUpdateFlowForResult(appUpdateInfo, 1/*AppUpdateType.IMMEDIATE*/, activity, code);
                return;
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        }
        openStartActivityDelayed();
    }

    /**
     * Runs on every resume. It relaunches the flow under the same request code only when updateAvailability() is 3.
     */
    public void resumeUpdate(AppUpdateInfo appUpdateInfo) {
        if (appUpdateInfo.updateAvailability() == 3) {
            try {
                appUpdateManager.startUpdateFlowForResult(appUpdateInfo, 1 /*AppUpdateType.IMMEDIATE*/, activity, code);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // resultCode is not checked, so a cancelled or failed update flow also moves on to
        // Start_Activity.
        if (requestCode == code) {
            openStartActivityDelayed();
        }
    }

    /**
     * Waits 1000 ms on the current thread's looper, then starts Start_Activity through Interstitial.show. The
     * splash finishes afterwards, so back does not return to it.
     */
    public void openStartActivityDelayed() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                final Intent intent = new Intent(SplashScreen.this, Start_Activity.class);
                Interstitial.show(new ActionCallback() {
                    @Override
                    public void invoke() {
                        startActivity(intent);
                        finish();
                    }

                });
            }
        }, 1000);
    }
}
