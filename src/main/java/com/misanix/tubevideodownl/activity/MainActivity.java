/*
 * Routes the user from a hub screen to per-site download screens, from tile and drawer taps or
 * from text handed in through the launching intent. onCreate copies EXTRA_TEXT or the Notification
 * extra into sharedText and passes each extra value to handleSharedUrl, which picks a screen by
 * domain substring. On API 23 and up, every route to one of these screens goes through
 * checkPermissions with a request code. That method either opens the screen at once or asks for
 * the storage permissions, and onRequestPermissionsResult then opens the screen for the same code.
 * showNotification posts a notification whose tap relaunches this activity with the text as the
 * Notification extra.
 */
package com.misanix.tubevideodownl.activity;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.material.navigation.NavigationView;
import com.misanix.tubevideodownl.R;

import app.tube.downloader.ActionCallback;
import app.tube.downloader.Interstitial;
import app.tube.downloader.activity.ClipChangedListener;
import app.tube.downloader.databinding.ActivityMainBinding;
import app.tube.downloader.utils.AppUtils;

import java.util.ArrayList;
import java.util.Iterator;

public class MainActivity extends AppCompatActivity implements View.OnClickListener, NavigationView.OnNavigationItemSelectedListener {
    /**
     * Data-binding view of activity_main, set in onCreate before the tile click listeners are
     * attached through its fields.
     */
    public ActivityMainBinding binding;
    /**
     * Self reference, set in onCreate and again in onResume. It is the Context for intents, system
     * services and permission calls, so it is null until onCreate runs.
     */
    public MainActivity activity;
    public AdView adView;
    public ClipboardManager clipboardManager;
    /**
     * checkPermissions checks both entries, and any that are not held are requested together under
     * one request code.
     */
    public String[] permissions = {
            "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE"};

    /**
     * Holds the last extra key visited by the loop in onCreate. It stays empty when the launching
     * intent has no extras.
     */
    public String currentKey = "";
    /**
     * Text forwarded to the source screens as the "CopyIntent" extra. It is empty unless the
     * launching intent carried EXTRA_TEXT or Notification.
     */
    public String sharedText = "";
    /**
     * Added to the clipboard in onCreate and removed in onDestroy. It stays null when no clipboard
     * service was returned.
     */
    public ClipChangedListener clipChangedListener;

