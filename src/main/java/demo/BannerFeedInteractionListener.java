/*
 * Receives click, error and show events for the banner feed ad that BannerFeedListener registers.
 * It logs each event and reports clicks and shows to JSBridge analytics; a click also records the
 * click time and hides the banner.
 */
package demo;

import android.util.Log;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.feedad.MMFeedAd;

class BannerFeedInteractionListener implements MMFeedAd.FeedAdInteractionListener{
    final BannerFeedListener feedListener;

    BannerFeedInteractionListener(BannerFeedListener feedListener) {
        this.feedListener = feedListener;
    }

    @Override
    public void onAdClicked(MMFeedAd ad) {
        Log.d(feedListener.activity.logTag, "CLICK");
        // The click time is kept on the activity, where the interstitial feed click handler also
        // writes it. Hiding clears bannerShown, so any later load keeps the view invisible until
        // showBannerNativeAt runs.
        feedListener.activity.lastClickTime = System.currentTimeMillis();
        JSBridge.reportAnalyise("原生广告点击", "{}");
        feedListener.activity.hideBannerNative();
    }

    @Override
    public void onAdError(MMFeedAd ad, MMAdError error) {
        Log.d(feedListener.activity.logTag, "ERROR");
    }

    @Override
    public void onAdShown(MMFeedAd ad) {
        Log.d(feedListener.activity.logTag, "SHOW");
        JSBridge.reportAnalyise("原生广告曝光", "{}");
    }



}
