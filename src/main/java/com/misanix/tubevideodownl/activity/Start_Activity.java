/*
 * Serves as the home screen started from the splash. A start card opens MainActivity through
 * Interstitial.show, and smaller buttons open a feedback dialog or hand off to AppUtils for more
 * apps, the privacy policy and sharing. The back key and the exit card both show the same custom
 * exit dialog; its buttons get ExitCancelListener and ExitConfirmListener, and its banner ad loads
 * only when a connected network exists. Interstitial.load runs in onCreate, before any tap can
 * reach Interstitial.show.
 */
package com.misanix.tubevideodownl.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.misanix.tubevideodownl.R;

import app.tube.downloader.ActionCallback;
import app.tube.downloader.Interstitial;
import app.tube.downloader.activity.ExitAdListener;
import app.tube.downloader.activity.ExitCancelListener;
import app.tube.downloader.activity.ExitConfirmListener;
import app.tube.downloader.utils.AppUtils;

public class Start_Activity extends AppCompatActivity {
    /**
     * View references filled from activity_start_ in onCreate; each one gets a single click
     * listener there.
     */
    public CardView exitCard;
    public LinearLayout feedbackLayout;
    public LinearLayout maLayout;
    public LinearLayout privacyLayout;
    public LinearLayout shareLayout;
    public CardView startCard;
    /**
     * Self reference that the inner click listeners use as the Context for AppUtils calls.
     */
    public Activity activity;
    public AdView adView;

    @Override
    public void onBackPressed() {
        // Builds a new Dialog and exit view on every back press. The cancel listener receives this
        // dialog, while the confirm listener receives only the activity.
        final Dialog dialog = new Dialog(this);
        View exitView = getLayoutInflater().inflate(R.layout.exit_view, null, false);
        exitView.setBackgroundColor(0);
        exitView.findViewById(R.id.btn_no).setOnClickListener(new ExitCancelListener(this, dialog));
        exitView.findViewById(R.id.btn_yes).setOnClickListener(new ExitConfirmListener(this));
        // getActiveNetworkInfo returns null when there is no active network, so both null and
        // not-connected hide the ad slot and no ad request is made.
        NetworkInfo networkInfo = ((ConnectivityManager) getSystemService("connectivity")).getActiveNetworkInfo();
        if (networkInfo == null || !networkInfo.isConnected()) {
            exitView.findViewById(R.id.adView_m).setVisibility(View.GONE);
        } else {
            AdView mAdView = exitView.findViewById(R.id.adView_m);
            mAdView.loadAd(new AdRequest.Builder().build());
            // ExitAdListener receives the same AdView that was just given its request.
            mAdView.setAdListener(new ExitAdListener(this, mAdView));
        }
        dialog.setContentView(exitView);
        dialog.show();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_start_);

        adView = findViewById(R.id.adView0);
        adView.loadAd(new AdRequest.Builder().build());

        activity = this;
        startCard = findViewById(R.id.btn_start);
        feedbackLayout = findViewById(R.id.btn_fb);
        maLayout = findViewById(R.id.btn_ma);
        privacyLayout = findViewById(R.id.btn_pp);
        shareLayout = findViewById(R.id.btn_share);
        exitCard = findViewById(R.id.btn_exit);
        Interstitial.load(this);
        startCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Start_Activity is not finished, so it stays on the back stack under
                // MainActivity; MainActivity's back handler finishes it and returns here.
                final Intent intent = new Intent(Start_Activity.this, MainActivity.class);
                Interstitial.show(new ActionCallback() {
                    @Override
                    public void invoke() {
                        startActivity(intent);
                    }
                });
            }
        });
        feedbackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    AlertDialog.Builder builder = new AlertDialog.Builder(Start_Activity.this);
                    builder.P.mTitle = "Feedback";
                    String msg = getString(R.string.feedback_message);
                    builder.P.mMessage = msg;
                    DialogInterface.OnClickListener playStoreListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Tries the store app's market URI first. A null from resolveActivity
                            // means no installed app handles it, and the web URL is used instead.
                            Uri uri = Uri.parse("market://details?id=com.misanix.tubevideodownl");
                            Intent intent = new Intent("android.intent.action.VIEW", uri);
                            if (intent.resolveActivity(getPackageManager()) != null) {
                                startActivity(intent);
                            } else {
                                // If even the web URL cannot be started, the exception is printed
                                // and a short toast is shown.
                                try {
                                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.misanix.tubevideodownl")));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    Toast.makeText(Start_Activity.this, "Play Store Unavailable", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    };
                    builder.P.mPositiveButtonText = "Play Store";
                    builder.P.mPositiveButtonListener = playStoreListener;
                    builder.P.mNegativeButtonText = "Not Now";
                    // With a null listener, Not Now only closes the dialog.
                    builder.P.mNegativeButtonListener = null;
                    builder.create().show();
                } catch (Exception e2) {
                    // Any failure while building or showing the dialog is only printed.
                    e2.printStackTrace();
                }
            }
        });
        maLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtils.openMoreApps(activity);
            }
        });
        privacyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtils.openPrivacyPolicy(activity);
            }
        });
        shareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtils.shareApp(activity);
            }
        });
        exitCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reuses the back handler, so the exit card and the back key show the same dialog.
                onBackPressed();
            }
        });
    }
}