    /**
     * Posts a notification only when message contains one of the four domain substrings checked
     * here, so text that only contains like.com posts nothing. Tapping the notification relaunches
     * MainActivity with message as the Notification extra; onCreate copies that into sharedText
     * and routes it through handleSharedUrl.
     */
    public void showNotification(String message) {
        if (message.contains("instagram.com") || message.contains("facebook.com") ||
                message.contains("tiktok.com") || message.contains("twitter.com")
        ) {
            Intent intent = new Intent(activity, MainActivity.class);
            intent.addFlags(67108864);
            intent.putExtra("Notification", message);
            PendingIntent pendingIntent = PendingIntent.getActivity(activity, 0, intent, 1073741824);
            NotificationManager notificationManager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
            // Notification channels exist only from API 26. Running this on every call creates the
            // channel with the same id again rather than adding a second one.
            if (Build.VERSION.SDK_INT >= 26) {
                NotificationChannel notificationChannel = new NotificationChannel(getResources().getString(R.string.app_name),
                        getResources().getString(R.string.app_name), 4);
                notificationChannel.enableLights(true);
                notificationChannel.setLockscreenVisibility(1);
                notificationManager.createNotificationChannel(notificationChannel);
            }
            // The builder's channel id must equal the id of the channel created above; both use
            // the app_name string.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(activity, getResources().getString(R.string.app_name));
            builder.setFlag(16, true);
            builder.mNotification.icon = R.mipmap.ic_launcher_round;
            builder.mColor = getResources().getColor(R.color.black);
            builder.setLargeIcon(BitmapFactory.decodeResource(activity.getResources(), R.mipmap.ic_launcher_round));
            builder.setDefaults(-1);
            builder.mPriority = 1;
            builder.setContentTitle("Copied text");
            builder.setContentText(message);
            builder.mChannelId = getResources().getString(R.string.app_name);
            builder.mContentIntent = pendingIntent;
            builder.setFlag(128, true);
            // The fixed id 1 makes each new notification replace the previous one instead of
            // stacking beside it.
            notificationManager.notify(1, builder.build());
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        activity = this;

        adView = findViewById(R.id.adView0);
        adView.loadAd(new AdRequest.Builder().build());

        clipboardManager = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Every extra is visited, not only the text ones, and each value goes to handleSharedUrl,
        // so any extra containing a known domain can open a screen. Example: EXTRA_TEXT holding a
        // tiktok.com link sets sharedText first, then routes to code 103, and that screen receives
        // the link as CopyIntent.
        if (activity.getIntent().getExtras() != null) {
            Iterator it = activity.getIntent().getExtras().keySet().iterator();
            while (it.hasNext()) {
                currentKey = (String) it.next();
                String value = activity.getIntent().getExtras().getString(currentKey);
                // sharedText is assigned before handleSharedUrl runs, so the screen it opens
                // carries this text. With several matching keys, the last one visited wins.
                if (currentKey.equals("android.intent.extra.TEXT") || currentKey.equals("Notification")) {
                    sharedText = activity.getIntent().getExtras().getString(currentKey);
                }
                // A null value makes contains throw inside handleSharedUrl, where the catch only
                // prints the trace.
                handleSharedUrl(value);
            }
        }

        // Only a non-null manager gets a listener, which onDestroy later removes.
        if (clipboardManager != null) {
            clipChangedListener = new ClipChangedListener(this);
            clipboardManager.addPrimaryClipChangedListener(clipChangedListener);
        }
        if (Build.VERSION.SDK_INT >= 23) {
            // Code 0 matches no screen. If both permissions are held nothing opens, and a request
            // made under code 0 matches no branch in onRequestPermissionsResult, so this call only
            // prompts early.
            checkPermissions(0);
        }

        binding.rvInsta.setOnClickListener(this);
        binding.rvWhatsApp.setOnClickListener(this);
        binding.rvTikTok.setOnClickListener(this);
        binding.rvFB.setOnClickListener(this);
        binding.rvTwitter.setOnClickListener(this);
        binding.rvGallery.setOnClickListener(this);
        binding.rvShareApp.setOnClickListener(this);
        binding.rvRateApp.setOnClickListener(this);
        binding.rvMoreApp.setOnClickListener(this);
        binding.rvLike.setOnClickListener(this);

        AppUtils.init();
        Toolbar toolbar = findViewById(R.id.toolbar);
        // Installs the toolbar as the support action bar.
        setSupportActionBar(toolbar);
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        // Syncs the drawer indicator with the current drawer state.
        toggle.syncState();
        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        navigationView.getMenu().getItem(0).setChecked(true);
        // Called in onCreate, before any tap can reach Interstitial.show.
        Interstitial.load(this);
    }

    /**
     * Starts immediately, without going through Interstitial.show.
     */
    public void openLikeActivity() {
        Intent intent = new Intent(activity, LikeeActivity.class);
        intent.putExtra("CopyIntent", sharedText);
        startActivity(intent);
    }

    /**
     * Takes the first domain substring found in message, in the order instagram, facebook, tiktok,
     * twitter, like, so a message containing two of them goes to the earlier one. On API 23 and up
     * it routes through checkPermissions with codes 101, 104, 103, 106 and 107; below that it
     * opens the screen directly. Text containing none of them does nothing.
     */
    public final void handleSharedUrl(String message) {
        try {
            if (message.contains("instagram.com")) {
                if (Build.VERSION.SDK_INT >= 23) {
                    checkPermissions(101);
                } else {
                    openInstagramActivity();
                }
            } else if (message.contains("facebook.com")) {
                if (Build.VERSION.SDK_INT >= 23) {
                    checkPermissions(104);
                } else {
                    openFacebookActivity();
                }
            } else if (message.contains("tiktok.com")) {
                if (Build.VERSION.SDK_INT >= 23) {
                    checkPermissions(103);
                } else {
                    openTikTokActivity();
                }
            } else if (message.contains("twitter.com")) {
                if (Build.VERSION.SDK_INT >= 23) {
                    checkPermissions(106);
                } else {
                    openTwitterActivity();
                }
            } else if (message.contains("like.com")) {
                if (Build.VERSION.SDK_INT >= 23) {
                    checkPermissions(107);
                } else {
                    openLikeActivity();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The intent and its CopyIntent extra are built now, so sharedText is read at call time. Only
     * the start is deferred to the callback given to Interstitial.show.
     */
    public void openTikTokActivity() {
        final Intent intent = new Intent(activity, TikTokActivity.class);
        intent.putExtra("CopyIntent", sharedText);
        Interstitial.show(new ActionCallback() {
            @Override
            public void invoke() {
                startActivity(intent);
            }
        });
    }

    /**
     * Unlike openTikTokActivity, the intent is built inside the callback, so sharedText is read
     * when the callback runs, not when this method is called.
     */
    public void openTwitterActivity() {
        Interstitial.show(new ActionCallback() {
            @Override
            public void invoke() {
                Intent intent = new Intent(activity, TwitterActivity.class);
                intent.putExtra("CopyIntent", sharedText);
                startActivity(intent);
            }
        });
    }

    /**
     * Passes no CopyIntent, so this screen never receives the shared text.
     */
    public void openWhatsappActivity() {
        final Intent intent = new Intent(activity, WhatsappActivity.class);
        Interstitial.show(new ActionCallback() {
            @Override
            public void invoke() {
                startActivity(intent);
            }
        });
    }

    /**
     * Collects each permission whose ContextCompat.checkSelfPermission result is non-zero. If any are found, they go to
     * ActivityCompat.requestPermissions with the code and false is returned, and onRequestPermissionsResult later opens the
     * screen for that code. Otherwise the screen for the code opens and true is returned: 101 Instagram,
     * 102 WhatsApp, 103 TikTok, 104 Facebook, 105 Gallery, 106 Twitter, 107 Like. Any other code
     * opens nothing.
     */
    public final boolean checkPermissions(int code) {
        ArrayList missing = new ArrayList();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != 0) {
                missing.add(permission);
            }
        }
        if (!missing.isEmpty()) {
            ActivityCompat.requestPermissions(activity, (String[]) missing.toArray(new String[missing.size()]), code);
            return false;
        } else if (code == 101) {
            openInstagramActivity();
            return true;
        } else if (code == 102) {
            openWhatsappActivity();
            return true;
        } else if (code == 103) {
            openTikTokActivity();
            return true;
        } else if (code == 104) {
            openFacebookActivity();
            return true;
        } else if (code == 105) {
            openGalleryActivity();
            return true;
        } else if (code == 106) {
            openTwitterActivity();
            return true;
        } else if (code == 107) {
            openLikeActivity();
            return true;
        } else {
            // Unknown codes, such as the 0 from onCreate, land here and return true even though
            // nothing opens.
            return true;
        }
    }

    /**
     * A drawer item does what the tile with its id does (Home has no tile), then the drawer closes.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Relies on the drawer menu ids matching the tile view ids. An id with no view in this
        // layout gives null, and the method then only closes the drawer.
        View tile = findViewById(item.getItemId());
        if (tile != null) {
            onClick(tile);
        }
        ((DrawerLayout) findViewById(R.id.drawer_layout)).closeDrawer(Gravity.START);
        return true;
    }

    @Override
    public void onBackPressed() {
        // Overrides the default so that back always finishes this activity.
        finish();
    }

    @Override
    public void onClick(View view) {
        // Set only by the permission-gated cases, which break to the shared checkPermissions call
        // at the end; every other case returns early.
        int code;
        switch (view.getId()) {
            // Facebook alone defers both branches through Interstitial.show, because openFacebookActivity
            // starts without it.
            case R.id.rvFB:
                if (Build.VERSION.SDK_INT >= 23) {
                    Interstitial.show(new ActionCallback() {
                        @Override
                        public void invoke() {
                            // Runs only when Interstitial.show invokes the callback, so the
                            // permission check and any prompt come after the interstitial step.
                            checkAndRun(MainActivity.this, 104);
                        }
                    });
                    return;
                } else {
                    Interstitial.show(new ActionCallback() {
                        @Override
                        public void invoke() {
                            openFacebookActivity();
                        }
                    });
                    return;
                }
            case R.id.rvGallery:
                if (Build.VERSION.SDK_INT >= 23) {
                    code = 105;
                    break;
                } else {
                    openGalleryActivity();
                    return;
                }
            case R.id.rvInsta:
                if (Build.VERSION.SDK_INT >= 23) {
                    code = 101;
                    break;
                } else {
                    openInstagramActivity();
                    return;
                }
            case R.id.rvLike:
                if (Build.VERSION.SDK_INT >= 23) {
                    code = 107;
                    break;
                } else {
                    openLikeActivity();
                    return;
                }
            // More apps, rate and share go straight to AppUtils, with no permission check and no
            // interstitial.
            case R.id.rvMoreApp:
                AppUtils.openMoreApps(activity);
                return;
            case R.id.rvRateApp:
                AppUtils.rateApp(activity);
                return;
            case R.id.rvShareApp:
                AppUtils.shareApp(activity);
                return;
            case R.id.rvTikTok:
                if (Build.VERSION.SDK_INT >= 23) {
                    code = 103;
                    break;
                } else {
                    openTikTokActivity();
                    return;
                }
            case R.id.rvTwitter:
                if (Build.VERSION.SDK_INT >= 23) {
                    code = 106;
                    break;
                } else {
                    openTwitterActivity();
                    return;
                }
            case R.id.rvWhatsApp:
                if (Build.VERSION.SDK_INT >= 23) {
                    code = 102;
                    break;
                } else {
                    openWhatsappActivity();
                    return;
                }
            default:
                return;
        }
        // Example: rvTikTok on API 30 sets code 103. If both permissions are held,
        // checkPermissions opens the TikTok screen; otherwise it requests them, and
        // onRequestPermissionsResult(103) opens the screen if the first result is 0.
        checkPermissions(code);
    }

    /**
     * Static wrapper that lets the anonymous callback in onClick reach checkPermissions through an
     * explicit instance; onClick discards the boolean.
     */
    public static boolean checkAndRun(MainActivity mainActivity, int code) { return mainActivity.checkPermissions(code);}

    @Override
    public void onRequestPermissionsResult(int code, String[] permissions, int[] results) {
        // Only results[0] decides. A non-zero first result or an empty results array opens
        // nothing, and code 0 from onCreate matches no branch.
        if (code == 101) {
            if (results.length > 0 && results[0] == 0) {
                openInstagramActivity();
            }
        } else if (code == 102) {
            if (results.length > 0 && results[0] == 0) {
                openWhatsappActivity();
            }
        } else if (code == 103) {
            if (results.length > 0 && results[0] == 0) {
                openTikTokActivity();
            }
        } else if (code == 104) {
            if (results.length > 0 && results[0] == 0) {
                openFacebookActivity();
            }
        } else if (code == 105) {
            if (results.length > 0 && results[0] == 0) {
                openGalleryActivity();
            }
        } else if (code == 106) {
            if (results.length > 0 && results[0] == 0) {
                openTwitterActivity();
            }
        } else if (code == 107 && results.length > 0 && results[0] == 0) {
            openLikeActivity();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the self reference and the clipboard manager on every resume.
        activity = this;
        clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (clipboardManager != null) {
            // Removes the listener added in onCreate. When the manager was null at creation, no
            // listener was made.
            clipboardManager.removePrimaryClipChangedListener(clipChangedListener);
        }
    }

    /**
     * Starts immediately, without Interstitial.show.
     */
    public void openFacebookActivity() {
        Intent intent = new Intent(activity, FacebookActivity.class);
        intent.putExtra("CopyIntent", sharedText);
        Log.e("MainActivity", "callLikeActivity: =====================>>>" + sharedText);
        startActivity(intent);
    }


    /**
     * Passes no CopyIntent. On API 23 and up it is reached only through code 105.
     */
    public void openGalleryActivity() {
        final Intent intent = new Intent(activity, GalleryActivity.class);
        Interstitial.show(new ActionCallback() {
            @Override
            public void invoke() {
                startActivity(intent);
            }
        });
    }


    /**
     * As in openTikTokActivity, sharedText is captured when the intent is built, before the
     * interstitial step.
     */
    public void openInstagramActivity() {
        final Intent intent = new Intent(activity, InstagramActivity.class);
        intent.putExtra("CopyIntent", sharedText);
        Interstitial.show(new ActionCallback() {
            @Override
            public void invoke() {
                startActivity(intent);
            }
        });
    }
}
