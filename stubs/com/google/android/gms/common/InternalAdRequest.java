package com.google.android.gms.common;

/** Stand-in for the ad service's inner ad request (the service is not rebuilt). */
public final class InternalAdRequest {
    public final int kind;

    public InternalAdRequest(int kind) {
        this.kind = kind;
    }
}
