// Stand-in for the ad mediation SDK (not here); see README.md and MMAdSupply. A feed ad holds
// what the caller gave it. registerView reports onAdShown, and a click on any media or click view
// reports onAdClicked until destroy ends the ad.
package com.xiaomi.ad.mediation.feedad;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.MMAdImage;

import java.util.ArrayList;
import java.util.List;

public class MMFeedAd {
    private final String title;
    private final String description;
    private final String brand;
    private final String ctaText;
    private final MMAdImage icon;
    private final List<MMAdImage> images = new ArrayList<>();
    private final int patternType;
    private final int interactionType;
    private final List<View> clickableViews = new ArrayList<>();
    private boolean destroyed;

    public MMFeedAd(String title, String description, String brand, String ctaText, String iconUrl, List<String> imageUrls, int patternType, int interactionType) {
        this.title = title;
        this.description = description;
        this.brand = brand;
        this.ctaText = ctaText;
        this.icon = iconUrl == null ? null : new MMAdImage(iconUrl);
        for (String url : imageUrls) {
            images.add(new MMAdImage(url));
        }
        this.patternType = patternType;
        this.interactionType = interactionType;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getBrand() {
        return brand;
    }

    public String getCTAText() {
        return ctaText;
    }

    public MMAdImage getIcon() {
        return icon;
    }

    public List<MMAdImage> getImageList() {
        return images;
    }

    public int getPatternType() {
        return patternType;
    }

    public int getInteractionType() {
        return interactionType;
    }

    public void registerView(Context context, ViewGroup container, View adView, List<View> mediaViews, List<View> clickViews,
                             FrameLayout.LayoutParams params, FeedAdInteractionListener listener, Object videoListener) {
        if (destroyed) {
            return;
        }
        clickableViews.addAll(mediaViews);
        clickableViews.addAll(clickViews);
        for (View view : clickableViews) {
            view.setOnClickListener(v -> listener.onAdClicked(this));
        }
        listener.onAdShown(this);
    }

    public void destroy() {
        destroyed = true;
        for (View view : clickableViews) {
            view.setOnClickListener(null);
        }
        clickableViews.clear();
    }

    public interface FeedAdInteractionListener {
        void onAdClicked(MMFeedAd ad);

        void onAdError(MMFeedAd ad, MMAdError error);

        void onAdShown(MMFeedAd ad);
    }
}
