// Stand-in for the ad mediation SDK (not here); see README.md and MMAdSupply.
package com.xiaomi.ad.mediation.rewardvideoad;

public class MMAdReward {
}
