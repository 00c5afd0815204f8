package d.b.k;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

/** Stand-in for AppCompat's ActionBarDrawerToggle (shrunk d.b.k.c_2): the toolbar's navigation button opens and closes the drawer. */
public class c_2 implements DrawerLayout.a {
    public final a a;
    public final DrawerLayout b;
    public final d.b.m.a.d_2 c = new d.b.m.a.d_2();
    public boolean e = true;
    public final int f;
    public final int g;
    public boolean i;

    public c_2(Activity activity, DrawerLayout drawer, Toolbar toolbar, int openDescription, int closeDescription) {
        a = new a(toolbar);
        b = drawer;
        f = openDescription;
        g = closeDescription;
        toolbar.setNavigationOnClickListener(view -> {
            if (b.n(b.e(8388611))) {
                b.closeDrawer(8388611);
            } else {
                b.openDrawer(8388611);
            }
        });
    }

    public void e(float position) {
        c.setProgress(position);
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
        e(slideOffset);
        a.a(c, slideOffset == 1 ? g : f);
    }

    public static class a {
        private final Toolbar toolbar;

        a(Toolbar toolbar) {
            this.toolbar = toolbar;
        }

        public boolean b() {
            return true;
        }

        public void a(Drawable indicator, int descriptionRes) {
            toolbar.setNavigationIcon(indicator);
            toolbar.setNavigationContentDescription(descriptionRes);
        }
    }
}
