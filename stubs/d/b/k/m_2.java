package d.b.k;

import android.app.Activity;
import android.view.MenuInflater;
import android.view.Window;

/** Stand-in for AppCompat's activity delegate (shrunk d.b.k.m_2). */
public class m_2 {
    public Object d_4;
    public Window f;
    public Window.Callback g;
    public a i;
    public MenuInflater j;
    public CharSequence k;

    m_2(Activity host) {
        d_4 = host;
        f = host.getWindow();
        g = host;
        k = host.getTitle();
    }

    /** Sets up the decor; a theme with an action bar gives a window-decor bar. */
    public void F() {
        f.getDecorView();
        if (i == null && ((Activity) d_4).getActionBar() != null) {
            i = new w();
        }
    }

    public void g() {
        ((Activity) d_4).invalidateOptionsMenu();
    }
}
