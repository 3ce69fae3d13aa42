/*
 * Stand-in for the mobile ads SDK's MobileAds: ad services are not rebuilt here, and no ad is ever
 * served. Initialisation has nothing to set up and reports completion at once.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    public interface OnInitializationCompleteListener {
        void onInitializationComplete(Object status);
    }

    public static void initialize(Context context) {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        listener.onInitializationComplete(null);
    }
}
