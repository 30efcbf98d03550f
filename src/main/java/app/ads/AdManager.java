/*
 * Sets up IronSource mediation and passes rewarded-video and interstitial events on to the app.
 * The constructor sets a metadata flag, starts the SDK with the app key from resources and
 * registers the two listeners. When a reward is granted or an interstitial closes, the listener
 * hands the event to the MainActivity.AdEventHandler held in callback. If no callback is attached,
 * it sets a pending flag instead. A failed interstitial load is retried on the main thread after a
 * delay.
 */
package app.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import avatarcreatorfactory.animecouplekiss.avatarsmaker.R;
import avatarcreatorfactory.core.MainActivity;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

public class AdManager {
    public static AdManager instance;
    public interface AdCallback {
    }

    /**
     * Both listeners cast this to MainActivity.AdEventHandler, so any other AdCallback
     * implementation would throw ClassCastException when a reward or close event arrives.
     */
    public AdCallback callback;
    public IronSourceBannerLayout bannerLayout;
    /**
     * Set only when a reward arrives while callback is null; nothing in this class clears it
     * again.
     */
    public boolean rewardPending = false;
    public boolean interstitialPending = false;

    /**
     * Bound to the main looper, so the delayed reload runs on the UI thread whichever thread the
     * SDK calls the listener from.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public final RewardedVideoListener rewardedVideoListener = new RewardedVideoListener() {
        @Override
        public void onRewardedVideoAdOpened() {
        }

        @Override
        public void onRewardedVideoAdClosed() {
        }

        @Override
        public void onRewardedVideoAvailabilityChanged(boolean available) {
        }

        @Override
        public void onRewardedVideoAdStarted() {
        }

        @Override
        public void onRewardedVideoAdEnded() {
        }

        @Override
        public void onRewardedVideoAdRewarded(Placement placement) {
            if (callback != null) {
                ((MainActivity.AdEventHandler) callback).grantReward();
            } else {
                rewardPending = true;
            }
        }

        @Override
        public void onRewardedVideoAdShowFailed(IronSourceError ironSourceError) {
        }

        @Override
        public void onRewardedVideoAdClicked(Placement placement) {
        }
    };

    public final InterstitialListener interstitialListener = new InterstitialListener() {
        @Override
        public void onInterstitialAdReady() {
        }

        @Override
        public void onInterstitialAdLoadFailed(IronSourceError error) {
            // Retry loading the interstitial after 30 seconds
            handler.postDelayed(reloadInterstitialTask, 30000);
        }

        @Override
        public void onInterstitialAdOpened() {
        }

        @Override
        public void onInterstitialAdClosed() {
            if (callback != null) {
                ((MainActivity.AdEventHandler) callback).activity.continueAfterInterstitial();
            } else {
                interstitialPending = true;
            }
            // Runs whether or not a callback was present, so the next interstitial starts loading
            // as soon as the current one closes.
            IronSource.loadInterstitial();
        }

        @Override
        public void onInterstitialAdShowSucceeded() {
        }

        @Override
        public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {
        }

        @Override
        public void onInterstitialAdClicked() {
        }
    };

    /**
     * Kept as a single field instance, so each retry posts the same Runnable to handler.
     */
    public final Runnable reloadInterstitialTask = new Runnable() {
        @Override
        public void run() {
            IronSource.loadInterstitial();
        }
    };

    public AdManager(Activity activity) {
        // Set ahead of init, so the flag is already in place when the SDK starts.
        IronSource.setMetaData("AdColony_COPPA", "true");
        IronSource.init(activity, activity.getString(R.string.is_ad_app_key));
        IronSource.setInterstitialListener(interstitialListener);
        IronSource.setRewardedVideoListener(rewardedVideoListener);
        // Starts null; BannerAdListener.onBannerAdLoaded dereferences it without a check, so it
        // must be assigned before any banner load is started.
        bannerLayout = null;
    }
}
