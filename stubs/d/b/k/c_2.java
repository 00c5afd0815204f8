package d.b.k;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import d.b.m.a.d_2;

/** Stand-in for AppCompat's ActionBarDrawerToggle (shrunk d.b.k.c_2): the toolbar's navigation button opens and closes the drawer. */
public class c_2 implements DrawerLayout.a {
    private final DrawerLayout drawer;
    private final Toolbar toolbar;
    private final d_2 slider = new d_2();
    private final int openDescription;
    private final int closeDescription;

    public c_2(Activity activity, DrawerLayout drawer, Toolbar toolbar, int openDescription, int closeDescription) {
        this.drawer = drawer;
        this.toolbar = toolbar;
        this.openDescription = openDescription;
        this.closeDescription = closeDescription;
        toolbar.setNavigationOnClickListener(view -> {
            if (drawer.n(drawer.e(Gravity.START))) {
                drawer.closeDrawer(Gravity.START);
            } else {
                drawer.openDrawer(Gravity.START);
            }
        });
    }

    public void syncState() {
        // 8388611 is Gravity.START. The value passed is 1.0 when the start drawer is open and 0.0
        // otherwise.
        View drawerView = drawer.e(Gravity.START);
        onDrawerSlide(drawerView, drawerView != null && drawer.n(drawerView) ? 1 : 0);
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
        slider.setProgress(slideOffset);
        toolbar.setNavigationIcon(slider);
        toolbar.setNavigationContentDescription(slideOffset == 1 ? closeDescription : openDescription);
    }
}
