// Stand-in for the GSLB HTTP DNS SDK: the process's one service, which resolves nothing.
package com.yy.gslbsdk;

import android.content.Context;

/**
 * Holds one shared instance, made by the first four-argument getService; later appIds are ignored.
 */
public class HttpDnsService {
    private static HttpDnsService service;
    private final String appId;
    private boolean logEnabled;

    private HttpDnsService(String appId) {
        this.appId = appId;
    }

    public static synchronized HttpDnsService getService() {
        return service;
    }

    public static synchronized HttpDnsService getService(Context context, String appId, Object unused, String unusedToo) {
        if (service == null) {
            service = new HttpDnsService(appId);
        }
        return service;
    }

    public void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public void setGslbEventMessager(GslbEvent.GslbEventListener listener) {
        if (logEnabled && listener != null) {
            listener.onMessage("started, appId: " + appId);
        }
    }
}
