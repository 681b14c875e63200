package loader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.ads.InterstitialAd;

import java.util.function.Supplier;
import java.util.regex.Pattern;

import ads.AdError;
import ads.AdRequest;

/**
 * Stand-in for the ad service's loader (the service is not rebuilt): a load finishes on the main
 * looper after the call returns, with an ad for a unit id of the form ca-app-pub-DIGITS/DIGITS and
 * an AdError for any other.
 */
public final class AdLoader {
    private static final Pattern UNIT_ID = Pattern.compile("ca-app-pub-\\d+/\\d+");

    /** Loads an interstitial ad. */
    public static void load(Context context, String adUnitId, AdRequest request, BaseLoadCallback callback) {
        finish(adUnitId, callback, InterstitialAd::new);
    }

    public static boolean accepts(String adUnitId) {
        return adUnitId != null && UNIT_ID.matcher(adUnitId).matches();
    }

    public static void finish(String adUnitId, BaseLoadCallback callback, Supplier<Object> ad) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (accepts(adUnitId)) {
                callback.onAdLoaded(ad.get());
            } else {
                callback.onAdFailedToLoad(new AdError(3, "No ad for ad unit " + adUnitId));
            }
        });
    }
}
