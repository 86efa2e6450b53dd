// Stand-in for the Google Mobile Ads SDK (an ad service, not served by a registry): just enough for the app to run.
package com.google.android.gms.ads;

public class AdError {
    /**
     * No getters, unlike the SDK.
     */
    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
