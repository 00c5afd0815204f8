package d.b.k;

/** Stand-in for AppCompat's window-decor action bar (shrunk d.b.k.w): the theme's own bar. */
public class w extends a {
}
