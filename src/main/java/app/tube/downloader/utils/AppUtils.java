/*
 * Helpers for the download folder and the store actions. save makes the folder when needed and
 * copies a stream into a new file there. showFiles lists a folder's names and returns its files in
 * sorted order, so a tapped position indexes its file. open turns any failure to start an activity
 * into a short toast.
 */
package app.tube.downloader.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;

/** The app's download folder, and its store links. */
public class AppUtils {
    private static final String STORE = "https://play.google.com/store/";
    private static final String ID = "?id=com.misanix.tubevideodownl";

    public static File getDownloadDir() {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "VideoDownloader");
    }

    public static void init() {
        // mkdirs gives false when the folder already exists, so repeat calls do nothing. A folder
        // that cannot be made shows up later as an IOException from createTempFile.
        getDownloadDir().mkdirs();
    }

    public static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        // read returns -1 only at the end of the stream. Neither stream is closed here; closing is
        // left to the caller, as save does.
        for (int count; (count = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, count);
        }
    }

    /** Copies the stream into a new file of the download folder. */
    public static File save(InputStream in, String name) throws IOException {
        init();
        // createTempFile puts a generated number between prefix and suffix, so two saves of
        // video.mp4 give two files like saved_<number>_video.mp4.
        File file = File.createTempFile("saved_", "_" + name, getDownloadDir());
        try (InputStream input = in; OutputStream out = new FileOutputStream(file)) {
            copy(input, out);
        }
        return file;
    }

    /** Lists the folder's files by name; returns them in that order. */
    public static File[] showFiles(ListView list, File folder) {
        File[] files = folder.listFiles();
        // listFiles gives null when the folder is missing or unreadable, which becomes an empty
        // list. Sorting by path orders one folder's files by name.
        files = files == null ? new File[0] : files;
        Arrays.sort(files);
        String[] names = new String[files.length];
        for (int index = 0; index < files.length; index++) {
            names[index] = files[index].getName();
        }
        list.setAdapter(new ArrayAdapter<>(list.getContext(), android.R.layout.simple_list_item_1, names));
        return files;
    }

    public static void openMoreApps(Activity activity) {
        openStore(activity, "search?q=pub:Misanix", STORE + "search?q=pub:Misanix");
    }

    public static void rateApp(Activity activity) {
        openStore(activity, "details" + ID, STORE + "apps/details" + ID);
    }

    /** The store's data-safety page gives the app's privacy policy. */
    public static void openPrivacyPolicy(Activity activity) {
        open(activity, new Intent(Intent.ACTION_VIEW, Uri.parse(STORE + "apps/datasafety" + ID)));
    }

    public static void shareApp(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, STORE + "apps/details" + ID);
        open(activity, Intent.createChooser(intent, null));
    }

    private static void openStore(Activity activity, String market, String web) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://" + market));
        // When no installed app resolves the market link, the same intent is redirected to the web
        // address.
        open(activity, intent.resolveActivity(activity.getPackageManager()) != null ? intent : intent.setData(Uri.parse(web)));
    }

    private static void open(Activity activity, Intent intent) {
        try {
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(activity, "No app can open this", Toast.LENGTH_SHORT).show();
        }
    }
}
