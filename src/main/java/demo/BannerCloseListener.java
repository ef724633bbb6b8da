/*
 * Handles the banner feed's close button. When an ad is held, it destroys that ad, requests a
 * replacement with the same callback and compact flag, and hides the banner view.
 */
package demo;

import android.view.View;

class BannerCloseListener implements View.OnClickListener{
    final BannerFeedListener feedListener;
    BannerCloseListener(BannerFeedListener feedListener) {
        this.feedListener = feedListener;
    }
    @Override
    public void onClick(View v) {
        if (feedListener.activity.bannerNativeAd != null) {
            feedListener.activity.bannerNativeAd.destroy();
            feedListener.activity.loadBannerFeed(feedListener.callback, feedListener.compact);
            feedListener.activity.hideBannerNative();
        }

    }
}
