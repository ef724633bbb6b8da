/*
 * Waits for the reward ad's image to load, then sizes the image view to the bitmap and registers
 * the ad's views with the SDK, so tracking starts only once the image is ready. The lists and
 * params are the ones RewardFeedListener built, and the untyped List fields carry View items. A
 * click event from the registered ad goes to RewardFeedInteractionListener, which reaches the
 * activity through this listener.
 */
package demo;

import android.graphics.Bitmap;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.List;

class RewardImageReadyListener implements RequestListener<Bitmap> {
    final ImageView imageView;
    final View container;
    final List mediaViews;
    final List clickViews;
    final FrameLayout.LayoutParams params;
    final RewardFeedListener feedListener;
    RewardImageReadyListener(RewardFeedListener feedListener,ImageView imageView, View container, List mediaViews, List clickViews,FrameLayout.LayoutParams params) {
        this.feedListener = feedListener;
        this.imageView = imageView;
        this.container = container;
        this.mediaViews = mediaViews;
        this.clickViews = clickViews;
        this.params = params;
    }
    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
        // On failure it returns false, so Glide handles the error in its default way, and the ad
        // is never registered.
        return false;
    }

    @Override
    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
        int imageWidth = resource.getWidth();
        ViewGroup.LayoutParams para;
        para = this.imageView.getLayoutParams();
        // Width becomes the bitmap's pixel width, for example 480; the height keeps its layout
        // value.
        para.width = imageWidth;
        imageView.setLayoutParams(para);
        // Reads the activity's rewardNativeAd at this moment, not the ad that started the image
        // load.
        feedListener.activity.rewardNativeAd.registerView(container.getContext(),
                (ViewGroup) container,
                container,
                mediaViews,
                clickViews,
                params,
                new RewardFeedInteractionListener(this)
                , null);
        // Returning false lets Glide still put the bitmap into the view.
        return false;
    }
}
