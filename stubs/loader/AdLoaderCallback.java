package loader;

import listener.AdListener;
import request.AdContext;
import request.AdRequest;
import result.AdResult;

/** Stand-in for the mediation library's loader interface (outside code). */
public interface AdLoaderCallback {
    AdResult createAd(AdContext adContext, AdRequest adRequest, AdListener adListener);
}
