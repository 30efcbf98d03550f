// ironSource SDK stand-in.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.widget.FrameLayout;
import com.ironsource.mediationsdk.sdk.BannerListener;

public class IronSourceBannerLayout extends FrameLayout {
    public BannerListener bannerListener;

    IronSourceBannerLayout(Activity activity, ISBannerSize size) {
        super(activity);
        // Only reserves the banner height in pixels; no ad view is loaded.
        setMinimumHeight((int) (size.height * getResources().getDisplayMetrics().density));
    }

    public void setBannerListener(BannerListener listener) { bannerListener = listener; }
}
