package e.d.b.d.a.a;

/** Stand-in for Play Core's AppUpdateOptions (shrunk e.d.b.d.a.a.c_2): a is the update type, 1 immediate. */
public class c_2 {
    final int a;

    private c_2(int type) {
        a = type;
    }

    public static c_2 a(int type) {
        return new c_2(type);
    }
}
