package ads;

/** Stand-in for the ad service's load error (the service is not rebuilt). */
public class AdError {
    public final int code;
    public final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
