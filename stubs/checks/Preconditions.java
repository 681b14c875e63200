package checks;

import android.os.Looper;

/** Stand-in for the ad service's thread checks (the service is not rebuilt). */
public final class Preconditions {
    public static void checkMainThread(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }
}
