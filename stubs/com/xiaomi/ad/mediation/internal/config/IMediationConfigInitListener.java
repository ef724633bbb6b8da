// Stand-in for the ad mediation SDK (not here); see README.md and MMAdSupply.
package com.xiaomi.ad.mediation.internal.config;

public interface IMediationConfigInitListener {
    void onSuccess();

    void onFailed(int code);
}
