// Stand-in for the GSLB HTTP DNS SDK's events.
package com.yy.gslbsdk;

public class GslbEvent {
    public interface GslbEventListener {
        void onMessage(String message);
    }
}
