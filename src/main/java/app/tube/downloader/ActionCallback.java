package app.tube.downloader;

/** Work to run once an interstitial is done with. */
public interface ActionCallback {
    void invoke();
}
