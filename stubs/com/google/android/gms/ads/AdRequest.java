/*
 * Stand-in for the mobile ads SDK's AdRequest: a request carries nothing, since no ad is served.
 */
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
