/*
 * Stateless funnel step that reports "wire_cancel_load_from_adview"; any two instances are equal.
 */
package app.analytics.funnel;

public final class WireCancelLoadFromAdview extends LegacyStep {

    @Override
    public final String getLegacyStep() {
        return "wire_cancel_load_from_adview";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        return obj instanceof WireCancelLoadFromAdview;
    }

    @Override
    public final int hashCode() {
        return 1101641487;
    }

    @Override
    public final String toString() {
        return "WireCancelLoadFromAdview(legacyStep=wire_cancel_load_from_adview)";
    }
}
