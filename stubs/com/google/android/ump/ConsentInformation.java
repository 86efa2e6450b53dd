// Stand-in for the Google User Messaging Platform consent SDK (not served by a registry): the update succeeds and ads may then be requested.
package com.google.android.ump;

import android.app.Activity;

public class ConsentInformation {
    private boolean updated;

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }

    /** No consent server is asked: the update succeeds at once. */
    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                         OnConsentInfoUpdateSuccessListener onSuccess,
                                         OnConsentInfoUpdateFailureListener onFailure) {
        updated = true;
        // onFailure is never called here; the SDK calls it when the update request fails.
        onSuccess.onConsentInfoUpdateSuccess();
    }

    /** Ads may be requested once the consent information has been updated. */
    public boolean canRequestAds() {
        return updated;
    }
}
