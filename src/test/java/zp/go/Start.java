/*
 * Starts the app and, instead of asserting, prints the first banner's gravity in hex, its
 * visibility, its ad view's description and size, and the ad-ready flag. Idling 2 s covers the
 * banner's 1 s delay.
 */
package zp.go;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

// Starts the app in its host: mvn test -Dtest=Start
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() {
        Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) Adp.bannerContainer.getLayoutParams();
        // Both this and the print throw if no ad has been added by then.
        View ad = Adp.bannerContainer.getChildAt(0);
        System.out.println("banner container: gravity=0x" + Integer.toHexString(params.gravity)
                + " visible=" + (Adp.bannerContainer.getVisibility() == View.VISIBLE)
                + " ad=" + ad.getContentDescription() + " " + ad.getLayoutParams().width + "x" + ad.getLayoutParams().height
                + " adReady=" + AdExt.isAdReady);
    }
}
