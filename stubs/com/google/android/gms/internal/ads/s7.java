package com.google.android.gms.internal.ads;

/** Stand-in for one of the ad service's feature flags (the service is not rebuilt): off unless set. */
public final class s7 {
    public boolean on;

    public Object q() {
        return on;
    }
}
