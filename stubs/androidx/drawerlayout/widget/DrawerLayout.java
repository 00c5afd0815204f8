package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/** Stand-in for AndroidX's DrawerLayout: the first child is the content, the others drawers, hidden until opened. */
public class DrawerLayout extends FrameLayout {
    /** Told how far a drawer is open, 0 to 1. */
    public interface DrawerListener {
        void onDrawerSlide(View drawerView, float slideOffset);
    }

    private DrawerListener listener;

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Drawers are found by position here; DrawerLayout tells drawers from content by
        // layout_gravity.
        for (int index = 1; index < getChildCount(); index++) {
            getChildAt(index).setVisibility(GONE);
        }
    }

    public void setDrawerListener(DrawerListener listener) {
        this.listener = listener;
    }

    /** The drawer at that edge, or null. */
    public View findDrawerWithGravity(int gravity) {
        for (int index = 1; index < getChildCount(); index++) {
            if (((LayoutParams) getChildAt(index).getLayoutParams()).gravity == gravity) {
                return getChildAt(index);
            }
        }
        return null;
    }

    public boolean isDrawerOpen(View drawerView) {
        return drawerView.getVisibility() == VISIBLE;
    }

    public void openDrawer(int gravity) {
        move(findDrawerWithGravity(gravity), VISIBLE, 1);
    }

    public void closeDrawer(int gravity) {
        move(findDrawerWithGravity(gravity), GONE, 0);
    }

    private void move(View drawerView, int visibility, float offset) {
        // The drawer opens or closes at once. A missing drawer or listener throws
        // NullPointerException, where DrawerLayout animates, allows no listener and throws
        // IllegalArgumentException.
        drawerView.setVisibility(visibility);
        listener.onDrawerSlide(drawerView, offset);
    }
}
