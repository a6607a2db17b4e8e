/*
 * Stateless funnel step that reports "wire_cancel_load_error"; any two instances are equal.
 */
package app.analytics.funnel;

public final class WireCancelLoadError extends LegacyStep {

    @Override
    public final String getLegacyStep() {
        return "wire_cancel_load_error";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        return obj instanceof WireCancelLoadError;
    }

    @Override
    public final int hashCode() {
        return 782356250;
    }

    @Override
    public final String toString() {
        return "WireCancelLoadError(legacyStep=wire_cancel_load_error)";
    }
}
