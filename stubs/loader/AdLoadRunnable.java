package loader;

import android.content.Context;

import com.google.android.gms.internal.ads.AppOpenAdLoader;

import ads.AdRequest;

/** Stand-in for the ad service's background app-open load (the service is not rebuilt). */
public final class AdLoadRunnable implements Runnable {
    private final AppOpenAdLoader load;

    public AdLoadRunnable(Context context, String adUnitId, AdRequest request, BaseLoadCallback callback, int format) {
        load = new AppOpenAdLoader(context, adUnitId, request.internalRequest, 3, callback);
    }

    @Override
    public void run() {
        load.load();
    }
}
