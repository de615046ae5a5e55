/*
 * Runs ads for a game activity from static state. init reads the ad app id, slot ids, a banner
 * scale string and a dash-separated placement string from the app's manifest metadata, starts the
 * mediation SDK, and queues a hidden banner. Every other method casts c to Activity and reads
 * those parsed fields, so init must run first and must be given an Activity. Banner, reward-video
 * and full-screen interstitial requests each load and then show from their load callbacks. Two
 * Timers reopen the video gate (isVideoShowTime) and the interstitial gate (isVideoShowTime2) on
 * fixed periods. A granted reward calls videoSuccess() in the game's JavaScript through ConchJNI.
 */
package zp.go;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.xiaomi.ad.common.util.MLog;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.bannermimo.MMAdBanner;
import com.xiaomi.ad.mediation.bannermimo.MMBannerAd;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMAdFullScreenInterstitial;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;
import com.xiaomi.ad.mediation.internal.config.IMediationConfigInitListener;
import com.xiaomi.ad.mediation.mimonew.MIMOAdSdkConfig;
import com.xiaomi.ad.mediation.mimonew.MiMoNewSdk;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdReward;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdRewardVideo;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;

import java.io.InputStream;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import layaair.game.browser.ConchJNI;

public class Adp {
    /**
     * Context stored by init; every method casts it to Activity, so passing a non-Activity context
     * makes those casts throw ClassCastException.
     */
    static Context c;
    /**
     * Set to false when addVideo2 is refused by the 30 s gate, and back to true once a reward
     * video loads.
     */
    public static boolean isShowAd = true;

    /**
     * Interstitial counterpart of isShowAd: set to false by a gated refusal in addScreenExit and
     * to true when createInterstitialAD gets an ad.
     */
    public static boolean isShowAd2 = true;

    static boolean isLoad = false;
    /**
     * Captured once in init from the configuration at that moment; it picks the interstitial
     * orientation and the reward-listener branch, and is not refreshed after a rotation.
     */
    private static boolean isLandscape = false;

    public static MMRewardVideoAd rewardVideoAd;

    /**
     * Holds the most recent banner from loadBannerAd; both containers write it, so it refers to
     * whichever banner loaded last.
     */
    static MMBannerAd adBanner;
    static MMFullScreenInterstitialAd adInterstitial;

    public static MMAdRewardVideo mAdRewardVideo;
    static MMAdFullScreenInterstitial mAdFullScreenInterstitial;

    /**
     * Set to true for placement digit "0" and false for "1" by both banner builders; a second
     * banner overwrites the first one's value.
     */
    static boolean isTop = true;
    static int isShowFull = 0;
    static TimerTask task;
    static TimerTask task2;
    static Timer timer;
    static Timer timer2;

    public static boolean isFirstShow = false;
    /**
     * Counter read by popWidow; startCheck adds 4000 per tick from this start, so the 143000
     * threshold is hit on the 35th tick ((143000 - 3000) / 4000 = 35).
     */
    static int nums = 3000;
    static boolean isVideoShow = false;
    public static boolean isVideoShowTime = true;//视频播放间隔时间
    public static boolean isVideoShowTime2 = true;
    /**
     * Each flag lets its timer method create its Timer on the first call only; later calls leave
     * the running schedule alone.
     */
    static boolean isFirstVideo = true, isFirstVideo2 = true;
    static FrameLayout bannerContainer, bannerContainer2;
    static String objName;
    /**
     * Metadata strings kept as Object: bid is the banner slot, sid the interstitial slot, and sx
     * and sy are banner scale factors parsed on each banner load.
     */
    private static Object appid, bid, sid, sx, sy;
    static Object name;
    static Object vid;
    private static int time;
    private static int isShowList;
    /**
     * Placement string "a-b-t-n": a picks top or bottom, b picks horizontal alignment, t and n are
     * parsed into time and isShowList. For example, "1-2-5-1" gives bottom-right, time 5 and
     * isShowList 1.
     */
    static String dir;
    static AlertDialog dialog;
    static MMFullScreenInterstitialAd iad;
    static boolean isStart = false;
    static boolean replyFresh = false;
    /**
     * Makes addBanner2_1 build bannerContainer2 once; later calls only show it again.
     */
    static boolean isBannerCreate = false;

