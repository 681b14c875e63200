package callbacks;

import errors.AdShowError;

/** Stand-in for the ad service's full-screen content callback (the service is not rebuilt). */
public abstract class FullScreenCallback {
    public abstract void onDismissed();

    public abstract void onFailedToShow(AdShowError error);

    public abstract void onShown();
}
