package admob;

/** Handed to AppOpenAdManager.showAd for the app-open show. */
public interface ShowAdListener {
}
