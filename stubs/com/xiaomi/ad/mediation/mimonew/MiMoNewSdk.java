// Stand-in for the ad mediation SDK (not here); see README.md and MMAdSupply. Init reports success.
package com.xiaomi.ad.mediation.mimonew;

import android.content.Context;
import android.util.Log;

import com.xiaomi.ad.mediation.internal.config.IMediationConfigInitListener;

public class MiMoNewSdk {
    public static void init(Context context, String appId, String appName, MIMOAdSdkConfig config, IMediationConfigInitListener listener) {
        Log.i("MiMoNewSdk", "init " + appId + " " + appName + " debug " + config.debug + " staging " + config.staging);
        listener.onSuccess();
    }
}
