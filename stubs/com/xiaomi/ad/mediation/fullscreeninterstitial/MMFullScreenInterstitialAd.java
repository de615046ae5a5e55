// Stand-in for the ad mediation SDK's interstitial ad: once shown, it tells the listener set by then that it was shown.
package com.xiaomi.ad.mediation.fullscreeninterstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class MMFullScreenInterstitialAd {
    private final String id;
    private FullScreenInterstitialAdInteractionListener listener;

    MMFullScreenInterstitialAd(String id) {
        this.id = id;
    }

    /**
     * Shows nothing: it logs and posts onAdShown only, unlike the SDK, which displays the ad and
     * later reports when it is closed.
     */
    public void showAd(Activity activity) {
        Log.i("MMFullScreenInterstitialAd", "show " + id);
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdShown(this));
    }

    public void setInteractionListener(FullScreenInterstitialAdInteractionListener listener) {
        this.listener = listener;
    }

    public interface FullScreenInterstitialAdInteractionListener {
        void onAdRenderFail(MMFullScreenInterstitialAd ad, int code, String message);

        void onAdShown(MMFullScreenInterstitialAd ad);

        void onAdVideoSkipped(MMFullScreenInterstitialAd ad);

        void onAdClicked(MMFullScreenInterstitialAd ad);

        void onAdClosed(MMFullScreenInterstitialAd ad);

        void onAdVideoComplete(MMFullScreenInterstitialAd ad);
    }
}
