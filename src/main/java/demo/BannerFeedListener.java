/*
 * Turns the result of a banner feed request into an on-screen ad. It reports success or failure to
 * the caller's BannerCallback, inflates the banner view once and keeps it on the activity, fills
 * its texts and image, and registers the ad with the SDK for show and click tracking. Visibility
 * follows the activity's bannerShown flag, so a load never makes a hidden banner appear by itself.
 * BannerCloseListener and BannerFeedInteractionListener handle the close button and the ad events;
 * they read this listener's activity, callback and compact fields.
 */
package demo;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.feedad.MMAdFeed;
import com.xiaomi.ad.mediation.feedad.MMFeedAd;

import java.util.ArrayList;
import java.util.List;

class BannerFeedListener implements MMAdFeed.FeedAdListener{
    /** 为 true 时隐藏关闭按钮 */
    boolean compact;
    /**
     * Kept so BannerCloseListener can pass the same callback on to the next load.
     */
    MainActivity.BannerCallback callback;
    final MainActivity activity;
    BannerFeedListener(MainActivity activity, MainActivity.BannerCallback callback, boolean compact){
        this.activity = activity;
        this.callback = callback;
        this.compact = compact;

    }

    @Override
    public void onFeedAdLoadError(MMAdError error) {
        callback.onFailure();
        activity.hideBannerNative();
    }

    @Override
    public void onFeedAdLoaded(List<MMFeedAd> ads) {
        // With no ad the caller hears failure, and an existing view is not removed; it is set to
        // whatever state bannerShown asks for.
        if (ads == null || ads.size() == 0) {
            callback.onFailure();
            if (activity.bannerNativeView != null) {
                if (activity.bannerShown) {
                    activity.bannerNativeView.setVisibility(View.VISIBLE);
                } else {
                    activity.bannerNativeView.setVisibility(View.INVISIBLE);
                }
            }
            return;
        }
        callback.onSuccess();

        // Only the first ad is used; loadBannerFeed asks for one.
        activity.bannerNativeAd = ads.get(0);
        // These 200x550 pixel params, with 10-pixel right and bottom margins, apply only when the
        // view is added for the first time. showBannerNativeAt replaces them when it runs.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(200, 550);
        layoutParams.setMargins(0, 0, 10, 10);
        // The view is inflated once and reused by every later load, so each load overwrites its
        // close button, texts and image.
        if (activity.bannerNativeView == null) {
            activity.bannerNativeView = activity.getLayoutInflater().inflate(R.layout.banner_sdk_demo_compact, null);
            activity.addContentView(activity.bannerNativeView, layoutParams);
        }
        ImageView imgView = (ImageView) activity.bannerNativeView.findViewById(R.id.img_view);
        if(activity.bannerShown) {
            activity.bannerNativeView.setVisibility(View.VISIBLE);
        } else {
            activity.bannerNativeView.setVisibility(View.INVISIBLE);
        }
        imgView.setVisibility(View.VISIBLE);
        View videoView = activity.bannerNativeView.findViewById(R.id.videoView) ;
        TextView descriptionView = (TextView) activity.bannerNativeView.findViewById(R.id.description_view);
        descriptionView.setText(activity.bannerNativeAd.getDescription());
        TextView titleView = (TextView) activity.bannerNativeView.findViewById(R.id.title_view);
        titleView.setText(activity.bannerNativeAd.getTitle());
        // renderAd only logs the ad's fields.
        activity.renderAd(activity.bannerNativeAd);


        final List<View> mediaViews = new ArrayList();
        mediaViews.add(imgView);
        final List<View> clickViews = new ArrayList<>();
        clickViews.add(descriptionView);

        // The close button is hidden in compact mode and shown otherwise. Both branches set it
        // because the view may be reused from a load with the other mode.
        if(compact) {
            Button closeBtn = (Button) activity.bannerNativeView.findViewById(R.id.close_btn);
            closeBtn.setVisibility(View.INVISIBLE);
        } else {
            activity.bannerNativeView.findViewById(R.id.close_btn).setVisibility(View.VISIBLE);
        }



        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(640, 320);
        // A new listener per load, so the close button reloads with this load's callback and
        // compact flag.
        activity.bannerNativeView.findViewById(R.id.close_btn).setOnClickListener(new BannerCloseListener(this));

        // The image source is chosen in order: the joined image-list URLs first, then the icon
        // URL, then the image list again when it has entries.
        String imgUrls = activity.getImageUrls(activity.bannerNativeAd);
        if(imgUrls != null && !imgUrls.isEmpty()) {
            Glide.with(activity.bannerNativeView.getContext()).load(activity.getImageUrls(activity.bannerNativeAd)).into(imgView);
        } else {
            if(activity.bannerNativeAd.getIcon() != null) {
                Glide.with(activity.bannerNativeView.getContext()).load(activity.bannerNativeAd.getIcon().getUrl()).into(imgView);
            } else {
                if(activity.bannerNativeAd.getImageList().size() > 0) {
                    Glide.with(activity.bannerNativeView.getContext()).load(activity.getImageUrls(activity.bannerNativeAd)).into(imgView);
                }
            }
        }

        // videoView is cast to ViewGroup, so the layout must declare it as one. Only imgView is
        // passed as a media view, and only the description text as a click view.
        activity.bannerNativeAd.registerView(videoView.getContext(),
                (ViewGroup) videoView,
                videoView,
                mediaViews,
                clickViews,
                params,
                new BannerFeedInteractionListener(this)

                , null);


    }

}
