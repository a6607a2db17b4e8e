// A stand-in for the Accengage SDK (com.ad4screen.sdk), not the real library: no reachable registry serves it.
// The SDK's push module; this stand-in keeps no local notifications, so it has none to show.
package com.ad4screen.sdk.service.modules.push;

public class PushProvider {

    /** Shows the local notification scheduled under this alarm id; none is ever scheduled here. */
    public void handleLocalNotification(String alarmId) {
    }
}
