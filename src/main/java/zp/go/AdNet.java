package zp.go;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class AdNet {
    public static boolean isClose = false;

    // Ad screens have to be closed when the device has no connected network
    public static boolean isAdScreenNeedClose() {
        ConnectivityManager cm = (ConnectivityManager) Adp.c.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // No active network counts as disconnected. The result is also kept in isClose for later
        // reads.
        isClose = info == null || !info.isConnected();
        return isClose;
    }
}
