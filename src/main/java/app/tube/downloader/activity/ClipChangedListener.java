/*
 * Forwards text copied to the clipboard to the main activity's notification. Only the first item
 * of a clip is read, and a null clip or a first item with no text is ignored.
 */
package app.tube.downloader.activity;

import android.content.ClipData;
import android.content.ClipboardManager;

import com.misanix.tubevideodownl.activity.MainActivity;

/** Hands each text copied to the clipboard to MainActivity.showNotification. */
public class ClipChangedListener implements ClipboardManager.OnPrimaryClipChangedListener {
    private final MainActivity activity;

    public ClipChangedListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrimaryClipChanged() {
        ClipData clip = activity.clipboardManager.getPrimaryClip();
        if (clip != null && clip.getItemAt(0).getText() != null) {
            activity.showNotification(clip.getItemAt(0).getText().toString());
        }
    }
}
