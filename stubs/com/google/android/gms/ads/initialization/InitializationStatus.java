// Stand-in for the Google Mobile Ads SDK (an ad service, not served by a registry): just enough for the app to run.
package com.google.android.gms.ads.initialization;

/**
 * Unlike the SDK's, declares no getAdapterStatusMap.
 */
public interface InitializationStatus {
}
