// Stand-in for the ad mediation SDK (not here); see README.md and MMAdSupply. showAd shows a
// plain full-screen dialog and reports onAdShown; its buttons click, skip (then close) or close.
package com.xiaomi.ad.mediation.fullscreeninterstitial;

import android.app.Activity;
import android.app.Dialog;

import com.xiaomi.ad.mediation.MMAdSupply;

import java.util.LinkedHashMap;
import java.util.Map;

public class MMFullScreenInterstitialAd {
    private final String text;
    private FullScreenInterstitialAdInteractionListener listener;
    private Dialog dialog;

    MMFullScreenInterstitialAd(String text) {
        this.text = text;
    }

    public void setInteractionListener(FullScreenInterstitialAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showAd(Activity activity) {
        Map<String, Runnable> buttons = new LinkedHashMap<>();
        buttons.put("Open", () -> listener.onAdClicked(this));
        buttons.put("Skip", () -> {
            listener.onAdVideoSkipped(this);
            close();
        });
        buttons.put("Close", this::close);
        dialog = MMAdSupply.showFullScreen(activity, text, buttons);
        listener.onAdShown(this);
    }

    private void close() {
        dialog.dismiss();
        listener.onAdClosed(this);
    }

    public interface FullScreenInterstitialAdInteractionListener {
        void onAdShown(MMFullScreenInterstitialAd ad);

        void onAdClicked(MMFullScreenInterstitialAd ad);

        void onAdClosed(MMFullScreenInterstitialAd ad);

        void onAdRenderFail(MMFullScreenInterstitialAd ad, int errorCode, String msg);

        void onAdVideoSkipped(MMFullScreenInterstitialAd ad);

        void onAdVideoComplete(MMFullScreenInterstitialAd ad);
    }
}
