package avatarcreatorfactory.core;

import static app.ads.AdManager.instance;
import static app.billing.ProductCatalog.*;
import static com.ironsource.mediationsdk.IronSource.*;
import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.*;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import avatarcreatorfactory.animecouplekiss.avatarsmaker.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Must stay declared before controller: field initializers run in order, so these capture the
     * counts before onCreate adds one banner load and one interstitial load.
     */
    int banners = bannerLoads, interstitials = interstitialLoads;
    ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    MainActivity activity = controller.get();

    @Test
    public void start() {
        assertEquals("AdColony_COPPA=true", metaData);
        assertEquals("placeholder", appKey);
        assertEquals(banners + 1, bannerLoads);
        assertEquals(interstitials + 1, interstitialLoads);
    }

    @Test
    public void bannerLoaded() {
        // Fires the banner listener by hand; idling the main looper runs the posted work and
        // layout, so the container gets a real height.
        instance.bannerLayout.bannerListener.onBannerAdLoaded();
        idleMainLooper();
        assertFalse(activity.bannerPlaceholder.isShown());
        int height = activity.bannerContainer.getHeight();
        assertTrue(height > 0);
        assertEquals(height, activity.findViewById(R.id.content).getPaddingBottom());
    }

    @Test
    public void adLoadFailed() {
        interstitialListener.onInterstitialAdLoadFailed(null);
        instance.bannerLayout.bannerListener.onBannerAdLoadFailed(null);
        // Both loads failed; with the setup loads, the sum is baseline + 2 at 29 seconds and
        // baseline + 4 at 30, so each failed ad is requested again between 29 and 30 seconds
        // later.
        idleMainLooper(29, SECONDS);
        assertEquals(banners + interstitials + 2, bannerLoads + interstitialLoads);
        idleMainLooper(1, SECONDS);
        assertEquals(banners + interstitials + 4, bannerLoads + interstitialLoads);
    }

    @Test
    public void reward() {
        rewardedVideoListener.onRewardedVideoAdRewarded(null);
        controller.pause();
        // The first reward arrives while resumed and counts at once; this one arrives while paused
        // and counts only after resume, giving 1 and then 2.
        rewardedVideoListener.onRewardedVideoAdRewarded(null);
        assertEquals(1, activity.rewards);
        controller.resume();
        assertEquals(2, activity.rewards);
    }

    @Test
    public void leaving() {
        interstitialReady = true;
        activity.onBackPressed();
        // Reset right away, because the flag is static and would make later tests see a ready ad.
        interstitialReady = false;
        assertEquals(1, interstitialShows);
        controller.pause();
        // Closing the ad while paused defers finishing to resume; by then there is one
        // interstitial load from setup plus one more, hence baseline + 2.
        interstitialListener.onInterstitialAdClosed();
        controller.resume();
        assertTrue(activity.isFinishing());
        assertEquals(interstitials + 2, interstitialLoads);
        // A fresh activity with no ready interstitial finishes straight from the back press.
        activity = Robolectric.setupActivity(MainActivity.class);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void productIds() {
        assertArrayEquals(inAppProductIds, getProductIds("inapp").toArray());
        assertTrue(getProductIds("subs").isEmpty());
        // A null product type throws NullPointerException rather than returning an empty list.
        assertThrows(NullPointerException.class, () -> getProductIds(null));
    }
}
