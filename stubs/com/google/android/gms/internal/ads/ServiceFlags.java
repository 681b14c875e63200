package com.google.android.gms.internal.ads;

/** Stand-in for the ad service's flag for its background loads (the service is not rebuilt). */
public final class ServiceFlags {
    public static final Flag backgroundLoads = new Flag();
}
