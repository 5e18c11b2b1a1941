/*
 * Checks under Robolectric that the first init or initWithConfig call returns true and later ones
 * return false, that a GSLB service is started or kept, and which Android log lines appear.
 */
package com.yy.android.gslbhook;

import static org.junit.Assert.*;

import android.content.Context;

import com.yy.android.gslbhook.api.IHooklibcdnsService;
import com.yy.android.gslbhook.api.IHooklibcdnsService$$AxisBinder;
import com.yy.gslbsdk.HttpDnsService;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class HooklibcdnsServiceTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final IHooklibcdnsService service = new IHooklibcdnsService$$AxisBinder().buildAxisPoint(IHooklibcdnsService.class);
    private final String[] list = {"a.example"};
    private Throwable hookError;

    // Each test starts with no GSLB service.
    @Before
    public void noGslbService() throws Exception {
        java.lang.reflect.Field field = HttpDnsService.class.getDeclaredField("service");
        field.setAccessible(true);
        // Clearing the stub's static field makes getService() return null until something creates
        // a service.
        field.set(null, null);
        // Uncaught errors from any thread that has no handler of its own are stored here, so
        // failures on background hook threads fail the test.
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> hookError = error);
    }

    @After
    public void hookThreadsEndWithoutError() throws Exception {
        // Gives threads the hook started 99 ms to report an error before hookError is checked.
        Thread.sleep(99);
        assertNull(hookError);
    }

    private boolean logged(String tag, String message) {
        // Only an exact match of the whole message counts.
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(item -> item.msg.equals(message));
    }

    @Test
    public void initStartsGslbAndHookOnce() {
        assertTrue(service.init(context, "app"));
        assertNotNull(HttpDnsService.getService());
        // The stub sends this message from setGslbEventMessager only if logging was enabled before
        // that call.
        assertTrue(logged("HttpDnsService GSLB", "started, appId: app"));
        assertTrue(logged("HooklibcdnsService", "dns_native_hook"));
        assertFalse(service.init(context, "app"));
        // Once init has succeeded, initWithConfig also returns false.
        assertFalse(service.initWithConfig(context, "app", true, list, list));
    }

    @Test
    public void initWithConfigRunsOnce() {
        assertTrue(service.initWithConfig(context, "app", false, list, list));
        assertTrue(logged("HooklibcdnsService", "dns_native_hook_with_config"));
        assertFalse(service.initWithConfig(context, "app", false, list, list));
    }

    @Test
    public void nullContextInstallsHookWithoutGslb() {
        assertTrue(service.init(null, "app"));
        assertNull(HttpDnsService.getService());
    }

    @Test
    public void runningGslbServiceIsKept() {
        // The stub hands back this same object on every later getService call, whatever appId is
        // passed.
        HttpDnsService running = HttpDnsService.getService(context, "other", null, "");
        assertTrue(service.init(context, "app"));
        assertSame(running, HttpDnsService.getService());
        assertFalse(logged("HooklibcdnsService", "gslb sdk not init!!!"));
    }
}
