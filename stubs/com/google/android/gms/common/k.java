package com.google.android.gms.common;

/** Stand-in for the ad service's inner ad request (the service is not rebuilt). */
public final class k {
    public final int a;

    public k(int a) {
        this.a = a;
    }
}
