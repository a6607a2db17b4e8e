/*
 * Stateless funnel step that reports "wire_cancel_load_from_messaging"; any two instances are
 * equal.
 */
package app.analytics.funnel;

public final class WireCancelLoadFromMessaging extends LegacyStep {

    @Override
    public final String getLegacyStep() {
        return "wire_cancel_load_from_messaging";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        return obj instanceof WireCancelLoadFromMessaging;
    }

    @Override
    public final int hashCode() {
        return 304337885;
    }

    @Override
    public final String toString() {
        return "WireCancelLoadFromMessaging(legacyStep=wire_cancel_load_from_messaging)";
    }
}
