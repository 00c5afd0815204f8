package e.d.b.b.a;

/** Stand-in for the ad SDK's AdListener (shrunk e.d.b.b.a.b): told how a banner's load ended. */
public abstract class b {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
