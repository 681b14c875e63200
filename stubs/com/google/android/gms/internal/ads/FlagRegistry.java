package com.google.android.gms.internal.ads;

import android.content.Context;

/** Stand-in for the ad service's flag registry (the service is not rebuilt); its flags need no loading here. */
public final class FlagRegistry {
    public static final Flag appOpenBackgroundLoad = new Flag();

    public static void initialize(Context context) {
    }
}
