package remote;

import callbacks.FullScreenCallback;

import errors.AdShowError;

/** Stand-in for the ad service's remote callback wrapper (the service is not rebuilt): forwards each event. */
public final class FullScreenCallbackWrapper extends FullScreenCallback {
    private final FullScreenCallback callback;

    public FullScreenCallbackWrapper(FullScreenCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onDismissed() {
        callback.onDismissed();
    }

    @Override
    public void onFailedToShow(AdShowError error) {
        callback.onFailedToShow(error);
    }

    @Override
    public void onShown() {
        callback.onShown();
    }
}
