/*
 * Provider for IHooklibcdnsService lookups; each buildAxisPoint call returns a new
 * HooklibcdnsService with its own inited flag.
 */
package com.yy.android.gslbhook.api;

import com.yy.android.gslbhook.HooklibcdnsService;

import tv.athena.core.axis.AxisProvider;

public final class IHooklibcdnsService$$AxisBinder implements AxisProvider<IHooklibcdnsService> {
  @Override
  public IHooklibcdnsService buildAxisPoint(Class<IHooklibcdnsService> axisPointClazz) {
    return new HooklibcdnsService();
  }
}
