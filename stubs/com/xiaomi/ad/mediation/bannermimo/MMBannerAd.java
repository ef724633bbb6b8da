// Stand-in for the ad mediation SDK (not here); see README.md and MMAdSupply. show puts a plain
// view into the banner container and reports onAdShow; a click on it reports onAdClicked.
package com.xiaomi.ad.mediation.bannermimo;

import android.view.ViewGroup;
import android.widget.TextView;

public class MMBannerAd {
    private final ViewGroup container;
    private final TextView view;

    MMBannerAd(ViewGroup container, String text) {
        this.container = container;
        this.view = new TextView(container.getContext());
        view.setText(text);
    }

    public void show(AdBannerActionListener listener) {
        view.setOnClickListener(v -> listener.onAdClicked());
        container.addView(view);
        listener.onAdShow();
    }

    public void destroy() {
        container.removeView(view);
    }

    public interface AdBannerActionListener {
        void onAdShow();

        void onAdClicked();

        void onAdDismissed();

        void onAdRenderFail(int code, String msg);
    }
}
