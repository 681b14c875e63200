package ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import callbacks.AdError;
import callbacks.BannerCallback;

import loader.AdLoader;

/**
 * Stand-in for the ad service's banner view (the service is not rebuilt): a solid placeholder that
 * loads like the service and reports a click as clicked and opened, then closed.
 */
public final class AdViewImpl extends View {
    private String adUnitId;
    private BannerCallback listener;

    public AdViewImpl(Context context) {
        super(context);
        setBackgroundColor(0xFF3949AB);
        setOnClickListener(view -> {
            listener.onAdClicked();
            listener.onAdOpened();
            new Handler(Looper.getMainLooper()).post(listener::onAdClosed);
        });
    }

    /** A negative height is the service's adaptive height, 50dp here. */
    public void setAdSize(AdSize size) {
        int height = size.height < 0 ? (int) (50 * getResources().getDisplayMetrics().density) : size.height;
        setLayoutParams(new ViewGroup.LayoutParams(size.width, height));
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(BannerCallback listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (AdLoader.accepts(adUnitId)) {
                listener.onSuccess();
            } else {
                listener.onAdLoadFailed(new AdError(3, "No ad for ad unit " + adUnitId));
            }
        });
    }
}
