/*
 * Close handler for the splash feed. With an ad present, it cancels and clears the countdown timer
 * and task so no later tick fires, destroys the ad, and hides the view, which stays attached for
 * the next load.
 */
package demo;

import android.view.View;

class SplashCloseListener implements View.OnClickListener {
    final SplashFeedListener feedListener;
    SplashCloseListener(SplashFeedListener feedListener) {
        this.feedListener = feedListener;
    }
    @Override
    public void onClick(View v) {
        if(feedListener.activity.splashNativeAd != null) {
            if (feedListener.activity.countdownTimer != null) {
                feedListener.activity.countdownTimer.cancel();
                feedListener.activity.countdownTimer = null;
            }

            if (feedListener.activity.countdownTask != null) {
                feedListener.activity.countdownTask.cancel();
                feedListener.activity.countdownTask = null;
            }

            feedListener.activity.splashNativeAd.destroy();
            feedListener.activity.splashNativeView.setVisibility(View.INVISIBLE);
        }
    }
}
