/*
 * Wraps a full-screen loading dialog whose root, tips and percent views the caller fills and
 * restyles while it shows. showSplash and dismissSplash pass straight to the Dialog.
 */
package demo;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

/**
 * The loading screen laid over the game until the script calls hideSplash.
 */
public class SplashDialog extends Dialog {
    private final View root;
    private final TextView tipsView;
    private final TextView percentView;

    public SplashDialog(Context context) {
        // The content view must be set before the findViewById calls below, or they would find
        // nothing. setCancelable(false) keeps the back key from closing the screen.
        super(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        setContentView(R.layout.splash_dialog);
        setCancelable(false);
        root = findViewById(R.id.splash_root);
        tipsView = (TextView) findViewById(R.id.splash_tips);
        percentView = (TextView) findViewById(R.id.splash_percent);
    }

    public void showSplash() {
        show();
    }

    public void dismissSplash() {
        dismiss();
    }

    public void setPercent(int percent) {
        // The int is shown as is with a percent sign, so 42 reads "42%"; any rounding happens
        // before the call.
        percentView.setText(percent + "%");
    }

    /**
     * The tips are shown one a line, in the array's order.
     */
    public void setTips(String[] tips) {
        tipsView.setText(TextUtils.join("\n", tips));
    }

    public void setFontColor(int color) {
        tipsView.setTextColor(color);
        percentView.setTextColor(color);
    }

    public void setBackgroundColor(int color) {
        root.setBackgroundColor(color);
    }

    public void showTextInfo(boolean show) {
        // INVISIBLE rather than GONE keeps the views' space, so the layout does not shift when the
        // text comes back.
        int visibility = show ? View.VISIBLE : View.INVISIBLE;
        tipsView.setVisibility(visibility);
        percentView.setVisibility(visibility);
    }
}
