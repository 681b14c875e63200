package callbacks;

/** Stand-in for the ad service's banner load error (the service is not rebuilt). */
public final class AdError extends ads.AdError {
    public AdError(int code, String message) {
        super(code, message);
    }
}
