/*
 * Receives interaction events for the splash feed ad registered by SplashImageReadyListener. Each
 * is logged, and clicks and shows are reported to JSBridge analytics. A click does not close the
 * splash; only the countdown or the close button does.
 */
package demo;

import android.util.Log;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.feedad.MMFeedAd;

class SplashFeedInteractionListener implements MMFeedAd.FeedAdInteractionListener{
    final SplashImageReadyListener imageReadyListener;
    SplashFeedInteractionListener(SplashImageReadyListener imageReadyListener) {
        this.imageReadyListener = imageReadyListener;
    }

    @Override
    public void onAdClicked(MMFeedAd ad) {
        Log.d(imageReadyListener.feedListener.activity.logTag, "CLICK");
        JSBridge.reportAnalyise("原生广告点击", "{}");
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
