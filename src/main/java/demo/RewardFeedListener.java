/*
 * Draws a reward feed ad. It reports the result to the caller's RewardCallback and to JSBridge,
 * inflates one bottom-centred view on the first success and reuses it, and starts a bitmap load of
 * the ad image. Registration with the SDK waits for RewardImageReadyListener, which receives the
 * views and params built here.
 */
package demo;

import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.feedad.MMAdFeed;
import com.xiaomi.ad.mediation.feedad.MMFeedAd;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

class RewardFeedListener implements MMAdFeed.FeedAdListener{
    final MainActivity activity;
    final MainActivity.RewardCallback callback;
    RewardFeedListener(MainActivity activity, MainActivity.RewardCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }
    @Override
    public void onFeedAdLoadError(MMAdError error) {
        // The error path also clears rewardShown through hideRewardNative; the empty path below
        // only hides the view.
        callback.onFailure();
        activity.hideRewardNative();
        JSBridge.loadRewardFail();
    }

    @Override
    public void onFeedAdLoaded(List<MMFeedAd> ads) {
        if (ads == null || ads.size() == 0) {
            callback.onFailure();
            if (activity.rewardNativeView != null) {
                activity.rewardNativeView.setVisibility(View.INVISIBLE);
            }
            JSBridge.loadRewardFail();
            return;
        }
        callback.onSuccess();

        // Only the first ad is used; loadRewardFeed requests one.
        activity.rewardNativeAd = ads.get(0);
        // Wrap-content params at the bottom centre; they apply only when the view is added the
        // first time.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);

        JSBridge.loadRewardSuccess();
        if (activity.rewardNativeView == null) {
            activity.rewardNativeView = activity.getLayoutInflater().inflate(R.layout.reward_sdk_demo, null);
            activity.addContentView(activity.rewardNativeView, layoutParams);
        }
        // Visibility follows rewardShown, which showRewardNative and hideRewardNative set.
        if(activity.rewardShown) {
            activity.rewardNativeView.setVisibility(View.VISIBLE);
        } else {
            activity.rewardNativeView.setVisibility(View.INVISIBLE);
        }
        ImageView imgView = (ImageView) activity.rewardNativeView.findViewById(R.id.img_view);
        imgView.setVisibility(View.VISIBLE);
        View container = activity.rewardNativeView.findViewById(R.id.clickable_container) ;



        final List<View> mediaViews = new ArrayList();
        mediaViews.add(imgView);
        // No click views are registered for this placement; only the image is a media view.
        final List<View> clickViews = new ArrayList<>();


        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(640, 320);
        Log.v("shit","createRewardNativeAd");
        // Loaded as a bitmap so the listener can size the view to the image width before
        // registering the ad.
        RequestBuilder<Bitmap> requestBuilder = Glide.with(activity.rewardNativeView.getContext()).asBitmap();
        requestBuilder.load(activity.getImageUrls(activity.rewardNativeAd));
        requestBuilder.listener(new RewardImageReadyListener(this,imgView,container,mediaViews,clickViews, params));
        requestBuilder.into(imgView);


    }

}
