/*
 * Handles interaction events for the reward feed ad, which is registered once its image is ready.
 * A click reports analytics, starts loading the next reward ad with the same callback, hides the
 * current view, and tells the script through ConchJNI.RunJS. Shows are logged and reported, and
 * errors are only logged.
 */
package demo;

import android.util.Log;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.feedad.MMFeedAd;

import layaair.game.browser.ConchJNI;

class RewardFeedInteractionListener implements MMFeedAd.FeedAdInteractionListener{
/**
 * The activity and the callback are reached through the image listener's feedListener.
 */
final RewardImageReadyListener imageReadyListener;
    RewardFeedInteractionListener(RewardImageReadyListener imageReadyListener) {
        this.imageReadyListener = imageReadyListener;
    }
    @Override
    public void onAdClicked(MMFeedAd ad) {
        Log.d(imageReadyListener.feedListener.activity.logTag, "CLICK");
        JSBridge.reportAnalyise("原生广告点击", "{}");
        imageReadyListener.feedListener.activity.loadRewardFeed(imageReadyListener.feedListener.callback, false);
        imageReadyListener.feedListener.activity.hideRewardNative();
        ConchJNI.RunJS("window.PlatformUtil.execXMNativeClick()");
    }

    @Override
    public void onAdError(MMFeedAd ad, MMAdError error) {
        Log.d(imageReadyListener.feedListener.activity.logTag, "ERROR");
    }

    @Override
    public void onAdShown(MMFeedAd ad) {
        Log.d(imageReadyListener.feedListener.activity.logTag, "SHOW");
        JSBridge.reportAnalyise("原生广告曝光", "{}");
    }

}
