package status;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

/** Stand-in for the ad service's start-up and its status (the service is not rebuilt). */
public final class InitializationStatus {
    public final String state;

    private InitializationStatus(String state) {
        this.state = state;
    }

    /** Starts the service and hands its status to the callback on the main looper. */
    public static void initialize(Context context, Consumer<InitializationStatus> callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.accept(new InitializationStatus("READY")));
    }

    @Override
    public String toString() {
        return "InitializationStatus{" + state + "}";
    }
}
