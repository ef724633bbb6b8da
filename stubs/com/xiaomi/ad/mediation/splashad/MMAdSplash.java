// Stand-in for the ad mediation SDK (not here); see README.md and MMAdSupply. A load serves the
// next splash text put in for this ad unit id: a plain view in the config's splash container,
// reported by onAdShow. A tap on it dismisses it.
package com.xiaomi.ad.mediation.splashad;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.MMAdSupply;

public class MMAdSplash {
    private final String adUnitId;

    public MMAdSplash(Context context, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void onCreate() {
    }

    public void load(MMAdConfig config, SplashAdInteractionListener listener) {
        MMAdSupply.serve(adUnitId, String.class, text -> {
            ViewGroup container = config.getContainer();
            TextView view = new TextView(container.getContext());
            view.setText(text);
            view.setOnClickListener(v -> {
                container.removeView(view);
                listener.onAdDismissed();
            });
            container.addView(view);
            listener.onAdShow();
        }, listener::onError);
    }

    public interface SplashAdInteractionListener {
        void onAdClicked();

        void onError(MMAdError error);

        void onAdShow();

        void onAdDismissed();

        void onAdSkip();
    }
}
