package e.d.b.b.a;

/** Stand-in for the ad SDK's AdRequest (shrunk e.d.b.b.a.d_2) and its builder. */
public class d_2 {
    public static class a {
        public d_2 a() {
            return new d_2();
        }
    }
}
