// Stand-in for the Google User Messaging Platform consent SDK (not served by a registry): the update succeeds and ads may then be requested.
package com.google.android.ump;

public class ConsentRequestParameters {
    /**
     * Stored only: requestConsentInfoUpdate ignores it, while the SDK sends it with the request.
     */
    final boolean tagForUnderAgeOfConsent;

    ConsentRequestParameters(boolean tagForUnderAgeOfConsent) {
        this.tagForUnderAgeOfConsent = tagForUnderAgeOfConsent;
    }

    public static class Builder {
        private boolean tagForUnderAgeOfConsent;

        public Builder setTagForUnderAgeOfConsent(boolean tagForUnderAgeOfConsent) {
            this.tagForUnderAgeOfConsent = tagForUnderAgeOfConsent;
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters(tagForUnderAgeOfConsent);
        }
    }
}
