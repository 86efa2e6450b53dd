// Stand-in for the Google Mobile Ads SDK (an ad service, not served by a registry): just enough for the app to run.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
