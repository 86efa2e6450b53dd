// Stand-in for the Google Mobile Ads SDK (an ad service, not served by a registry): just enough for the app to run.
// No ad is ever available: every load answers onAdFailedToLoad.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAd {
    private static final int ERROR_CODE_NO_FILL = 3;

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        // Fails synchronously inside load, whereas the SDK calls back after its network request.
        callback.onAdFailedToLoad(new LoadAdError(ERROR_CODE_NO_FILL, "No ad available"));
    }

    public abstract void show(Activity activity);

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);
}
