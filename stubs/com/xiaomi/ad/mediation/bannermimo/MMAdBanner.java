// Stand-in for the ad mediation SDK (not here); see README.md and MMAdSupply. A load serves the
// next banner text put in for this ad unit id, shown in the config's banner container.
package com.xiaomi.ad.mediation.bannermimo;

import android.content.Context;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.MMAdSupply;

import java.util.Collections;
import java.util.List;

public class MMAdBanner {
    private final String adUnitId;

    public MMAdBanner(Context context, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void onCreate() {
    }

    public void load(MMAdConfig config, BannerAdListener listener) {
        MMAdSupply.serve(adUnitId, String.class,
                text -> listener.onBannerAdLoaded(Collections.singletonList(new MMBannerAd(config.getContainer(), text))),
                listener::onBannerAdLoadError);
    }

    public interface BannerAdListener {
        void onBannerAdLoadError(MMAdError error);

        void onBannerAdLoaded(List<MMBannerAd> ads);
    }
}
