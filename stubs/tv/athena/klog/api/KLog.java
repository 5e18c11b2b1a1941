// Stand-in for the app framework's logger, on android.util.Log.
package tv.athena.klog.api;

import android.util.Log;

public final class KLog {
    public static void i(String tag, String message) {
        Log.i(tag, message);
    }

    public static void w(String tag, String message) {
        Log.w(tag, message);
    }
}
