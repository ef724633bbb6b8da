/*
 * Once the splash ad's bitmap is ready, sets the image view's height to the bitmap height and
 * registers the ad with the SDK. The container is used as both parent and click area, with the
 * views and params from SplashFeedListener. Registration therefore happens only after a successful
 * image load.
 */
package demo;

import android.graphics.Bitmap;
import android.support.annotation.Nullable;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.List;

class SplashImageReadyListener implements RequestListener<Bitmap>{
    final ImageView imageView;
    final ViewGroup group;
    final List mediaViews;
    final List clickViews;
    final FrameLayout.LayoutParams params;
    final SplashFeedListener feedListener;
    SplashImageReadyListener(SplashFeedListener feedListener, ImageView imageView, ViewGroup group, List mediaViews, List clickViews, FrameLayout.LayoutParams params) {
        this.feedListener = feedListener;
        this.imageView = imageView;
        this.group= group;
        this.mediaViews = mediaViews;
        this.clickViews = clickViews;
        this.params = params;
    }
    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
        // On failure it returns false, so Glide handles the error in its default way, and the ad
        // is not registered.
        return false;
    }

    @Override
    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
        int imageHeight = resource.getHeight();
        ViewGroup.LayoutParams para;
        para = this.imageView.getLayoutParams();
        // A 540-pixel-high bitmap, for example, gives a view height of 540; the width keeps its
        // layout value.
        para.height = imageHeight;
        imageView.setLayoutParams(para);

        // Reads the activity's current splashNativeAd at this moment.
        feedListener.activity.splashNativeAd.registerView(group.getContext(),
                group,
                group,
                mediaViews,
                clickViews,
                params,
                new SplashFeedInteractionListener(this)
                , null);
        // Returning false lets Glide still put the bitmap into the view.
        return false;
    }
}
