package loader;

import ads.AdError;

/** Stand-in for the ad service's load callback (the service is not rebuilt). */
public abstract class BaseLoadCallback {
    public abstract void onAdLoaded(Object ad);

    public abstract void onAdFailedToLoad(AdError error);
}
