package d.b.k;

import android.view.Window;

import androidx.appcompat.widget.Toolbar;

/** Stand-in for AppCompat's toolbar action bar (shrunk d.b.k.t): the toolbar shows the title. */
public class t extends a {
    public final Window.Callback c;

    public t(Toolbar toolbar, CharSequence title, Window.Callback callback) {
        toolbar.setTitle(title);
        c = callback;
    }
}
