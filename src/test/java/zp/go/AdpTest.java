/*
 * Drives Adp through MainActivity under Robolectric and checks what reaches the screen, the logs
 * and Adp's static fields. The ad classes here answer loads and shows by posting to the main
 * looper, so each test advances that looper by hand. Tasks that Adp posts from its own threads are
 * first awaited by idleForPosted. Per-test settings go into the app's manifest metadata before
 * start(), and reset() reopens the static flags that one test's calls would leave closed for the
 * next. The interstitial class logs each show and the game bridge logs each script, which logs()
 * reads back.
 */
package zp.go;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class AdpTest {
    /**
     * Tests move this looper's clock with idle and idleFor, which is what runs due tasks,
     * including the delayed ones Adp posts.
     */
    private final ShadowLooper looper = shadowOf(Looper.getMainLooper());

    /**
     * Adp and AdExt keep their state in static fields that can carry over between tests, so each
     * test starts with both video time flags true, no banner made and no ad marked ready; without
     * this, results could depend on test order.
     */
    @Before
    public void reset() {
        Adp.isVideoShowTime = Adp.isVideoShowTime2 = true;
        Adp.isBannerCreate = false;
        AdExt.isAdReady = false;
    }

    /**
     * The app's own manifest metadata as Robolectric keeps it; a test puts dir or scale here
     * before start() so they are in place when Adp starts.
     */
    private static Bundle metaData() {
        return shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).getInternalMutablePackageInfo("zp.go").applicationInfo.metaData;
    }

    // Starts the app as its launcher does and lets the banner's 1 s delay pass
    private Activity start() {
        // setup() takes the activity through create, start and resume, which calls Adp.init; the
        // banner appears only after the looper is idled 1 s.
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        looper.idleFor(Duration.ofSeconds(1));
        return activity;
    }

    // Waits (2 s at most) until a thread of Adp has posted a task due in that many seconds, then runs the main looper that far
    private void idleForPosted(long seconds) throws InterruptedException {
        // due is the looper clock now plus the wait: with uptime 5000 ms and seconds 9 it is 14000
        // ms.
        Duration due = Duration.ofMillis(SystemClock.uptimeMillis()).plusSeconds(seconds);
        // Polling up to 200 times at 10 ms caps the wait at about 2 s; if nothing that late is
        // scheduled by then, the looper is still idled and the test's asserts report the miss.
        for (int i = 0; i < 200 && looper.getLastScheduledTaskTime().compareTo(due) < 0; i++) {
            Thread.sleep(10);
        }
        // Idling exactly seconds reaches due, so the awaited task runs.
        looper.idleFor(Duration.ofSeconds(seconds));
    }

    /**
     * Messages logged under tag, in logging order; they accumulate for the whole test, so counts
     * include every start() within one test.
     */
    private static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    /**
     * Before idling, the content view is empty; after 1 s the banner container is its first child,
     * top-centre and hidden. Its ad view is 600 px wide because the ad view takes its width from
     * the viewWidth Adp puts in the banner config.
     */
    @Test
    public void startAddsAHiddenBannerWithAnAdAfter1s() {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertEquals(0, content.getChildCount());
        looper.idleFor(Duration.ofSeconds(1));
        assertSame(Adp.bannerContainer, content.getChildAt(0));
        assertEquals(Gravity.TOP | Gravity.CENTER_HORIZONTAL, ((FrameLayout.LayoutParams) Adp.bannerContainer.getLayoutParams()).gravity);
        assertEquals(View.GONE, Adp.bannerContainer.getVisibility());
        assertEquals(600, Adp.bannerContainer.getChildAt(0).getLayoutParams().width);
        // False after reset(), the flag is expected true by the time the banner ad is in.
        assertTrue(AdExt.isAdReady);
    }

    /**
     * dir 1-2-30-1 is expected to move the banner from the default top centre to bottom right, and
     * scale 0.5-2.0 splits at the dash into X scale 0.5 and Y scale 2.0.
     */
    @Test
    public void bannerIsPlacedByDirAndScaledByScale() {
        metaData().putString("dir", "1-2-30-1");
        metaData().putString("scale", "0.5-2.0");
        start();
        assertEquals(Gravity.BOTTOM | Gravity.RIGHT, ((FrameLayout.LayoutParams) Adp.bannerContainer.getLayoutParams()).gravity);
        assertEquals(0.5f, Adp.bannerContainer.getScaleX(), 0f);
        assertEquals(2.0f, Adp.bannerContainer.getScaleY(), 0f);
    }

    @Test
    public void showAndHideBanner() {
        start();
        Adp.showBannerAd();
        assertEquals(View.VISIBLE, Adp.bannerContainer.getVisibility());
        Adp.hiddenBannerAd();
        assertEquals(View.GONE, Adp.bannerContainer.getVisibility());
    }

    @Test
    public void addBanner2AddsAVisibleBannerOnceThenShowsItAgain() {
        ViewGroup content = start().findViewById(android.R.id.content);
        // The first call needs an idle for its ad to load; the second call, after hiding, reuses
        // the same container and shows it at once, so content holds just the two banners.
        Adp.addBanner2();
        looper.idle();
        FrameLayout banner = Adp.bannerContainer2;
        assertSame(content, banner.getParent());
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(1, banner.getChildCount());
        Adp.hiddenBannerAd2();
        assertEquals(View.GONE, banner.getVisibility());
        Adp.addBanner2();
        assertSame(banner, Adp.bannerContainer2);
        assertEquals(2, content.getChildCount());
        assertEquals(View.VISIBLE, banner.getVisibility());
        View first = Adp.bannerContainer.getChildAt(0);
        // A click makes the ad view remove itself; within 50 s Adp is expected to put one new ad
        // in the second container, while the first banner keeps its same ad view.
        banner.getChildAt(0).performClick();
        looper.idleFor(Duration.ofSeconds(50));
        assertEquals(1, banner.getChildCount());
        assertSame(first, Adp.bannerContainer.getChildAt(0));
    }

    @Test
    public void rewardVideoTellsTheGameThenIsGatedFor30s() {
        start();
        Adp.addVideo();
        looper.idle();
        assertTrue(Adp.isShowAd);
        assertEquals(Collections.singletonList("videoSuccess()"), logs("ConchJNI"));
        // A request straight after the first is refused: isShowAd drops to false and the game gets
        // no second videoSuccess().
        Adp.addVideoSafe();
        looper.idle();
        assertFalse(Adp.isShowAd);
        assertEquals(1, logs("ConchJNI").size());
    }

    /**
     * The same reward path in a landscape configuration; because reset() reopened the video time
     * flags, the first request goes through.
     */
    @Test
    @Config(qualifiers = "land")
    public void rewardVideoInLandscapeTellsTheGame() {
        start();
        Adp.addVideoSafe();
        looper.idle();
        assertEquals(Collections.singletonList("videoSuccess()"), logs("ConchJNI"));
    }

    @Test
    public void addScreeenExit2ShowsAnInterstitialThenIsGatedFor40s() {
        start();
        Adp.addScreeenExit2();
        looper.idle();
        MMFullScreenInterstitialAd shown = Adp.getAdInterstitial();
        assertTrue(Adp.isShowAd2);
        assertEquals(Collections.singletonList("show interstitial1"), logs("MMFullScreenInterstitialAd"));
        // The second addScreeenExit2 is refused and keeps the same ad, but addScreeenExit still
        // shows, with a new interstitial object, so the show log counts two.
        Adp.addScreeenExit2();
        looper.idle();
        assertFalse(Adp.isShowAd2);
        assertSame(shown, Adp.getAdInterstitial());
        Adp.addScreeenExit();
        looper.idle();
        assertTrue(Adp.isShowAd2);
        assertNotSame(shown, Adp.getAdInterstitial());
        assertEquals(2, logs("MMFullScreenInterstitialAd").size());
    }

    /**
     * addScreen is expected to show its second unit id, interstitial2, first at 10 s and then
     * every 100 s. Idling 9 s shows nothing, one more second brings the first show, and two waits
     * of 100 s bring the count to three at 210 s.
     */
    @Test
    public void addScreenShowsInterstitialsAt10And110And210s() throws InterruptedException {
        start();
        Adp.addScreen("interstitial1", "interstitial2");
        idleForPosted(9);
        assertTrue(logs("MMFullScreenInterstitialAd").isEmpty());
        looper.idleFor(Duration.ofSeconds(1));
        assertEquals(Collections.singletonList("show interstitial2"), logs("MMFullScreenInterstitialAd"));
        idleForPosted(100);
        idleForPosted(100);
        assertEquals(Collections.nCopies(3, "show interstitial2"), logs("MMFullScreenInterstitialAd"));
    }

    /**
     * Each dir has a zero in one field, 0-1-30-0 in the last and 0-1-0-1 in the third, and gives
     * no show. The third run keeps both non-zero but removes the active network, so AdNet gets
     * null network info and sets isClose. The one empty-log check at the end covers all three
     * runs.
     */
    @Test
    public void addScreenShowsNoneWhenListOrTimeIsZeroOrWithoutNetwork() throws InterruptedException {
        for (String dir : new String[]{"0-1-30-0", "0-1-0-1"}) {
            metaData().putString("dir", dir);
            start();
            Adp.addScreen("interstitial1", "interstitial2");
            idleForPosted(10);
        }
        metaData().putString("dir", "0-1-30-1");
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        start();
        Adp.addScreen("interstitial1", "interstitial2");
        idleForPosted(10);
        assertTrue(AdNet.isClose);
        assertTrue(logs("MMFullScreenInterstitialAd").isEmpty());
    }

    /**
     * From nums 139000, 3 s of posted work is expected to bring nums to 143000 and raise a dialog
     * that cannot be cancelled; only its negative button closes it.
     */
    @Test
    public void startCheckShowsADialogAt143000ThatItsNegativeButtonDismisses() throws InterruptedException {
        start();
        Adp.nums = 139000;
        Adp.startCheck();
        idleForPosted(3);
        assertEquals(143000, Adp.nums);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        looper.idle();
        assertFalse(dialog.isShowing());
    }

    /**
     * With the last dir field 0, popWidow shows no dialog even at nums 143000, the count that
     * raises one in startCheck's test.
     */
    @Test
    public void noCheckDialogWhenIsShowListIsZero() {
        metaData().putString("dir", "0-1-30-0");
        start();
        Adp.nums = 143000;
        Adp.popWidow();
        assertNull(ShadowDialog.getLatestDialog());
    }
}
