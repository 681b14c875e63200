package util;

import android.util.Log;

/** Stand-in for the ad service's logger (the service is not rebuilt). */
public final class Logger {
    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
