package d.b.k;

/** Stand-in for AppCompat's ActionBar (shrunk d.b.k.a). */
public abstract class a {
    /** Called when another bar replaces it. */
    public void h() {
    }
}
