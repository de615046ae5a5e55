// Stand-in for the ad mediation SDK's banner ad: shows a plain solid placeholder of the config's view size in the banner container; a click on it closes it.
package com.xiaomi.ad.mediation.bannermimo;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.xiaomi.ad.mediation.MMAdConfig;

public class MMBannerAd {
    private final String id;
    private final MMAdConfig config;

    MMBannerAd(String id, MMAdConfig config) {
        this.id = id;
        this.config = config;
    }

    public void show(AdBannerActionListener listener) {
        View ad = new View(config.bannerContainer.getContext());
        ad.setBackgroundColor(Color.rgb(255, 152, 0));
        ad.setContentDescription("ad " + id);
        ad.setOnClickListener(view -> {
            config.bannerContainer.removeView(view);
            listener.onAdDismissed();
        });
        config.bannerContainer.addView(ad, new ViewGroup.LayoutParams(config.viewWidth, config.viewHeight));
        listener.onAdShow();
    }

    public interface AdBannerActionListener {
        void onAdShow();

        void onAdRenderFail(int code, String message);

        void onAdClicked();

        void onAdDismissed();
    }
}
