// Stand-in for the ad mediation SDK (not here); see README.md and MMAdSupply. A load serves the
// next MMFeedAd put in for this ad unit id.
package com.xiaomi.ad.mediation.feedad;

import android.content.Context;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.MMAdSupply;

import java.util.Collections;
import java.util.List;

public class MMAdFeed {
    private final String adUnitId;

    public MMAdFeed(Context context, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void onCreate() {
    }

    public void load(MMAdConfig config, FeedAdListener listener) {
        MMAdSupply.serve(adUnitId, MMFeedAd.class, ad -> listener.onFeedAdLoaded(Collections.singletonList(ad)), listener::onFeedAdLoadError);
    }

    public interface FeedAdListener {
        void onFeedAdLoadError(MMAdError error);

        void onFeedAdLoaded(List<MMFeedAd> ads);
    }
}
