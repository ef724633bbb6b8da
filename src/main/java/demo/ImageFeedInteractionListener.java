/*
 * Receives interaction events for the image ad registered by ImageFeedListener. Each event is
 * logged, and clicks and shows are reported to JSBridge analytics without changing any view or
 * state.
 */
package demo;

import android.util.Log;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.feedad.MMFeedAd;

class ImageFeedInteractionListener implements MMFeedAd.FeedAdInteractionListener{
    final ImageFeedListener feedListener;

    ImageFeedInteractionListener(ImageFeedListener feedListener) {
        this.feedListener = feedListener;
    }
    @Override
    public void onAdClicked(MMFeedAd ad) {
        Log.d(feedListener.activity.logTag, "CLICK");
        JSBridge.reportAnalyise("原生img点击", "{}");
    }

    @Override
    public void onAdError(MMFeedAd ad, MMAdError error) {
        // Errors are only logged; the view stays as it is.
        Log.d(feedListener.activity.logTag, "ERROR");
    }

    @Override
    public void onAdShown(MMFeedAd ad) {
        Log.d(feedListener.activity.logTag, "SHOW");
        JSBridge.reportAnalyise("原生img曝光", "{}");
    }
}
