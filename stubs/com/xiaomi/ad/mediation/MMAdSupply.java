// Stand-in for the ad mediation SDK (not here); see README.md. Nothing is served unless a caller
// put it in beforehand: MMAdSupply.put(adUnitId, ad) queues, for that ad unit id, an MMFeedAd
// (feed ads), a String (the text of an SDK banner, splash, full-screen or reward ad) or an
// MMAdError. Each load takes the next one on the main thread; with none left it reports no fill.
package com.xiaomi.ad.mediation;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

public class MMAdSupply {
    private static final int NO_FILL = -300;
    private static final Map<String, ArrayDeque<Object>> ads = new HashMap<>();
    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static synchronized void put(String adUnitId, Object ad) {
        ads.computeIfAbsent(adUnitId, id -> new ArrayDeque<>()).add(ad);
    }

    public static synchronized void clear() {
        ads.clear();
    }

    private static synchronized Object take(String adUnitId) {
        ArrayDeque<Object> queue = ads.get(adUnitId);
        return queue == null ? null : queue.poll();
    }

    /** Answers a load on the main thread: the next ad of the given type, or an error. */
    public static <T> void serve(String adUnitId, Class<T> type, Consumer<T> onAd, Consumer<MMAdError> onError) {
        handler.post(() -> {
            Object ad = take(adUnitId);
            if (type.isInstance(ad)) {
                onAd.accept(type.cast(ad));
            } else {
                onError.accept(ad instanceof MMAdError ? (MMAdError) ad : new MMAdError(NO_FILL, "no fill"));
            }
        });
    }

    /** A plain full-screen dialog with the ad's text and one button a label. */
    public static Dialog showFullScreen(Activity activity, String text, Map<String, Runnable> buttons) {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView textView = new TextView(activity);
        textView.setText(text);
        layout.addView(textView);
        for (Map.Entry<String, Runnable> entry : buttons.entrySet()) {
            Button button = new Button(activity);
            button.setText(entry.getKey());
            button.setOnClickListener(v -> entry.getValue().run());
            layout.addView(button);
        }
        dialog.setContentView(layout);
        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }
}
