/*
 * Close-button handler for the image ad. When an ad is held, it is destroyed, a new load starts at
 * the same x and y, and the view is hidden.
 */
package demo;

import android.view.View;

class ImageClickListener implements View.OnClickListener{
    final ImageFeedListener feedListener;
    ImageClickListener(ImageFeedListener feedListener) {
        this.feedListener = feedListener;
    }
    @Override
    public void onClick(View v) {
        if (feedListener.activity.imgNativeAd != null) {
            feedListener.activity.imgNativeAd.destroy();
            feedListener.activity.loadImgAd(feedListener.x, feedListener.y);
            feedListener.activity.hideImgNative();
        }

    }
}