    /**
     * Must be called once with an Activity before any other method here. It parses metadata,
     * starts the SDK, creates the interstitial and reward loaders, and adds the first banner about
     * one second later on the UI thread.
     */
    public static void init(Context c2) {
        c = c2;
        PackageManager pm = c.getPackageManager();
        PackageInfo packInfo = null;
        try {
            packInfo = pm.getPackageInfo(c.getPackageName(), PackageManager.GET_CONFIGURATIONS | PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // The first character of the "miid" value is dropped to form the app id; the video slot id
        // below is trimmed the same way.
        Object id = packInfo.applicationInfo.metaData.get("miid");
        appid = id.toString().substring(1);
        Object ids = packInfo.applicationInfo.metaData.get("ids");
        String ids2 = ids.toString();
        packInfo.applicationInfo.metaData.get("floatmi").toString();
        Object videoId = packInfo.applicationInfo.metaData.get("");
        vid = videoId.toString().substring(1);
        // "ids" carries the banner and interstitial slot ids joined by '@', so "b1@s1" gives bid
        // "b1" and sid "s1"; a value without '@' makes the second index throw.
        bid = ids2.split("@")[0];
        sid = ids2.split("@")[1];

        Object scale = packInfo.applicationInfo.metaData.get("scale");
        dir = packInfo.applicationInfo.metaData.get("dir").toString();
        // dir must have at least four dash-separated fields with integer third and fourth fields;
        // otherwise init throws here and nothing after this line runs.
        time = Integer.parseInt(dir.split("-")[2]);
        isShowList = Integer.parseInt(dir.split("-")[3]);
        Activity ac = (Activity) c;
        // The scale value is "x-y", so "1.2-1.0" later stretches each banner container 1.2 times
        // horizontally and leaves it unchanged vertically.
        sx = scale.toString().split("-")[0];
        sy = scale.toString().split("-")[1];
        Object objN = packInfo.applicationInfo.metaData.get("appName");
        String name = objN.toString();
        // The SDK is started before any loader is created below, so the loaders are built after
        // the init call has been made.
        initSDK(c, appid.toString(), name);
        int orientation = ac.getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            isLandscape = true;
        } else {
            isLandscape = false;
        }
        mAdFullScreenInterstitial = new MMAdFullScreenInterstitial(ac.getApplication(), sid.toString());
        mAdFullScreenInterstitial.onCreate();
        // The banner is queued on the main looper with a one-second delay, so it is added after
        // init returns; show and hide calls made before then find bannerContainer null and do
        // nothing.
        ac.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new Handler(c.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        addBanner(appid.toString(), bid.toString());
                    }
                }, 1 * 1000);
            }
        });
        // Initial reward loader; each addVideo2 call replaces it with a fresh one before loading.
        mAdRewardVideo = new MMAdRewardVideo(ac, vid.toString());
        mAdRewardVideo.onCreate();
    }


    /**
     * Returns the last interstitial that createInterstitialAD stored, or null if none has loaded
     * yet.
     */
    public static MMFullScreenInterstitialAd getAdInterstitial() {
        return adInterstitial;
    }

    /**
     * Starts the mediation SDK with debug logging off. A failed config init only reaches the empty
     * onFailed, so later load calls are still made.
     */
    public static void initSDK(Context c, String appid, String name) {
        AdNet.isAdScreenNeedClose();
        MiMoNewSdk.init(c.getApplicationContext(), appid, name, new MIMOAdSdkConfig.Builder()
                        .setDebug(false)  // 打印Log log
                        .build(),
                new IMediationConfigInitListener() {
                    @Override
                    public void onSuccess() {
                        MLog.d("SdkInit", "mediation config init success");
                    }

                    @Override
                    public void onFailed(int code) {

                    }
                });
    }


    /**
     * Builds the first banner container, places it from dir, starts a banner load into it and
     * attaches it to the activity hidden. addContentView requires the UI thread, which is why init
     * posts this call.
     */
    public static void addBanner(String appid, String bid) {
        Activity ac = (Activity) c;
        Point point = new Point();
        ac.getWindowManager().getDefaultDisplay().getSize(point);
        bannerContainer = new FrameLayout(c);
        LinearLayout layout = new LinearLayout(ac);
        LinearLayout.LayoutParams params0 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layout.setLayoutParams(params0);
        //添加顶部
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Defaults cover short placement strings: with dir "1", s[1] throws after d was set, the
        // catch resets d to "0", and the banner ends up top-left.
        String d = "0";
        String d2 = "0";
        try {
            String[] s = dir.split("-");
            d = s[0];
            d2 = s[1];
        } catch (Exception e) {
            d = "0";
        }

        // Gravity mapping: d "1" means BOTTOM and anything else TOP; d2 "1" adds
        // CENTER_HORIZONTAL, "2" adds RIGHT, and other values leave the default left edge. For
        // example, "1-1" gives BOTTOM|CENTER_HORIZONTAL.
        params.gravity = Gravity.TOP;
        if (d.equals("0")) {
            isTop = true;
        }

        if (d.equals("1")) {
            params.gravity = Gravity.BOTTOM;
            isTop = false;
        }

        if (d2.equals("1")) {
            params.gravity = params.gravity | Gravity.CENTER_HORIZONTAL;
        }
        if (d2.equals("2")) {
            params.gravity = params.gravity | Gravity.RIGHT;
        }
        try {
            AssetManager am = c.getAssets();
            InputStream in = am.open("a.png");
            Bitmap a = BitmapFactory.decodeStream(in);
            in.close();
            BitmapDrawable wal = new BitmapDrawable(a);
            wal.setAlpha(20);
        } catch (Exception e) {
        }
        // Load setup errors, such as a non-numeric scale, are caught here so the container is
        // still added to the screen.
        try {
            MMAdBanner mAdBanner = new MMAdBanner(c, bid.toString());
            mAdBanner.onCreate();
            loadBannerAd(mAdBanner, bannerContainer);
            bannerContainer.requestLayout();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The container is attached after its load has started; the params it holds then have
        // their bottom margin lowered by 30 pixels, and it stays GONE until showBannerAd.
        ac.addContentView(bannerContainer, params);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) bannerContainer.getLayoutParams();
        layoutParams.bottomMargin = layoutParams.bottomMargin - 30;
        bannerContainer.setVisibility(View.GONE);


    }


    /**
     * Hops to the UI thread because addBanner2_1 adds views.
     */
    public static void addBanner2() {
        ((Activity) c).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                addBanner2_1();
            }
        });
    }

    /**
     * On the first call, builds a second banner container with the same placement rules and shows
     * it at once. Later calls only post showBannerAd2.
     */
    public static void addBanner2_1() {
        if (isBannerCreate) {
            showBannerAd2();
            return;
        }
        isBannerCreate = true;
        Activity ac = (Activity) c;
        Point point = new Point();
        ac.getWindowManager().getDefaultDisplay().getSize(point);
        bannerContainer2 = new FrameLayout(c);
        LinearLayout layout = new LinearLayout(ac);
        LinearLayout.LayoutParams params0 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layout.setLayoutParams(params0);
        //添加顶部
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        String d = "0";
        String d2 = "0";
        try {
            String[] s = dir.split("-");
            d = s[0];
            d2 = s[1];
        } catch (Exception e) {
            d = "0";
        }
        params.gravity = Gravity.TOP;
        if (d.equals("0")) {
            isTop = true;
        }

        if (d.equals("1")) {
            params.gravity = Gravity.BOTTOM;
            isTop = false;
        }

        if (d2.equals("1")) {
            params.gravity = params.gravity | Gravity.CENTER_HORIZONTAL;
        }
        if (d2.equals("2")) {
            params.gravity = params.gravity | Gravity.RIGHT;
        }


        try {
            AssetManager am = ac.getAssets();
            InputStream in = am.open("a.png");
            Bitmap a = BitmapFactory.decodeStream(in);
            in.close();
            BitmapDrawable wal = new BitmapDrawable(a);
            wal.setAlpha(20);
        } catch (Exception e) {
        }
        try {
            MMAdBanner mAdBanner = new MMAdBanner(c, bid.toString());
            mAdBanner.onCreate();
            loadBannerAd(mAdBanner, bannerContainer2);
            bannerContainer2.requestLayout();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Unlike addBanner, no margin shift is applied here and the container is made visible
        // immediately.
        ac.addContentView(bannerContainer2, params);
        bannerContainer2.setVisibility(View.VISIBLE);


    }

    /**
     * Visibility changes are posted to the UI thread; the null check covers calls made before the
     * delayed addBanner has run.
     */
    public static void showBannerAd() {
        ((Activity) c).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (bannerContainer != null) {
                    System.out.println("showBanner");
                    bannerContainer.setVisibility(View.VISIBLE);
                }
            }
        });


    }

    /**
     * Hides the first container with GONE, so it takes no layout space; the banner in it is not
     * destroyed and can be shown again.
     */
    public static void hiddenBannerAd() {
        ((Activity) c).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (bannerContainer != null) {
                    System.out.println("hiddenBanner");
                    bannerContainer.setVisibility(View.GONE);
                }
            }
        });

    }


    /**
     * Same as showBannerAd for the second container, which exists only after addBanner2_1 has run
     * once.
     */
    public static void showBannerAd2() {
        ((Activity) c).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (bannerContainer2 != null) {
                    System.out.println("showBanner");
                    bannerContainer2.setVisibility(View.VISIBLE);
                }
            }
        });


    }

    /**
     * Hides the second container with GONE; a later addBanner2 call brings it back through
     * showBannerAd2.
     */
    public static void hiddenBannerAd2() {
        ((Activity) c).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (bannerContainer2 != null) {
                    System.out.println("hiddenBanner");
                    bannerContainer2.setVisibility(View.GONE);
                }
            }
        });

    }

    /**
     * Scales and clears the container, then requests a 600x90 banner into it. On load, the first
     * ad in the list is shown; when that ad is dismissed, a new banner object is loaded into the
     * same container 50 seconds later, and this repeats on each dismissal.
     */
    public static void loadBannerAd(MMAdBanner bannerAd, ViewGroup container) {
        // Scale is parsed on every load, so a non-numeric sx or sy throws NumberFormatException to
        // the caller.
        container.setScaleX(Float.parseFloat(sx.toString()));
        container.setScaleY(Float.parseFloat(sy.toString()));
        container.requestLayout();
        // Clearing the container first keeps a reload from stacking a new banner on top of the old
        // one.
        container.removeAllViews();
        MMAdConfig adConfig = new MMAdConfig();
        adConfig.supportDeeplink = true;
        adConfig.imageWidth = 640;
        adConfig.imageHeight = 320;
        adConfig.viewWidth = 600;
        adConfig.viewHeight = 90;

        adConfig.setBannerContainer(container);//广告容器　adContainer
        adConfig.setBannerActivity((Activity) c);
        bannerAd.load(adConfig, new MMAdBanner.BannerAdListener() {
            @Override
            public void onBannerAdLoadError(MMAdError mmAdError) {

            }

            @Override
            public void onBannerAdLoaded(List<MMBannerAd> list) {
                // Only the first ad in the returned list is used; any others are ignored.
                if (list != null && list.size() > 0) {
                    adBanner = list.get(0);
                }
                adBanner.show(new MMBannerAd.AdBannerActionListener() {
                    @Override
                    public void onAdShow() {
                        // Sets AdExt.isAdReady once a banner is actually displayed, not merely
                        // loaded.
                        AdExt.isAdReady = true;
                    }

                    @Override
                    public void onAdRenderFail(int i, String s) {

                    }

                    @Override
                    public void onAdClicked() {

                    }

                    @Override
                    public void onAdDismissed() {
                        // The reload captures the same container, so a dismissed banner is
                        // replaced in place after 50 seconds instead of building a new container.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                MMAdBanner mAdBanner = new MMAdBanner(c, bid.toString());
                                mAdBanner.onCreate();
                                loadBannerAd(mAdBanner, container);
                            }
                        }, 50 * 1000);
                    }
                });
            }
        });
    }

    /**
     * Starts, once, a Timer that reopens the interstitial gate every 40 s, with the first tick 40
     * s after this call. The schedule is fixed from that first call, so a later interstitial waits
     * only until the next tick: one shown at 70 s reopens at 80 s.
     */
    public static void addTimerSchedule2() {
        if (isFirstVideo2 == true) {
            isFirstVideo2 = false;
            timer2 = new Timer();
            timer2.schedule(new TimerTask() {
                @Override
                public void run() {
                    // UI thread
                    new Handler(c.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {

                        }
                    });

                    isVideoShowTime2 = true;
                }
            }, 40000, 40000);

        }
    }


    /**
     * Same as addTimerSchedule2, but for the video gate with a 30 s period. A video shown at 0 s
     * reopens the gate at 30 s, and one shown at 50 s reopens it at 60 s.
     */
    public static void addTimerSchedule() {
        if (isFirstVideo == true) {
            isFirstVideo = false;
            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // UI thread
                    new Handler(c.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {

                        }
                    });

                    isVideoShowTime = true;
                }
            }, 30000, 30000);
        }
    }

    /**
     * addVideoSafe and addVideo both post addVideo2 to the main looper, so they can be called from
     * any thread, including the game's script thread.
     */
    public static void addVideoSafe() {
        new Handler(c.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                addVideo2();
            }
        });
    }


    public static void addVideo() {
        new Handler(c.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                addVideo2();
            }
        });
    }


    /**
     * Gated reward video. A refused call marks isShowAd false and returns. An accepted call closes
     * the gate, builds a new loader, loads the video and shows it on load; a granted reward runs
     * videoSuccess() in the game script.
     */
    public static void addVideo2() {
        if (isVideoShowTime == false) {
            isShowAd = false;
            Toast.makeText(c, "", Toast.LENGTH_LONG).show();
            return;
        } else {
            Toast.makeText(c, "", Toast.LENGTH_SHORT).show();
        }
        // The gate is closed before the load starts, so a failed load still uses up the slot until
        // the next timer tick reopens it.
        isVideoShowTime = false;
        Activity activity = (Activity) c;
        mAdRewardVideo = new MMAdRewardVideo(activity, vid.toString());
        mAdRewardVideo.onCreate();
        MMAdConfig adConfig = new MMAdConfig();
        adConfig.supportDeeplink = true;
        adConfig.imageHeight = 1920;
        adConfig.imageWidth = 1080;
        adConfig.viewWidth = 1080;
        adConfig.viewHeight = 1920;
        adConfig.rewardName = "";
        adConfig.userId = "test1234";
        adConfig.setRewardVideoActivity(activity);//广告容器
        // The two branches differ only in the reward path: landscape posts RunJS through
        // runOnUiThread, while portrait calls it directly and also sets isVideoShow.
        if (isLandscape == true) {
            mAdRewardVideo.load(adConfig, new MMAdRewardVideo.RewardVideoAdListener() {
                @Override
                public void onRewardVideoAdLoadError(MMAdError mmAdError) {
                }

                @Override
                public void onRewardVideoAdLoaded(MMRewardVideoAd mmRewardVideoAd) {
                    if (mmRewardVideoAd != null) {
                        isShowAd = true;
                        rewardVideoAd = mmRewardVideoAd;
                        // The ad is shown first and its interaction listener is attached right
                        // after, in the same callback.
                        rewardVideoAd.showAd(activity);
                        rewardVideoAd.setInteractionListener(new MMRewardVideoAd.RewardVideoAdInteractionListener() {
                            @Override
                            public void onAdError(MMRewardVideoAd mmRewardVideoAd, MMAdError mmAdError) {

                            }

                            @Override
                            public void onAdShown(MMRewardVideoAd mmRewardVideoAd) {

                            }

                            @Override
                            public void onAdReward(MMRewardVideoAd mmRewardVideoAd, MMAdReward mmAdReward) {
                                //奖励
                                Toast.makeText(activity, "", Toast.LENGTH_LONG).show();
                                activity.runOnUiThread(new Runnable() {//在主线程执行js
                                    @Override
                                    public void run() {
                                        // Runs the game's videoSuccess() from the UI thread after
                                        // the SDK reports the reward.
                                        ConchJNI.RunJS("videoSuccess()");
                                    }
                                });
                            }

                            @Override
                            public void onAdVideoSkipped(MMRewardVideoAd mmRewardVideoAd) {
                            }

                            @Override
                            public void onAdClicked(MMRewardVideoAd mmRewardVideoAd) {

                            }

                            @Override
                            public void onAdClosed(MMRewardVideoAd mmRewardVideoAd) {
                            }

                            @Override
                            public void onAdVideoComplete(MMRewardVideoAd mmRewardVideoAd) {
                            }
                        });
                    }
                }


            });
        } else {


            adConfig.imageHeight = 1920;
            adConfig.imageWidth = 1080;
            mAdRewardVideo.load(adConfig, new MMAdRewardVideo.RewardVideoAdListener() {
                @Override
                public void onRewardVideoAdLoadError(MMAdError mmAdError) {

                }

                @Override
                public void onRewardVideoAdLoaded(MMRewardVideoAd mmRewardVideoAd) {
                    if (mmRewardVideoAd != null) {
                        isShowAd = true;
                        rewardVideoAd = mmRewardVideoAd;
                        rewardVideoAd.showAd(activity);
                        rewardVideoAd.setInteractionListener(new MMRewardVideoAd.RewardVideoAdInteractionListener() {
                            @Override
                            public void onAdError(MMRewardVideoAd mmRewardVideoAd, MMAdError mmAdError) {
                            }

                            @Override
                            public void onAdShown(MMRewardVideoAd mmRewardVideoAd) {

                            }

                            @Override
                            public void onAdReward(MMRewardVideoAd mmRewardVideoAd, MMAdReward mmAdReward) {
                                //奖励
                                Toast.makeText(activity, "", Toast.LENGTH_LONG).show();
                                // In portrait, videoSuccess() runs on whatever thread delivers
                                // onAdReward, and isVideoShow is set only on this path.
                                ConchJNI.RunJS("videoSuccess()");
                                isVideoShow = true;
                            }

                            @Override
                            public void onAdVideoSkipped(MMRewardVideoAd mmRewardVideoAd) {
                            }

                            @Override
                            public void onAdClicked(MMRewardVideoAd mmRewardVideoAd) {

                            }

                            @Override
                            public void onAdClosed(MMRewardVideoAd mmRewardVideoAd) {

                            }

                            @Override
                            public void onAdVideoComplete(MMRewardVideoAd mmRewardVideoAd) {

                            }
                        });
                    }
                }
            });
        }
        // Starts the 30 s reopen timer on the first accepted call; on later calls it does nothing.
        addTimerSchedule();
    }



    public static void jsVideo() {

    }


    /**
     * Loads and shows an interstitial immediately, without the 40 s gate that addScreenExit
     * applies.
     */
    public static void addScreeenExit() {
        iad = createInterstitialAD((Activity) c, sid.toString());
    }

    /**
     * Gated interstitial: if the 40 s gate is closed, it marks isShowAd2 false and returns.
     * Otherwise it closes the gate, requests an interstitial and makes sure the reopen timer is
     * running.
     */
    public static void addScreenExit(final Context context) {
        final Activity activity = (Activity) context;
        if (isVideoShowTime2 == false) {
            isShowAd2 = false;
            return;
        }
        isVideoShowTime2 = false;
        iad = createInterstitialAD(activity, sid.toString());
        addTimerSchedule2();
    }


    /**
     * Builds a full-screen config whose orientation follows isLandscape, creates a new loader for
     * slot id, and loads it. On success it stores the ad, sets isShowAd2 and shows it. The return
     * value is adInterstitial as it stands when load returns, which is the earlier ad if the
     * callback arrives later.
     */
    public static MMFullScreenInterstitialAd createInterstitialAD(final Activity activity, String id) {
        try {
            MMAdConfig adConfig = new MMAdConfig();
            adConfig.supportDeeplink = true;
            adConfig.imageHeight = 1920;
            adConfig.imageWidth = 1080;
            adConfig.viewWidth = 1080;
            adConfig.viewHeight = 1920;
            adConfig.interstitialOrientation = isLandscape ? MMAdConfig.Orientation.ORIENTATION_HORIZONTAL : MMAdConfig.Orientation.ORIENTATION_VERTICAL;
            adConfig.setInsertActivity(activity);
            MMAdFullScreenInterstitial mAd = new MMAdFullScreenInterstitial(activity, id);
            mAd.onCreate();
            mAd.load(adConfig, new MMAdFullScreenInterstitial.FullScreenInterstitialAdListener() {
                @Override
                public void onFullScreenInterstitialAdLoadError(MMAdError mmAdError) {

                }

                @Override
                public void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd ad) {

                    if (ad != null) {
                        adInterstitial = ad;
                        isShowAd2 = true;
                        adInterstitial.showAd(activity);
                        adInterstitial.setInteractionListener(new MMFullScreenInterstitialAd.FullScreenInterstitialAdInteractionListener() {
                            @Override
                            public void onAdRenderFail(MMFullScreenInterstitialAd mmFullScreenInterstitialAd, int i, String s) {
                            }

                            @Override
                            public void onAdShown(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {

                            }

                            @Override
                            public void onAdVideoSkipped(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {

                            }

                            @Override
                            public void onAdClicked(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
                            }

                            @Override
                            public void onAdClosed(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {

                            }

                            @Override
                            public void onAdVideoComplete(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {

                            }
                        });
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Also reached after a caught setup exception, in which case the caller gets whatever
        // interstitial was stored before.
        return adInterstitial;
    }

    /**
     * Returns early unless both isShowList and time are positive; time only enables the feature,
     * since the delays are fixed. Otherwise it schedules up to three interstitials for slot s, at
     * 10 s, 110 s and 210 s, each skipped if AdNet.isClose is true at that moment.
     */
    public static void addScreen(String sid, final String s) {
        final Activity activity = (Activity) c;
        if (isShowList <= 0) {
            return;
        }
        if (time <= 0) {
            return;
        }
        // Each step posts to the main looper, and the next delay starts only when the previous
        // runnable runs, so the delays add up to 10, 10+100 and 10+100+100 seconds.
        new Thread() {
            @Override
            public void run() {
                new Handler(activity.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (AdNet.isClose == false) {
                            iad = createInterstitialAD(activity, s);
                        }
                        new Thread() {
                            @Override
                            public void run() {
                                new Handler(activity.getMainLooper()).postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (AdNet.isClose == false) {
                                            iad = createInterstitialAD(activity, s);
                                        }
                                        new Thread() {
                                            @Override
                                            public void run() {
                                                new Handler(activity.getMainLooper()).postDelayed(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        if (AdNet.isClose == false) {
                                                            iad = createInterstitialAD(activity, s);
                                                        }
                                                    }
                                                }, 100 * 1000);
                                            }
                                        }.start();
                                    }
                                }, 100 * 1000);
                            }
                        }.start();
                    }
                }, 10 * 1000);
            }
        }.start();
    }


    /**
     * Applies the gated interstitial path using the context stored by init.
     */
    public static void addScreeenExit2() {
        addScreenExit(c);
    }

    /**
     * Each call starts another 4 s Timer, with its first tick right away. Each tick posts, 3 s
     * later, an increment of nums by 4000 and a popWidow check. From nums 3000, the 35th tick
     * fires at 136 s and reaches 143000 at about 139 s; calling this twice doubles the increment
     * rate.
     */
    public static void startCheck() {
        final Activity ac = (Activity) c;
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                new Handler(ac.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        nums += 4000;
                        popWidow();
                    }
                }, 3000);
            }
        }, 0, 4000);
    }

    // Shows a dialog once the check counter reaches its threshold
    public static void popWidow() {
        // Only isShowList 0 disables this check. Because nums moves from 3000 in steps of 4000, it
        // equals 143000 exactly once, so the non-cancelable dialog is built and shown only once
        // per process; its negative button dismisses it explicitly.
        if (isShowList == 0) {
            return;
        }
        if (nums == 143000) {
            Activity ac = (Activity) c;
            dialog = new AlertDialog.Builder(ac).setTitle("").
                    setMessage("").setNegativeButton("\ufffd\ufffd\ufffd\ufffd", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int which) {
                            dialog.dismiss();
                        }
                    }).setPositiveButton("\ufffd\ufffd", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int which) {
                        }
                    }).
                    setCancelable(false).
                    show();
        }


    }

    public static void showBannerLayout(FrameLayout.LayoutParams layoutParams) {

    }

}
