// A stand-in for the Accengage SDK (com.ad4screen.sdk), not the real library: no reachable registry serves it.
// The SDK's service context: no Accengage service runs behind this stand-in, so there is no context.
package com.ad4screen.sdk;

import com.ad4screen.sdk.service.modules.push.PushProvider;

public final class A4SService {

    private A4SService() {
    }

    /** What the SDK's service hands its modules. */
    public interface A4SContext {
        PushProvider getPushProvider();
    }

    /** The running service's context, or null when none runs (always, for this stand-in). */
    public static A4SContext getA4SContext() {
        return null;
    }
}
