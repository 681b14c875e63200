/*
 * Forwards banner ad events to AdManager: open, click, close and success go out as status strings
 * through sendStatus, while a load failure goes to sendError tagged BANNER_ADMOB.
 */
package admob;

import callbacks.AdError;
import callbacks.BannerCallback;

import manager.AdManager;

public final class BannerAdListener extends BannerCallback {
    public final AdManager manager;

    @Override
    public void onAdClosed() {
        AdManager.sendStatus(manager, "onAdClosed");
    }

    @Override
    public void onSuccess() {
        AdManager.sendStatus(manager, "success");
    }

    @Override
    public void onAdLoadFailed(AdError error) {
        AdManager.sendError(this.manager, error, "BANNER_ADMOB");
    }

    @Override
    public void onAdOpened() {
        AdManager.sendStatus(this.manager, "onAdOpened");
    }

    public BannerAdListener(AdManager adManager) {
        this.manager = adManager;
    }

    @Override
    public void onAdClicked() {
        AdManager.sendStatus(this.manager, "onAdClicked");
    }
}
