// Stand-in for the ad mediation SDK's reward, handed to onAdReward when a stand-in video is watched to its end.
package com.xiaomi.ad.mediation.rewardvideoad;

public class MMAdReward {
}
