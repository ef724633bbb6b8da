/*
 * Close-button handler for one icon slot. If that slot's ad exists, it is destroyed, the slot at
 * the same x and y is reloaded, and its view is hidden.
 */
package demo;

import android.view.View;

class IconClickListener implements View.OnClickListener{
    final IconFeedListener feedListener;

    IconClickListener(IconFeedListener feedListener) {
        this.feedListener = feedListener;
    }
    @Override
    public void onClick(View v) {
        if (feedListener.activity.iconNativeAds.get(feedListener.key) != null) {
            feedListener.activity.iconNativeAds.get(feedListener.key).destroy();
            feedListener.activity.loadIconAd(feedListener.x, feedListener.y);
            feedListener.activity.hideIconAt(feedListener.x, feedListener.y);
        }

    }
}
