// Stand-in for the Google Mobile Ads SDK (an ad service, not served by a registry): just enough for the app to run.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    public static final AdSize MEDIUM_RECTANGLE = new AdSize(300, 250);

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** An anchored banner is as wide as asked and about a sixth of that high, at least 50 dp. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        // Context is ignored; the SDK bases the height on the screen.
        return new AdSize(width, Math.max(50, width / 6));
    }
}
