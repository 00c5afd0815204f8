/*
 * Finds the main layout's ten tiles once from a root view and keeps them in final fields, so
 * callers can attach click handlers without repeated lookups.
 */
package app.tube.downloader.databinding;

import android.view.View;

import com.misanix.tubevideodownl.R;

/** The binding of activity_main, as data binding would make it: its ten tiles. */
public class ActivityMainBinding {
    public final View rvInsta;
    public final View rvWhatsApp;
    public final View rvTikTok;
    public final View rvFB;
    public final View rvTwitter;
    public final View rvGallery;
    public final View rvShareApp;
    public final View rvRateApp;
    public final View rvMoreApp;
    public final View rvLike;

    /**
     * findViewById searches root and its descendants. An id not in that tree leaves its field
     * null, and a null root throws.
     */
    public ActivityMainBinding(View root) {
        rvInsta = root.findViewById(R.id.rvInsta);
        rvWhatsApp = root.findViewById(R.id.rvWhatsApp);
        rvTikTok = root.findViewById(R.id.rvTikTok);
        rvFB = root.findViewById(R.id.rvFB);
        rvTwitter = root.findViewById(R.id.rvTwitter);
        rvGallery = root.findViewById(R.id.rvGallery);
        rvShareApp = root.findViewById(R.id.rvShareApp);
        rvRateApp = root.findViewById(R.id.rvRateApp);
        rvMoreApp = root.findViewById(R.id.rvMoreApp);
        rvLike = root.findViewById(R.id.rvLike);
    }
}
