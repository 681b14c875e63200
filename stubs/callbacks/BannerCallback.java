package callbacks;

/** Stand-in for the ad service's banner listener (the service is not rebuilt). */
public abstract class BannerCallback {
    public abstract void onAdClicked();

    public abstract void onAdClosed();

    public abstract void onAdLoadFailed(AdError error);

    public abstract void onAdOpened();

    public abstract void onSuccess();
}
