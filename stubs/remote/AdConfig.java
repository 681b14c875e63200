package remote;

import com.google.android.gms.internal.ads.Flag;

/** Stand-in for the ad service's remote configuration (the service is not rebuilt): reads its flags. */
public final class AdConfig {
    public static final AdConfig instance = new AdConfig();
    public final Flags flags = new Flags();

    public static final class Flags {
        public Object get(Flag flag) {
            return flag.get();
        }
    }
}
