/*
 * Shows a splash feed ad full screen with a five-second countdown. On success it inflates the
 * splash view once, fills its texts, resets the shared countdown state on the activity, schedules
 * a SplashCountdownTask, makes the view visible, and starts the image load whose listener
 * registers the ad. The countdown runnable, the close button listener and this listener all cancel
 * and null the same timer fields on the activity.
 */
package demo;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.feedad.MMAdFeed;
import com.xiaomi.ad.mediation.feedad.MMFeedAd;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

class SplashFeedListener implements MMAdFeed.FeedAdListener{

    final MainActivity activity;
    SplashFeedListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFeedAdLoadError(MMAdError error) {
        // An error hides an existing view; nothing is reported to the script or a callback.
        if (activity.splashNativeView != null) {
            activity.splashNativeView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onFeedAdLoaded(List<MMFeedAd> ads) {
        if (ads == null || ads.size() == 0) {
            if (activity.splashNativeView != null) {
                activity.splashNativeView.setVisibility(View.INVISIBLE);
            }
            return;
        }

        // Only the first ad is used; loadSplashFeed requests one.
        activity.splashNativeAd = ads.get(0);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        if (activity.splashNativeView == null) {
            activity.splashNativeView = activity.getLayoutInflater().inflate(R.layout.splash_sdk_demo, null);
            activity.addContentView(activity.splashNativeView, layoutParams);
        }
        ImageView imgView = (ImageView) activity.splashNativeView.findViewById(R.id.img_view);
        ViewGroup viewGroup = (ViewGroup) activity.splashNativeView.findViewById(R.id.clickable_container);
        imgView.setVisibility(View.VISIBLE);
        TextView descriptionView = (TextView) activity.splashNativeView.findViewById(R.id.description_view);
        descriptionView.setText(activity.splashNativeAd.getDescription());
        TextView titleView = (TextView) activity.splashNativeView.findViewById(R.id.title_view);
        // The title view shows the call-to-action text, not the ad title.
        titleView.setText(activity.splashNativeAd.getCTAText());

        // 设置状态
        activity.countdownSeconds = 5;
        TextView countdownText = (TextView) activity.splashNativeView.findViewById(R.id.close_btn_splash);
        TextView labelView = (TextView) activity.splashNativeView.findViewById(R.id.ad_nm);
        TextView skipView = (TextView) activity.splashNativeView.findViewById(R.id.tv_meta_ad);
        // Number and label are shown and the skip view hidden on every load, because a reused view
        // may still show the state left by an earlier countdown that reached zero.
        countdownText.setText(String.valueOf(activity.countdownSeconds));
        countdownText.setVisibility(View.VISIBLE);
        labelView.setVisibility(View.VISIBLE);
        skipView.setVisibility(View.INVISIBLE);

        // Stops any previous countdown first; otherwise two timers would decrement the same
        // counter and take two seconds off per second.
        if (activity.countdownTimer != null) {
            activity.countdownTimer.cancel();
            activity.countdownTimer = null;
        }

        if (activity.countdownTask != null) {
            activity.countdownTask.cancel();
            activity.countdownTask = null;
        }

        activity.countdownTimer = new Timer();
        activity.countdownTask = new SplashCountdownTask(this,countdownText,labelView,skipView);
        // The first tick comes after 1000 ms and then every 1000 ms, so the count reaches 0 about
        // five seconds after the load.
        activity.countdownTimer.schedule(activity.countdownTask, 1000, 1000);
        final List<View> mediaViews = new ArrayList();
        mediaViews.add(imgView);
        final List<View> clickViews = new ArrayList<>();
        clickViews.add(descriptionView);
        // Shown at once; no shown flag is consulted for the splash feed.
        activity.splashNativeView.setVisibility(View.VISIBLE);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(640, 320);
        // A new close listener per load.
        activity.splashNativeView.findViewById(R.id.close_btn).setOnClickListener(new SplashCloseListener(this));


        // Loaded as a bitmap; registration is deferred to SplashImageReadyListener once the image
        // arrives.
        RequestBuilder<Bitmap> requestBuilder = Glide.with(activity.splashNativeView.getContext()).asBitmap();
        requestBuilder.load(activity.getImageUrls(activity.splashNativeAd));
        requestBuilder.listener(new SplashImageReadyListener(this,imgView,viewGroup,mediaViews,clickViews, params));
        requestBuilder.into(imgView);

    }


}
