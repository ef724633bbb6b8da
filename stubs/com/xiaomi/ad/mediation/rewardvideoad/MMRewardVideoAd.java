// Stand-in for the ad mediation SDK (not here); see README.md and MMAdSupply. showAd shows a
// plain full-screen dialog and reports onAdShown; its buttons click, skip (then close), watch to
// the end (video complete, then the reward, then close) or close.
package com.xiaomi.ad.mediation.rewardvideoad;

import android.app.Activity;
import android.app.Dialog;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.MMAdSupply;

import java.util.LinkedHashMap;
import java.util.Map;

public class MMRewardVideoAd {
    private final String text;
    private RewardVideoAdInteractionListener listener;
    private Dialog dialog;

    MMRewardVideoAd(String text) {
        this.text = text;
    }

    public void setInteractionListener(RewardVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showAd(Activity activity) {
        Map<String, Runnable> buttons = new LinkedHashMap<>();
        buttons.put("Open", () -> listener.onAdClicked(this));
        buttons.put("Skip", () -> {
            listener.onAdVideoSkipped(this);
            close();
        });
        buttons.put("Watch to the end", () -> {
            listener.onAdVideoComplete(this);
            listener.onAdReward(this, new MMAdReward());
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

    public interface RewardVideoAdInteractionListener {
        void onAdShown(MMRewardVideoAd ad);

        void onAdReward(MMRewardVideoAd ad, MMAdReward reward);

        void onAdClicked(MMRewardVideoAd ad);

        void onAdError(MMRewardVideoAd ad, MMAdError error);

        void onAdVideoComplete(MMRewardVideoAd ad);

        void onAdVideoSkipped(MMRewardVideoAd ad);

        void onAdClosed(MMRewardVideoAd ad);
    }
}
