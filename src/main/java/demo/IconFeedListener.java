/*
 * Builds one icon ad slot after a feed load. Each slot is identified by a key made from its x and
 * y, and the activity keeps the slot's ad, view and wanted visibility in maps under that key. The
 * first load for a key inflates a 130x130 view placed by margins at x and y; later loads reuse it.
 * The ad is registered with its image as both media and click view, and the close button goes to
 * IconClickListener, which reloads the same slot.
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

class IconFeedListener implements MMAdFeed.FeedAdListener {

    final MainActivity activity;
    final String key;
    final int y;
    final int x;

    /**
     * Takes y before x, matching the call in loadIconAd.
     */
    IconFeedListener(MainActivity activity, String key, int y, int x) {
        this.activity = activity;
        this.key = key;
        this.y = y;
        this.x = x;
    }


    @Override
    public void onFeedAdLoadError(MMAdError error) {
        // A load error hides the slot and records it as not wanted visible.
        activity.hideIconAt(x, y);
    }

    @Override
    public void onFeedAdLoaded(List<MMFeedAd> ads) {
        if (ads == null || ads.size() == 0) {
            // With no ad, only an existing view is hidden; the flag in iconVisibility is left as
            // it was.
            if (activity.iconViews.get(key) != null) {
                activity.iconViews.get(key).setVisibility(View.INVISIBLE);
            }
            return;
        }

        activity.iconNativeAds.put(key, ads.get(0));
        LinearLayout.LayoutParams viewParam = new LinearLayout.LayoutParams(130, 130);
        // The left margin x and top margin y place the icon. For example, a slot at 100,200 sits
        // 100 pixels from the left and 200 from the top.
        viewParam.setMargins(x, y, 0, 0);
        if (activity.iconViews.get(key) == null) {

            activity.iconViews.put(key, activity.getLayoutInflater().inflate(R.layout.icon_sdk_demo, null));
            activity.addContentView(activity.iconViews.get(key), viewParam);
        }
        // A key never passed to showIconAt has no entry, and that counts as hidden.
        if (activity.iconVisibility.get(key) == null || activity.iconVisibility.get(key) == false) {
            activity.iconViews.get(key).setVisibility(View.INVISIBLE);
        } else {
            activity.iconViews.get(key).setVisibility(View.VISIBLE);

        }
        ImageView imgView = (ImageView) activity.iconViews.get(key).findViewById(R.id.img_view);
        imgView.setVisibility(View.VISIBLE);
        View viewGroup = activity.iconViews.get(key).findViewById(R.id.clickable_container) ;


        final List<View> mediaViews = new ArrayList();
        mediaViews.add(imgView);
        final List<View> clickViews = new ArrayList<>();
        clickViews.add(imgView);


        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(640, 320);
        activity.iconViews.get(key).findViewById(R.id.close_btn).setOnClickListener(new IconClickListener(this));

        // The icon URL is preferred. Without an icon, the joined image-list URLs are used when the
        // list has entries; otherwise no image is loaded.
        if (activity.iconNativeAds.get(key).getIcon() != null) {
            Glide.with(activity.iconViews.get(key).getContext()).load(activity.iconNativeAds.get(key).getIcon().getUrl()).into(imgView);
        } else {
            if (activity.iconNativeAds.get(key).getImageList().size() > 0) {
                Glide.with(activity.iconViews.get(key).getContext()).load(activity.getImageUrls(activity.iconNativeAds.get(key))).into(imgView);
            }
        }

        activity.iconNativeAds.get(key).registerView(viewGroup.getContext(),
                (ViewGroup) viewGroup,
                viewGroup,
                mediaViews,
                clickViews,
                params,
                new IconFeedInteractionListener(this)

                , null);

    }


}
