package com.google.android.gms.ads;

/** Stand-in for the ad SDK's AdListener: told how a banner's load ended. */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
