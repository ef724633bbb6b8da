// Stand-in for the ad mediation SDK (not here); see README.md and MMAdSupply.
package com.xiaomi.ad.common.util;

import android.util.Log;

public class MLog {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
