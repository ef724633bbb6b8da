/*
 * Runs one countdown tick for the splash feed on the handler the task posts to. It decrements
 * countdownSeconds before showing it, so from 5 the text reads 4, 3, 2, 1, 0. At zero it cancels
 * and clears the timer and task, swaps the number and label for the skip view, destroys the ad and
 * hides the splash view.
 */
package demo;

import android.view.View;

class SplashCountdownRunnable implements Runnable{
    final SplashCountdownTask task;
    SplashCountdownRunnable(SplashCountdownTask task) {
        this.task = task;
    }
    @Override
    public void run() {
        task.countdownText.setText(String.valueOf(--task.feedListener.activity.countdownSeconds));

        if (task.feedListener.activity.countdownSeconds <= 0) {
            //开屏广告倒计时 5 秒消失
            if (task.feedListener.activity.countdownTimer != null) {
                task.feedListener.activity.countdownTimer.cancel();
                task.feedListener.activity.countdownTimer = null;
            }

            if (task.feedListener.activity.countdownTask != null) {
                task.feedListener.activity.countdownTask.cancel();
                task.feedListener.activity.countdownTask = null;
            }


            task.countdownText.setVisibility(View.INVISIBLE);
            task.labelView.setVisibility(View.INVISIBLE);
            task.skipView.setVisibility(View.VISIBLE);

            task.feedListener.activity.splashNativeAd.destroy();
            task.feedListener.activity.splashNativeView.setVisibility(View.INVISIBLE);
        }
    }
}
