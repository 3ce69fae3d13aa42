/*
 * Stand-in for the mobile ads SDK's AdSize: the banner sizes the app names.
 */
package com.google.android.gms.ads;

public class AdSize {
    public static final AdSize BANNER = new AdSize();
    public static final AdSize LARGE_BANNER = new AdSize();
}
