// Stand-in for the game center SDK (not here); see README.md. Login answers 0 with a local
// account; exit asks with a plain dialog, and confirming reports 10001.
package com.xiaomi.gamecenter.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.util.Log;

import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;

import java.util.UUID;

public class MiCommplatform {
    public static final String TAG = "MiCommplatform";
    private static final MiCommplatform instance = new MiCommplatform();

    public static MiCommplatform getInstance() {
        return instance;
    }

    public void onUserAgreed(Activity activity) {
        Log.i(TAG, "user agreed");
    }

    /**
     * The real miLogin signs the player into their account; here no one is asked and the uid is
     * always "local".
     */
    public void miLogin(Activity activity, OnLoginProcessListener listener) {
        MiAccountInfo account = new MiAccountInfo("local", UUID.randomUUID().toString());
        Log.i(TAG, "login 0 uid " + account.getUid());
        listener.finishLoginProcess(0, account);
    }

    public void miAppExit(Activity activity, OnExitListner listener) {
        new AlertDialog.Builder(activity)
                .setMessage("Exit the game?")
                .setPositiveButton("Exit", (dialog, which) -> listener.onExit(10001))
                .setNegativeButton("Cancel", null)
                .show();
    }
}
