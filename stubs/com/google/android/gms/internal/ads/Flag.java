package com.google.android.gms.internal.ads;

/** Stand-in for one of the ad service's feature flags (the service is not rebuilt): off unless set. */
public final class Flag {
    public boolean on;

    public Object get() {
        return on;
    }
}
