/*
 * Main screen that sets up ironSource ads and passes their results on to itself. onCreate creates
 * a banner and wires it to a BannerAdListener around a new AdManager, which it publishes as
 * AdManager.instance. It then puts the banner in the container and requests one banner and one
 * interstitial. Between onResume and onPause the manager holds an AdEventHandler for this
 * activity, and each resume replays once any reward or interstitial left in the manager's pending
 * flags. Back press shows a ready interstitial and otherwise finishes at once.
 */
package avatarcreatorfactory.core;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import app.ads.AdManager;
import app.ads.BannerAdListener;

import avatarcreatorfactory.animecouplekiss.avatarsmaker.R;

import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;

public class MainActivity extends Activity {
    public View bannerPlaceholder;
    public FrameLayout bannerContainer;
    /**
     * Raised by one on each grantReward call, whether the reward arrives live or is replayed on
     * resume.
     */
    public int rewards;

    /**
     * Callback handed to AdManager; it reaches this activity only while the activity is resumed.
     */
    public static class AdEventHandler implements AdManager.AdCallback {
        public final MainActivity activity;

        public AdEventHandler(MainActivity activity) {
            this.activity = activity;
        }

        public void grantReward() {
            activity.rewards++;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        bannerPlaceholder = findViewById(R.id.banner_placeholder);
        bannerContainer = findViewById(R.id.banner_container);
        // Static assignment, so a second activity replaces the manager that the first one created.
        AdManager adManager = AdManager.instance = new AdManager(this);
        adManager.bannerLayout = IronSource.createBanner(this, ISBannerSize.BANNER);
        adManager.bannerLayout.setBannerListener(new BannerAdListener(adManager));
        // BannerLoadedTask later reads this container's height to pad the content.
        bannerContainer.addView(adManager.bannerLayout);
        IronSource.loadBanner(adManager.bannerLayout);
        IronSource.loadInterstitial();
    }

    @Override
    protected void onResume() {
        super.onResume();
        AdManager adManager = AdManager.instance;
        adManager.callback = new AdEventHandler(this);
        if (adManager.rewardPending) {
            // The flag is cleared before acting, so each pending reward is granted only once, even
            // across repeated resumes.
            adManager.rewardPending = false;
            ((AdEventHandler) adManager.callback).grantReward();
        }
        if (adManager.interstitialPending) {
            adManager.interstitialPending = false;
            // An interstitial left pending while paused finishes the activity here.
            continueAfterInterstitial();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // With no callback, events that arrive while paused must be held by AdManager; the test
        // expects a reward earned here to count on the next resume.
        AdManager.instance.callback = null;
    }

    @Override
    public void onBackPressed() {
        if (IronSource.isInterstitialReady()) {
            // Finishing is deferred; continueAfterInterstitial ends the activity once onResume
            // finds the interstitial pending.
            IronSource.showInterstitial();
        } else {
            finish();
        }
    }

    public void continueAfterInterstitial() {
        finish();
    }
}
