package com.misanix.tubevideodownl.activity;

import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.misanix.tubevideodownl.R;

import app.tube.downloader.ActionCallback;
import app.tube.downloader.Interstitial;

import e.d.b.d.a.a.a;
import e.d.b.d.a.a.c_2;
import e.d.b.d.a.a.d_2;
import e.d.b.d.a.a.h_2;
import e.d.b.d.a.a.i_2;
import e.d.b.d.a.h.o;

public class SplashScreen extends AppCompatActivity {

    /**
     * Request code for the update flow. onActivityResult moves on to Start_Activity for this code
     * whatever the result code is.
     */
    private static final int code = 101;
    public e.d.b.d.a.a.b appUpdateManager;
    public SplashScreen activity;
    public Context context;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_splash_screen);
        activity = this;
        context = this;
        // Creates instance of the manager.
        appUpdateManager = new d_2(new h_2(this), this);

        try {
            // Requests the current update info.
            o<a> appUpdateInfoTask = ((d_2) appUpdateManager).a();

            appUpdateInfoTask.d(e.d.b.d.a.h.d_2.a, info -> {
                handleUpdateInfo(info);
            });

            // If the update info cannot be fetched, the splash still proceeds to Start_Activity.
            appUpdateInfoTask.c(e.d.b.d.a.h.d_2.a, e -> {
                e.printStackTrace();
                openStartActivityDelayed();
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        Interstitial.load(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        activity = this;

        ((d_2) appUpdateManager).a()
                .d(e.d.b.d.a.h.d_2.a, info -> {
                    resumeUpdate(info);
                });
    }

    /**
     * When both checks pass, starts the update flow with type 1 and returns, leaving navigation to
     * onActivityResult. Any other info, or a failed launch, goes to the delayed start.
     */
    public void handleUpdateInfo(a appUpdateInfo) {
        if (((i_2) appUpdateInfo).c == 2
                && appUpdateInfo.a(c_2.a(1)) != null
        ) {
            try {
                ((d_2) appUpdateManager).b(appUpdateInfo, 1/*AppUpdateType.IMMEDIATE*/, activity, code);
                return;
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        }
        openStartActivityDelayed();
    }

    /**
     * Runs on every resume. It relaunches the flow under the same request code only when c is 3.
     */
    public void resumeUpdate(a appUpdateInfo) {
        if (((i_2) appUpdateInfo).c == 3) {
            try {
                ((d_2) appUpdateManager).b(appUpdateInfo, 1 /*AppUpdateType.IMMEDIATE*/, activity, code);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        if (i == code) {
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
