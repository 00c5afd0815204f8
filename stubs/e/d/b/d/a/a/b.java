package e.d.b.d.a.a;

/** Stand-in for Play Core's AppUpdateManager type (shrunk e.d.b.d.a.a.b). */
public interface b {
}
