/*
 * Installs the native DNS hook from the gslbhook library once per instance, after making sure the
 * GSLB HttpDnsService exists. Both init methods follow one flow under the instance lock: return
 * false if already done, create the GSLB service when none is registered, load the library, start
 * the hook on a new thread, then mark done.
 */
package com.yy.android.gslbhook;

import android.content.Context;

import com.yy.android.gslbhook.api.IHooklibcdnsService;
import com.yy.gslbsdk.GslbEvent;
import com.yy.gslbsdk.HttpDnsService;

import tv.athena.annotation.ServiceRegister;
import tv.athena.klog.api.KLog;

/***
 * resolv_hook & gslb
 */
@ServiceRegister(serviceInterface = IHooklibcdnsService.class)
public final class HooklibcdnsService implements IHooklibcdnsService {

    private final String TAG = "HooklibcdnsService";

   private final native boolean dns_native_hook();

    private final native boolean dns_native_hook_with_config(boolean gslbSwitch, String[] whiteList, String[] blackList);

    private boolean inited = false;

    @Override
    public boolean init(Context context, String gslbAppID) {
        KLog.i(TAG, "init " + inited);
        synchronized (this) {
            // inited is only read and written inside this lock, so of two concurrent calls only
            // one can pass; the other returns false.
            if (inited) {
                return false;
            }

            if (HttpDnsService.getService() == null) {
                KLog.w(TAG, "gslb sdk not init!!!");
                initGSLB(context, gslbAppID);
            }

            // This must run before any native method is called, or the JVM throws
            // UnsatisfiedLinkError; if it throws, inited stays false and a later call can retry.
            System.loadLibrary("gslbhook");
            KLog.i(TAG, "dns_native_hook");

            // The hook runs asynchronously, so true means it was started, not finished, and the
            // native result is discarded.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    dns_native_hook();
                }
            }).start();

            inited = true;
            return true;
        }

    }

    @Override
    public boolean initWithConfig(Context context, String gslbAppID, final boolean gslbSwitch, final String[] whiteList, final String[] blacklist) {

        // whiteList and blacklist must be non-null, since toString is called on both before the
        // lock.
        KLog.i(TAG, "initWithConfig " + inited + " " + gslbSwitch + " " + whiteList.toString() + " " + blacklist.toString());
        synchronized (this) {
            if (inited) {
                return false;
            }

            if (HttpDnsService.getService() == null) {
                KLog.w(TAG, "gslb sdk not init!!!");
                initGSLB(context, gslbAppID);
            }

            System.loadLibrary("gslbhook");
            KLog.i(TAG, "dns_native_hook_with_config");

            new Thread(new Runnable() {
                @Override
                public void run() {
                    dns_native_hook_with_config(gslbSwitch, whiteList, blacklist);
                }
            }).start();

            inited = true;
            return true;
        }
    }

    private void initGSLB(Context context, String gslbAppID) {
        KLog.i(TAG, String.format("init gslb, appId: %s", gslbAppID));
        // With a null context no service is created, yet the caller still loads the library and
        // starts the hook.
        if (null == context) {
            return;
        }

        HttpDnsService service = HttpDnsService.getService(context, gslbAppID, null, "");
        if (service != null) {
            //打开log
            service.setLogEnabled(true);

            //HttpDNS Events
            service.setGslbEventMessager(new GslbEvent.GslbEventListener() {
                @Override
                public void onMessage(String message) {
                    KLog.i("HttpDnsService" + " GSLB", message);
                }
            });
        }
    }


}
