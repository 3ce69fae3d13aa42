/*
 * Stand-in for the mobile ads SDK's LoadAdError: why an ad did not load.
 */
package com.google.android.gms.ads;

public class LoadAdError {
    public final int code;
    public final String message;

    public LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
