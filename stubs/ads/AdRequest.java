package ads;

import com.google.android.gms.common.k;

/** Stand-in for the ad service's ad request (the service is not rebuilt): holds the inner request. */
public final class AdRequest {
    public final k internalRequest;

    public AdRequest(k internalRequest) {
        this.internalRequest = internalRequest;
    }
}
