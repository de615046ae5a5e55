// Stand-in for the ad mediation SDK's reward video: once shown, it plays as a video watched to its end for the listener set by then.
package com.xiaomi.ad.mediation.rewardvideoad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.xiaomi.ad.mediation.MMAdError;

public class MMRewardVideoAd {
    private final String id;
    private RewardVideoAdInteractionListener listener;

    MMRewardVideoAd(String id) {
        this.id = id;
    }

    /**
     * Plays nothing: one task reports shown, complete, reward and closed, unlike the SDK, which
     * reports each as the real video plays.
     */
    public void showAd(Activity activity) {
        Log.i("MMRewardVideoAd", "show " + id);
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onAdShown(this);
            listener.onAdVideoComplete(this);
            listener.onAdReward(this, new MMAdReward());
            listener.onAdClosed(this);
        });
    }

    public void setInteractionListener(RewardVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public interface RewardVideoAdInteractionListener {
        void onAdError(MMRewardVideoAd ad, MMAdError error);

        void onAdShown(MMRewardVideoAd ad);

        void onAdReward(MMRewardVideoAd ad, MMAdReward reward);

        void onAdVideoSkipped(MMRewardVideoAd ad);

        void onAdClicked(MMRewardVideoAd ad);

        void onAdClosed(MMRewardVideoAd ad);

        void onAdVideoComplete(MMRewardVideoAd ad);
    }
}
