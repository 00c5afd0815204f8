/*
 * Runs the app under Robolectric: tests build activities, click views, advance the main looper and
 * check started intents, dialogs, toasts, notifications and saved files. next removes each intent
 * it returns, so no intent is seen twice. AppUpdateService's static availability and failure are
 * set per test and reset by noStoreAnswer after each one.
 */
package com.misanix.tubevideodownl;

import static android.content.Intent.EXTRA_TEXT;
import static android.os.Looper.getMainLooper;
import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Robolectric.buildActivity;
import static org.robolectric.Robolectric.setupActivity;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.VideoView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.google.android.play.core.appupdate.AppUpdateService;
import com.misanix.tubevideodownl.activity.MainActivity;
import com.misanix.tubevideodownl.activity.SplashScreen;
import com.misanix.tubevideodownl.activity.Start_Activity;

import app.tube.downloader.utils.AppUtils;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import videosite.VideoSite;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * The app's store page, which the rate, share and feedback actions are expected to produce.
     */
    static final String STORE = "https://play.google.com/store/apps/details?id=com.misanix.tubevideodownl";
    static final String[] STORAGE = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
    static final byte[] VIDEO = {1, 2, 3};

    @After
    public void noStoreAnswer() {
        // 1 is the Play Core constant for no update available. Tests set 2 for an available update
        // and 3 for an update in progress.
        AppUpdateService.availability = 1;
        AppUpdateService.failure = null;
    }

    static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    static Intent next(Activity activity) {
        // Takes one started intent off the activity's queue, or gives null when none is left; a
        // taken intent is not returned again.
        return shadowOf(activity).getNextStartedActivity();
    }

    static String name(Intent intent) {
        // Keeps what follows the last dot, since the greedy .* runs up to it: a.b.MainActivity
        // gives MainActivity, and null gives null.
        return intent == null ? null : intent.getComponent().getClassName().replaceAll(".*\\.", "");
    }

    static MainActivity main(Intent intent) {
        // Granting storage before setup lets tiles open their screens without a permission round
        // trip.
        shadowOf(getApplication()).grantPermissions(STORAGE);
        return buildActivity(MainActivity.class, intent).setup().get();
    }

    static Activity open(Intent intent) throws Exception {
        // Builds and sets up the activity class named by an explicit intent's component, passing
        // the intent on.
        return buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    static Activity fromTile(int tile) throws Exception {
        MainActivity main = main(null);
        main.findViewById(tile).performClick();
        return open(next(main));
    }

    static void assertStartAfterOneSecond(SplashScreen splash) {
        // Nothing may start at 999 ms, then Start_Activity must start in the next 1 ms and the
        // splash must finish, which fixes the delay at one second.
        idleMainLooper(999, MILLISECONDS);
        assertNull(next(splash));
        idleMainLooper(1, MILLISECONDS);
        assertEquals("Start_Activity", name(next(splash)));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void launchOpensStartWithNoUpdateOrAFailedCheckOrFlow() {
        // Three launches: no update, an update whose intent sender throws, and an update check
        // that fails. Each must reach Start_Activity after one second.
        assertStartAfterOneSecond(setupActivity(SplashScreen.class));
        AppUpdateService.availability = 2;
        SplashScreen splash = buildActivity(SplashScreen.class).create().get();
        shadowOf(splash).setThrowIntentSenderException(true);
        assertStartAfterOneSecond(splash);
        AppUpdateService.failure = new IllegalStateException("no store");
        assertStartAfterOneSecond(setupActivity(SplashScreen.class));
    }

    @Test
    public void updateFlowRunsAndRelaunchesWhileInProgress() {
        AppUpdateService.availability = 2;
        var splash = buildActivity(SplashScreen.class).setup();
        // Five seconds passes any one-second delay. The null check below then shows that only the
        // market page was started, not the start screen.
        idleMainLooper(5000, MILLISECONDS);
        // The update flow must use request code 101, the same code later fed to onActivityResult.
        assertEquals(101, shadowOf(splash.get()).getLastIntentSenderRequest().requestCode);
        assertTrue(next(splash.get()).getDataString().startsWith("market:"));
        assertNull(next(splash.get()));
        AppUpdateService.availability = 3;
        // With an update in progress, pausing and resuming must start the market page again.
        splash.pause().resume();
        idle();
        assertTrue(next(splash.get()).getDataString().startsWith("market:"));
        // Cancelling request 101 must lead to Start_Activity one second later.
        splash.get().onActivityResult(101, Activity.RESULT_CANCELED, null);
        assertStartAfterOneSecond(splash.get());
    }

    @Test
    public void startScreenAndItsExitDialog() {
        Start_Activity start = setupActivity(Start_Activity.class);
        start.findViewById(R.id.btn_start).performClick();
        assertEquals("MainActivity", name(next(start)));
        start.findViewById(R.id.btn_fb).performClick();
        AlertDialog feedback = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Feedback", shadowOf(feedback).getTitle());
        assertEquals(start.getString(R.string.feedback_message), shadowOf(feedback).getMessage());
        // The positive button must open the store page, which is seen after idle runs posted work.
        feedback.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(STORE, next(start).getDataString());
        start.findViewById(R.id.btn_ma).performClick();
        assertTrue(next(start).getDataString().contains("pub:Misanix"));
        start.findViewById(R.id.btn_pp).performClick();
        assertTrue(next(start).getDataString().contains("datasafety"));
        start.findViewById(R.id.btn_share).performClick();
        // The share action starts a chooser. Its wrapped send intent, in EXTRA_INTENT, carries the
        // store page as its text.
        assertEquals(STORE, next(start).<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(EXTRA_TEXT));

        start.findViewById(R.id.btn_exit).performClick();
        Dialog exit = ShadowDialog.getLatestDialog();
        View banner = exit.findViewById(R.id.adView_m);
        idle();
        // Once queued work has run, the exit dialog's banner must be hidden, as when no ad has
        // loaded.
        assertEquals(View.GONE, banner.getVisibility());
        exit.findViewById(R.id.btn_no).performClick();
        assertFalse(exit.isShowing());
        // With no active network, back must still open the exit dialog with its banner hidden.
        shadowOf(start.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        start.onBackPressed();
        exit = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, exit.findViewById(R.id.adView_m).getVisibility());
        exit.findViewById(R.id.btn_yes).performClick();
        assertTrue(start.isFinishing());
    }

    @Test
    public void tilesAskForStorageThenOpenTheirScreens() {
        MainActivity main = setupActivity(MainActivity.class);
        // Setup without a grant must request storage with code 0. A tile tapped afterwards asks
        // with its own code, 106 for this tile.
        assertEquals(0, shadowOf(main).getLastRequestedPermission().requestCode);
        main.findViewById(R.id.rvTwitter).performClick();
        assertEquals(106, shadowOf(main).getLastRequestedPermission().requestCode);
        // Drops the intents queued so far, so next below sees only what a permission result
        // starts.
        shadowOf(main).clearNextStartedActivities();
        // -1 is PERMISSION_DENIED and 0 is PERMISSION_GRANTED. One denial must start nothing; both
        // granted must open the tile's screen.
        main.onRequestPermissionsResult(106, STORAGE, new int[] {-1, 0});
        assertNull(next(main));
        main.onRequestPermissionsResult(106, STORAGE, new int[] {0, 0});
        assertEquals("TwitterActivity", name(next(main)));

        main = main(null);
        int[] tiles = {R.id.rvInsta, R.id.rvWhatsApp, R.id.rvTikTok, R.id.rvFB, R.id.rvLike, R.id.rvGallery};
        String[] screens = {"Instagram", "Whatsapp", "TikTok", "Facebook", "Likee", "Gallery"};
        for (int index = 0; index < tiles.length; index++) {
            main.findViewById(tiles[index]).performClick();
            assertEquals(screens[index] + "Activity", name(next(main)));
        }
        main.findViewById(R.id.rvRateApp).performClick();
        assertEquals(STORE, next(main).getDataString());
        main.findViewById(R.id.rvShareApp).performClick();
        assertEquals(Intent.ACTION_CHOOSER, next(main).getAction());
        main.findViewById(R.id.rvMoreApp).performClick();
        assertTrue(next(main).getDataString().contains("pub:Misanix"));
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void sharedTextOpensTheScreenOfItsHost() {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain");
        assertEquals(MainActivity.class.getName(), getApplication().getPackageManager().resolveActivity(send, 0).activityInfo.name);
        String post = "https://www.instagram.com/p/1/";
        var main = buildActivity(MainActivity.class, send.putExtra(EXTRA_TEXT, post).putExtra(Intent.EXTRA_TITLE, "")).setup().get();
        // Storage is not granted beforehand here. Result code 101 with both permissions granted is
        // fed in before the screen's intent is read.
        main.onRequestPermissionsResult(101, STORAGE, new int[] {0, 0});
        assertEquals(post, next(main).getStringExtra("CopyIntent"));
        shadowOf(main).clearNextStartedActivities();
        // Text around the link still picks the host's screen, and the whole text, not just the
        // link, is passed on as CopyIntent.
        String clip = "see https://tiktok.com/@a/video/2";
        // send is reused, so each putExtra replaces the text of the case before.
        Intent screen = next(main(send.putExtra(EXTRA_TEXT, clip)));
        assertEquals("TikTokActivity", name(screen));
        assertEquals(clip, screen.getStringExtra("CopyIntent"));
        assertNull(next(main(send.putExtra(EXTRA_TEXT, "no link"))));
    }

    @Test
    public void copiedLinkNotifiesAndItsTapOpensTheScreen() {
        String link = "https://www.facebook.com/watch?v=3";
        ClipboardManager clipboard = getApplication().getSystemService(ClipboardManager.class);
        var notifications = shadowOf(getApplication().getSystemService(NotificationManager.class));
        // A main activity that is set up and then destroyed must not notify on the next clipboard
        // change.
        buildActivity(MainActivity.class).setup().destroy();
        clipboard.setPrimaryClip(ClipData.newPlainText("", link));
        assertEquals(0, notifications.size());
        main(null);
        clipboard.setPrimaryClip(ClipData.newPlainText("", "just words"));
        assertEquals(0, notifications.size());
        clipboard.setPrimaryClip(ClipData.newPlainText("", link));
        // Notification id 1 carries the copied link. The intent saved in its pending intent
        // reopens main, which must then open the host's screen.
        Notification notification = notifications.getNotification(1);
        assertEquals("Copied text", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(link, notification.extras.getString(Notification.EXTRA_TEXT));
        Intent screen = next(main(shadowOf(notification.contentIntent).getSavedIntent()));
        assertEquals("FacebookActivity", name(screen));
        assertEquals(link, screen.getStringExtra("CopyIntent"));
    }

    @Test
    public void drawerOpensClosesAndItsItemsDoWhatTheirTilesDo() {
        MainActivity main = main(null);
        ViewGroup nav = main.findViewById(R.id.nav_view);
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        assertTrue(((NavigationView) nav).getMenu().getItem(0).isChecked());
        // Child 1 of the toolbar is taken to be the navigation button that the drawer toggle
        // listens on.
        View toggle = ((ViewGroup) main.findViewById(R.id.toolbar)).getChildAt(1);
        toggle.performClick();
        assertTrue(drawer.isDrawerOpen(nav));
        toggle.performClick();
        assertFalse(drawer.isDrawerOpen(nav));
        toggle.performClick();
        // Child 7 of the drawer is taken to be the gallery entry; choosing it must also close the
        // drawer.
        nav.getChildAt(7).performClick();
        assertEquals("GalleryActivity", name(next(main)));
        assertFalse(drawer.isDrawerOpen(nav));
    }

    /** Downloads the link on the screen; gives the toast that tells how it went. */
    static String download(Activity screen, String link) throws InterruptedException {
        // Counts toasts before the click, so the loop waits for a new toast rather than one left
        // from earlier.
        int shown = ShadowToast.shownToastCount();
        ((EditText) screen.findViewById(R.id.link)).setText(link);
        screen.findViewById(R.id.download).performClick();
        // Polls every 10 ms up to 500 times, about five seconds, running the main looper so the
        // worker's posted toast can show. On timeout, the latest toast is returned even if it is
        // an older one.
        for (int wait = 0; wait < 500 && ShadowToast.shownToastCount() == shown; wait++) {
            Thread.sleep(10);
            idle();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    static byte[] saved(String toast) throws Exception {
        // Takes the path after the Saved to prefix and reads that file's bytes.
        return Files.readAllBytes(Paths.get(toast.substring("Saved to ".length())));
    }

    @Test
    public void linkScreensSaveThePostsVideoAndRefuseWhatHasNone() throws Exception {
        Activity screen = fromTile(R.id.rvTwitter);
        String closedSite;
        try (VideoSite site = new VideoSite(VIDEO)) {
            // The post page must yield the VIDEO bytes, while the video's own URL, read as a page,
            // has no og:video tag.
            assertArrayEquals(VIDEO, saved(download(screen, site.url("/p/1"))));
            assertEquals("No video found at this link", download(screen, site.url("/video.mp4")));
            closedSite = site.url("/p/1");
        }
        assertEquals("Could not read this link", download(screen, closedSite));
        assertEquals("Paste a link first", download(screen, " "));
        assertEquals(1, AppUtils.getDownloadDir().list().length);
    }

    @Test
    public void whatsappListsTheStatusesAndSavesTheTappedOne() throws Exception {
        fromTile(R.id.rvWhatsApp);
        // Before the status folder exists, the screen must toast that there is nothing to save.
        assertEquals("No statuses to save", ShadowToast.getTextOfLatestToast());
        File statuses = new File(Environment.getExternalStorageDirectory(), "WhatsApp/Media/.Statuses");
        statuses.mkdirs();
        Files.write(new File(statuses, "a.jpg").toPath(), new byte[] {9});
        Files.write(new File(statuses, "b.mp4").toPath(), VIDEO);
        ListView list = fromTile(R.id.rvWhatsApp).findViewById(R.id.list);
        assertEquals(2, list.getCount());
        // Position 1 is b.mp4, second by name, whose bytes are VIDEO.
        list.performItemClick(null, 1, 1);
        assertArrayEquals(VIDEO, saved(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void galleryListsTheSavedFilesAndPlaysTheTappedOne() throws Exception {
        // init creates the folder, which must exist before the two files are written.
        AppUtils.init();
        File second = new File(AppUtils.getDownloadDir(), "b.mp4");
        Files.write(new File(AppUtils.getDownloadDir(), "a.mp4").toPath(), VIDEO);
        Files.write(second.toPath(), VIDEO);
        Activity gallery = fromTile(R.id.rvGallery);
        ListView list = gallery.findViewById(R.id.list);
        assertEquals(2, list.getCount());
        // Position 1 must play b.mp4, the second name in sorted order, and leave the view started.
        list.performItemClick(null, 1, 1);
        ShadowVideoView video = shadowOf((VideoView) gallery.findViewById(R.id.video));
        assertEquals(second.getPath(), video.getVideoPath());
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
    }
}
