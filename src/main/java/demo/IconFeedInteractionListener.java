/*
 * Receives interaction events for an icon ad registered by IconFeedListener. It logs each event
 * and reports clicks and shows to JSBridge analytics; unlike the banner listener, it neither hides
 * anything nor records a click time.
 */
package demo;

import android.util.Log;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.feedad.MMFeedAd;

class IconFeedInteractionListener implements MMFeedAd.FeedAdInteractionListener{
    final IconFeedListener feedListener;

    IconFeedInteractionListener(IconFeedListener feedListener) {
        this.feedListener = feedListener;
    }
    @Override
    public void onAdClicked(MMFeedAd ad) {
        Log.d(feedListener.activity.logTag, "CLICK");
        JSBridge.reportAnalyise("原生icon点击", "{}");
    }

    @Override
    public void onAdError(MMFeedAd ad, MMAdError error) {
        Log.d(feedListener.activity.logTag, "ERROR");
    }

    @Override
    public void onAdShown(MMFeedAd ad) {
        Log.d(feedListener.activity.logTag, "SHOW");
        JSBridge.reportAnalyise("原生iocn曝光", "{}");
    }
}
