/*
 * Calls the service once under Robolectric, configured from JVM system properties, and prints the
 * boolean it returns.
 */
package com.yy.android.gslbhook;

import android.content.Context;

import com.yy.android.gslbhook.api.IHooklibcdnsService;
import com.yy.android.gslbhook.api.IHooklibcdnsService$$AxisBinder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

// The host app's part.
@RunWith(RobolectricTestRunner.class)
public class Example {

    @Test
    public void run() {
        // Captured android.util.Log output goes to standard output, so the hook's log lines appear
        // in the run.
        ShadowLog.stream = System.out;
        IHooklibcdnsService service = new IHooklibcdnsService$$AxisBinder().buildAxisPoint(IHooklibcdnsService.class);
        Context context = RuntimeEnvironment.getApplication();
        String appId = System.getProperty("appId");
        String white = System.getProperty("white"), black = System.getProperty("black");
        // Plain init runs only when white and black are both unset; otherwise the gslb property is
        // the switch, which is false unless it equals "true", ignoring case.
        System.out.println(white == null && black == null ? service.init(context, appId)
                : service.initWithConfig(context, appId, Boolean.getBoolean("gslb"), list(white), list(black)));
    }

    private static String[] list(String value) {
        // An unset property gives an empty array, and "a,b" gives {"a", "b"}.
        return value == null ? new String[0] : value.split(",");
    }
}
