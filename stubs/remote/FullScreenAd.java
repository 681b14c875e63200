package remote;

import android.os.Handler;
import android.os.Looper;

import callbacks.FullScreenCallback;

import errors.AdShowError;

/**
 * Stand-in for the ad service's full-screen ad content (the service is not rebuilt): a show reports
 * shown to the callback o, grants the reward if there is one, and closes on the next main-looper
 * turn; a second show fails to show.
 */
public final class FullScreenAd {
    public FullScreenCallback o;
    public boolean immersive;
    private boolean shown;

    public void setContentCallback(FullScreenCallback callback) {
        o = callback;
    }

    public void setImmersiveMode(boolean immersive) {
        this.immersive = immersive;
    }

    public void f2(boolean immersive) {
        this.immersive = immersive;
    }

    public void show(Runnable reward) {
        if (shown) {
            o.onFailedToShow(new AdShowError("The ad has already been shown."));
            return;
        }
        shown = true;
        o.onShown();
        if (reward != null) {
            reward.run();
        }
        new Handler(Looper.getMainLooper()).post(o::onDismissed);
    }
}
