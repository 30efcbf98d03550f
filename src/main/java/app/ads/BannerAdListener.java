/*
 * Handles IronSource banner events for an AdManager. On load it shows the banner layout. When a
 * callback is attached, it also hides the activity's placeholder, raises the banner container and
 * queues a BannerLoadedTask on the container. On a load failure it schedules another load thirty
 * seconds later and skips it if the layout has been cleared by then.
 */
package app.ads;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.BannerLoadedTask;

import avatarcreatorfactory.core.MainActivity;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;

public class BannerAdListener implements BannerListener {
    public final AdManager adManager;

    public BannerAdListener(AdManager adManager) {
        this.adManager = adManager;
    }

    @Override
    public void onBannerAdLoaded() {
        // Runs even when callback is null, so bannerLayout must be non-null by the time a load
        // succeeds.
        adManager.bannerLayout.setVisibility(View.VISIBLE);
        if (adManager.callback != null) {
            MainActivity activity = ((MainActivity.AdEventHandler) adManager.callback).activity;
            activity.bannerPlaceholder.setVisibility(View.GONE);
            // Moves the container to the top of its parent's child order, so it draws above its
            // siblings.
            activity.bannerContainer.bringToFront();
            activity.bannerContainer.post(new BannerLoadedTask(activity));
        }
    }

    @Override
    public void onBannerAdClicked() {}
    @Override
    public void onBannerAdScreenPresented() {}
    @Override
    public void onBannerAdScreenDismissed() {}
    @Override
    public void onBannerAdLeftApplication() {}

    @Override
    public void onBannerAdLoadFailed(IronSourceError error) {
        // Retry loading the banner after 30 seconds
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                // The layout may have been set to null during the thirty-second wait, so the retry
                // is dropped in that case.
                if (adManager.bannerLayout != null) {
                    IronSource.loadBanner(adManager.bannerLayout);
                }
            }
        }, 30000);
    }
}
