package androidx.appcompat.graphics.drawable;

import android.graphics.drawable.GradientDrawable;

/** Stand-in for AppCompat's DrawerArrowDrawable: a white square that dims as the drawer opens. */
public class DrawerArrowDrawable extends GradientDrawable {
    public DrawerArrowDrawable() {
        setColor(0xFFFFFFFF);
        setSize(48, 48);
    }

    public void setProgress(float progress) {
        setAlpha(255 - (int) (progress * 128));
    }
}
