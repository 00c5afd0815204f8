/*
 * The toolbar's navigation button toggles the start drawer; unlike AppCompat's toggle, this one
 * ignores the drawer's lock mode.
 */
package androidx.appcompat.app;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

/** Stand-in for AppCompat's ActionBarDrawerToggle: the toolbar's navigation button opens and closes the drawer. */
public class ActionBarDrawerToggle implements DrawerLayout.DrawerListener {
    private final DrawerLayout drawer;
    private final Toolbar toolbar;
    private final DrawerArrowDrawable slider = new DrawerArrowDrawable();
    private final int openDescription;
    private final int closeDescription;

    public ActionBarDrawerToggle(Activity activity, DrawerLayout drawer, Toolbar toolbar, int openDescription, int closeDescription) {
        this.drawer = drawer;
        this.toolbar = toolbar;
        this.openDescription = openDescription;
        this.closeDescription = closeDescription;
        toolbar.setNavigationOnClickListener(view -> {
            if (drawer.isDrawerOpen(drawer.findDrawerWithGravity(Gravity.START))) {
                drawer.closeDrawer(Gravity.START);
            } else {
                drawer.openDrawer(Gravity.START);
            }
        });
    }

    public void syncState() {
        // 8388611 is Gravity.START. The value passed is 1.0 when the start drawer is open and 0.0
        // otherwise.
        View drawerView = drawer.findDrawerWithGravity(Gravity.START);
        onDrawerSlide(drawerView, drawerView != null && drawer.isDrawerOpen(drawerView) ? 1 : 0);
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
        slider.setProgress(slideOffset);
        toolbar.setNavigationIcon(slider);
        toolbar.setNavigationContentDescription(slideOffset == 1 ? closeDescription : openDescription);
    }
}
