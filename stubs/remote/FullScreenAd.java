package remote;

import android.os.Handler;
import android.os.Looper;

import callbacks.FullScreenCallback;

import errors.AdShowError;

/**
 * Stand-in for the ad service's full-screen ad content (the service is not rebuilt): a show reports
 * shown to the callback, grants the reward if there is one, and closes on the next main-looper
 * turn; a second show fails to show.
 */
public final class FullScreenAd {
    public FullScreenCallback contentCallback;
    public boolean immersive;
    private boolean shown;

    public void setContentCallback(FullScreenCallback callback) {
        contentCallback = callback;
    }

    public void setImmersiveMode(boolean immersive) {
        this.immersive = immersive;
    }

    public void show(Runnable reward) {
        if (shown) {
            contentCallback.onFailedToShow(new AdShowError("The ad has already been shown."));
            return;
        }
        shown = true;
        contentCallback.onShown();
        if (reward != null) {
            reward.run();
        }
        new Handler(Looper.getMainLooper()).post(contentCallback::onDismissed);
    }
}
