package com.google.android.gms.internal.ads;

import android.content.Context;

/** Stand-in for the ad service's flag registry (the service is not rebuilt); its flags need no loading here. */
public final class w7 {
    public static final s7 ia = new s7();

    public static void a(Context context) {
    }
}
