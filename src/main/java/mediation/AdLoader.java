/*
 * Groups an ad configuration, a factory provider and adapter factories for banner, interstitial,
 * reward and native ads, plus primary, secondary and tertiary slots. Every field is set once by
 * the full constructor, and the no-argument constructor leaves them all null. createAd returns
 * null for every context, request and listener.
 */
package mediation;

import config.AdConfig;
import listener.AdListener;
import loader.AdLoaderCallback;
import request.AdContext;
import request.AdRequest;
import result.AdResult;

public final class AdLoader implements AdLoaderCallback {

    public final AdConfig config;

    public final ListAdapterFactory bannerFactory;
    public final ListAdapterFactory interstitialFactory;
    public final ListAdapterFactory rewardFactory;
    public final ListAdapterFactory nativeFactory;
    public final AdapterFactory primaryFactory;
    public final ListAdapterFactory secondaryFactory;
    public final AdapterFactory tertiaryFactory;
    public final FactoryProvider sourceProvider;
    /**
     * Starts false and is never changed inside this class.
     */
    public boolean initialized = false;

    public AdLoader() {
        this(null, null, null, null, null, null, null, null, null);
    }

    @Override
    public AdResult createAd(final AdContext adContext, final AdRequest adRequest, final AdListener adListener) {
        return null;
    }

    /**
     * The parameter order differs from the field order: the provider comes second and the four
     * factories for specific ad kinds come last.
     */
    public AdLoader(AdConfig adConfig, FactoryProvider source, AdapterFactory primary, ListAdapterFactory secondary, AdapterFactory tertiary, ListAdapterFactory banner, ListAdapterFactory interstitial, ListAdapterFactory reward, ListAdapterFactory nativeFactory) {
        this.config = adConfig;
        this.sourceProvider = source;
        this.primaryFactory = primary;
        this.secondaryFactory = secondary;
        this.tertiaryFactory = tertiary;
        this.bannerFactory = banner;
        this.interstitialFactory = interstitial;
        this.rewardFactory = reward;
        this.nativeFactory = nativeFactory;
    }


}
