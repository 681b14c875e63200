package ads;

import com.google.android.gms.common.InternalAdRequest;

/** Stand-in for the ad service's ad request (the service is not rebuilt): holds the inner request. */
public final class AdRequest {
    public final InternalAdRequest internalRequest;

    public AdRequest(InternalAdRequest internalRequest) {
        this.internalRequest = internalRequest;
    }
}
