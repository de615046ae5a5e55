// Stand-in for the game engine's JS bridge: instead of running the script in the game, logs it (tag ConchJNI).
package layaair.game.browser;

import android.util.Log;

public class ConchJNI {
    public static void RunJS(String script) {
        Log.i("ConchJNI", script);
    }
}
