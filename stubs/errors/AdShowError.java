package errors;

/** Stand-in for the ad service's show error (the service is not rebuilt). */
public final class AdShowError {
    public final String message;

    public AdShowError(String message) {
        this.message = message;
    }
}
