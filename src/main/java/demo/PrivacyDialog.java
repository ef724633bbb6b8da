/*
 * Gates startup on a consent dialog shown over the static activity field, which must be set before
 * showPrivacyDialog is called, or that first call fails with a NullPointerException. The choice
 * persists in shared preferences, so the dialog appears only until the user agrees once.
 */
package demo;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.support.v4.app.ActivityCompat;
import android.view.View;

/**
 * Asks for consent before anything starts. Agreeing records it where JSBridge.onBtnPrivateOK reads
 * it and requests the permissions with request code 1, whose result runs initAll; refusing ends
 * the process. Once consent is recorded, a later launch goes straight to the request.
 */
public class PrivacyDialog {
    public static Activity activity;

    public static void showPrivacyDialog() {
        // The file name and key are literal strings; changing either loses consent that was
        // already recorded.
        final SharedPreferences preferences = activity.getSharedPreferences("privete", 0);
        if (preferences.getBoolean("default", false)) {
            requestPermissions(activity);
            return;
        }
        final Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.private_activity_dialog);
        // Not cancelable, so back or an outside tap cannot skip both buttons.
        dialog.setCancelable(false);
        dialog.findViewById(R.id.privacy_agree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                preferences.edit().putBoolean("default", true).apply();
                requestPermissions(activity);
            }
        });
        dialog.findViewById(R.id.privacy_refuse).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ends the process at once, without finishing the activity.
                android.os.Process.killProcess(android.os.Process.myPid());
            }
        });
        dialog.show();
    }

    /**
     * The permissions that the app asks for, with request code 1, whose result runs initAll.
     */
    static void requestPermissions(Activity activity) {
        // The outcome arrives in the activity's permission-result callback, keyed by request code
        // 1.
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE}, 1);
    }
}
