/*
 * A TimerTask fired once a second by the timer that SplashFeedListener schedules. It only posts a
 * SplashCountdownRunnable to JSBridge.m_Handler, so the view changes do not run on the Timer's
 * background thread. It holds the text views the runnable updates.
 */
package demo;

import android.widget.TextView;

import java.util.TimerTask;

class SplashCountdownTask extends TimerTask{
    final SplashFeedListener feedListener;
    final TextView countdownText;
    final TextView labelView;
    final TextView skipView;
    SplashCountdownTask(SplashFeedListener feedListener,TextView countdownText, TextView labelView, TextView skipView) {
        this.feedListener = feedListener;
        this.countdownText = countdownText;
        this.labelView = labelView;
        this.skipView = skipView;
    }

    @Override
    public void run() {
        JSBridge.m_Handler.post(new SplashCountdownRunnable(this));
    }
}
