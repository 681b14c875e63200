/*
 * Relays full-screen ad events through one callback class whose behavior depends on a type code: 0
 * for a rewarded ad, 1 for an interstitial and 2 for an app-open ad. Types 0 and 1 write status
 * and adType keys into a JSONObject and pass it to AdManager.sendJson, and they send show failures
 * through AdManager.sendShowError. Type 2 works with an AppOpenAdManager instead. Each path also
 * drops the manager's reference to the ad it handled, and the app-open path starts loading the
 * next ad after a dismissal or a failure.
 */
package admob;

import android.app.Activity;
import android.util.Log;

import callbacks.FullScreenCallback;

import errors.AdShowError;

import manager.AdManager;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdCallback extends FullScreenCallback {
    /**
     * Holds a JSONObject for type 0, an InterstitialLoadCallback for type 1 or an AppOpenAdManager
     * for type 2, and each handler casts it according to the type.
     */
    public final Object data;
    public final int type;
    /**
     * Holds the AdManager for types 0 and 1 and the Activity for type 2.
     */
    public final Object owner;

    /**
     * Builds the app-open variant, and the listener argument is not stored.
     */
    public AdCallback(AppOpenAdManager appOpenAdManager, ShowAdListener unused, Activity activity) {
        this.type = 2;
        this.data = appOpenAdManager;
        this.owner = activity;
    }

    @Override
    public void onDismissed() {
        AdManager adManager;
        AppOpenAdManager appOpenAdManager;
        InterstitialLoadCallback interstitialLoadCallback;
        switch (this.type) {
            case 0:
                Log.d("AdMob Manager", "Ad was dismissed.");
                // The same JSONObject that onShown already sent is used again, so put overwrites
                // its status from success to adDismissed before the second send.
                try {
                    ((JSONObject)this.data).put("status", "adDismissed");
                    ((JSONObject)this.data).put("adType", "REWARD_ADMOB");
                }
                catch (JSONException e) {
                    e.printStackTrace();
                }
                ((AdManager)this.owner).sendJson((JSONObject)this.data);
                break;
            case 1:
                adManager = (AdManager)this.owner;

                // The interstitial is dropped here and on show failure, while the shown path keeps
                // it.
                adManager.interstitialAd = null;
                Log.d("TAG", "The ad was dismissed.");

                interstitialLoadCallback = (InterstitialLoadCallback)this.data;

                try {
                    interstitialLoadCallback.json.put("status", "adDismissed");
                    interstitialLoadCallback.json.put("adType", "FULLSCREEN_ADMOB");
                }
                catch (JSONException e) {
                    e.printStackTrace();
                }
                adManager.sendJson(interstitialLoadCallback.json);
                return;
            default:
                Log.d("MyApplication", "Ad dismissed fullscreen content.");
                appOpenAdManager = (AppOpenAdManager)this.data;
                // The same three steps run after a show failure: clear the ad, clear the showing
                // flag, then load again with the stored activity.
                appOpenAdManager.appOpenAd = null;
                appOpenAdManager.showing = false;
                appOpenAdManager.loadAd((Activity)this.owner);
                break;
        }
    }

    @Override
    public void onFailedToShow(AdShowError adShowError) {
        AdManager adManager;
        AppOpenAdManager appOpenAdManager;
        switch (this.type) {
            case 0:
                Log.d("AdMob Manager", "Ad failed to show.");
                AdManager.sendShowError((AdManager)this.owner, adShowError, "REWARD_ADMOB");
                return;
            case 1:
                adManager = (AdManager)this.owner;

                adManager.interstitialAd = null;
                Log.d("TAG", "The ad failed to show.");
                AdManager.sendShowError(adManager, adShowError, "FULLSCREEN_ADMOB");
                return;
            default:
                Log.d("MyApplication", adShowError.message);
                appOpenAdManager = (AppOpenAdManager)this.data;
                appOpenAdManager.appOpenAd = null;
                appOpenAdManager.showing = false;
                appOpenAdManager.loadAd((Activity)this.owner);
                break;
        }
    }
    @Override
    public void onShown() {
        AdManager adManager;
        InterstitialLoadCallback interstitialLoadCallback;
        // Type 2 has no case here, so a shown app-open ad changes nothing.
        switch (this.type) {
            case 0:
                adManager = (AdManager)this.owner;
                Log.d("AdMob Manager", "Ad was shown.");

                // The rewarded ad is dropped as soon as it shows, unlike the interstitial, which
                // is dropped on dismissal.
                adManager.rewardedAd = null;

                try {
                    ((JSONObject)this.data).put("status", "success");
                    ((JSONObject)this.data).put("adType", "REWARD_ADMOB");
                }
                catch (JSONException e) {
                    e.printStackTrace();
                }
                adManager.sendJson((JSONObject)this.data);
                break;
            case 1:
                interstitialLoadCallback = (InterstitialLoadCallback)this.data;
                Log.d("TAG", "The ad was shown.");

                try {
                    interstitialLoadCallback.json.put("status", "success");
                    interstitialLoadCallback.json.put("adType", "FULLSCREEN_ADMOB");
                }
                catch (JSONException e) {
                    e.printStackTrace();
                }
                adManager = (AdManager)this.owner;

                adManager.sendJson(interstitialLoadCallback.json);
                break;
        }
    }

    /**
     * Builds the interstitial variant, which reports through the JSON held by the load callback,
     * so the keys written here are added to whatever that object already holds.
     */
    public AdCallback(AdManager adManager, InterstitialLoadCallback interstitialLoadCallback) {
        this.type = 1;
        this.owner = adManager;
        this.data = interstitialLoadCallback;
    }

    /**
     * Builds the rewarded variant, and each instance starts with its own empty JSONObject that
     * onShown and onDismissed fill in.
     */
    public AdCallback(AdManager adManager) {
        this.type = 0;
        this.owner = adManager;
        this.data = new JSONObject();
    }


}
