package d.b.k;

import android.app.Activity;

/** Stand-in for AppCompat's activity base (shrunk d.b.k.j_2): the framework Activity does the work. */
public class j_2 extends Activity {
    private m_2 delegate;

    public m_2 r() {
        if (delegate == null) {
            delegate = new m_2(this);
        }
        return delegate;
    }
}
