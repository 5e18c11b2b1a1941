/*
 * Declares the service's two boolean start calls; the second also takes a GSLB switch and white
 * and black lists.
 */
package com.yy.android.gslbhook.api;

import android.content.Context;

public interface IHooklibcdnsService {

    boolean init(Context context, String gslbAppID);

    boolean initWithConfig(Context context, String gslbAppID, boolean gslbSwitch, String[] whiteList, String[] blackList);
}
