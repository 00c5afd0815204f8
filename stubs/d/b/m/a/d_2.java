package d.b.m.a;

import android.graphics.drawable.GradientDrawable;

/** Stand-in for AppCompat's DrawerArrowDrawable (shrunk d.b.m.a.d_2): a white square that dims as the drawer opens. */
public class d_2 extends GradientDrawable {
    public d_2() {
        setColor(0xFFFFFFFF);
        setSize(48, 48);
    }

    public void setProgress(float progress) {
        setAlpha(255 - (int) (progress * 128));
    }
}
