// A stand-in for the Accengage SDK (com.ad4screen.sdk), not the real library: no reachable registry serves it.
// The SDK's alarm module; this stand-in schedules no alarms, so deleting one removes nothing.
package com.ad4screen.sdk.service.modules.a;

import com.ad4screen.sdk.A4SService;

public final class AlarmModule {

    private AlarmModule() {
    }

    public static AlarmModule from(A4SService.A4SContext context) {
        return new AlarmModule();
    }

    public void deleteAlarm(String alarmId) {
    }
}
