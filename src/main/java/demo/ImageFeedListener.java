/*
 * Shows one image feed ad in a fixed 500x750 box placed at x and y, and tells the script through
 * JSBridge whether the load worked. The view is inflated on the first success and reused after
 * that, and its visibility follows the activity's imgShown flag. The image serves as both media
 * and click view. ImageClickListener handles the close button and reloads at the same position.
 */
package demo;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.feedad.MMAdFeed;
import com.xiaomi.ad.mediation.feedad.MMFeedAd;

import java.util.ArrayList;
import java.util.List;

class ImageFeedListener implements MMAdFeed.FeedAdListener{
    final MainActivity activity;
    final int x;
    final int y;
    ImageFeedListener(MainActivity activity, int x, int y) {
        this.activity = activity;
        this.x = x;
        this.y = y;
    }
    @Override
    public void onFeedAdLoadError(MMAdError error) {
        // A load error also clears imgShown, so a later success stays hidden until showImgAd runs
        // again.
        activity.hideImgNative();
        JSBridge.loadImgFail();
    }

    @Override
    public void onFeedAdLoaded(List<MMFeedAd> ads) {
        // An empty result hides the view but, unlike the error path, keeps imgShown as it was.
        if (ads == null || ads.size() == 0) {
            if (activity.imgNativeView != null) {
                activity.imgNativeView.setVisibility(View.INVISIBLE);
            }
            JSBridge.loadImgFail();
            return;
        }

        JSBridge.loadImgSuccess();
        activity.imgNativeAd = ads.get(0);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(500, 750);
        // Screen sizes come from the activity stored on JSBridge, which initAll sets before any
        // load can start.
        final MainActivity that = (MainActivity) JSBridge.mMainActivity;
        // The right and bottom margins fill the rest of the screen. On 1920x1080 with x 100 and y
        // 50, they are 1920-100-500 = 1320 and 1080-50-750 = 280.
        layoutParams.setMargins(x, y, that.getScreenSizes()[0] - x - 500, that.getScreenSizes()[1] - y - 750);
        if (activity.imgNativeView == null) {
            activity.imgNativeView = activity.getLayoutInflater().inflate(R.layout.img_sdk_demo, null);
            activity.addContentView(activity.imgNativeView, layoutParams);
        }
        ImageView imgView = (ImageView) activity.imgNativeView.findViewById(R.id.img_view);
        if (activity.imgShown) {
            activity.imgNativeView.setVisibility(View.VISIBLE);
        } else {
            activity.imgNativeView.setVisibility(View.INVISIBLE);
        }
        imgView.setVisibility(View.VISIBLE);
        View viewGroup = activity.imgNativeView.findViewById(R.id.clickable_container) ;

        final List<View> mediaViews = new ArrayList();
        mediaViews.add(imgView);
        final List<View> clickViews = new ArrayList<>();
        clickViews.add(imgView);


        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(640, 320);
        activity.imgNativeView.findViewById(R.id.close_btn).setOnClickListener(new ImageClickListener(this));

        // When the ad has no images, nothing is loaded into the view.
        if(activity.imgNativeAd.getImageList().size() > 0) {
            Glide.with(activity.imgNativeView.getContext()).load(activity.getImageUrls(activity.imgNativeAd)).into(imgView);
        }

        activity.imgNativeAd.registerView(viewGroup.getContext(),
                (ViewGroup) viewGroup,
                viewGroup,
                mediaViews,
                clickViews,
                params,
                new ImageFeedInteractionListener(this)

                , null);


    }


}
