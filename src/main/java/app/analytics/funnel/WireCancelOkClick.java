/*
 * Stateless funnel step that reports "wire_cancel_ok_click"; any two instances are equal.
 */
package app.analytics.funnel;

public final class WireCancelOkClick extends LegacyStep {

    @Override
    public final String getLegacyStep() {
        return "wire_cancel_ok_click";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        return obj instanceof WireCancelOkClick;
    }

    @Override
    public final int hashCode() {
        return -2074646064;
    }

    @Override
    public final String toString() {
        return "WireCancelOkClick(legacyStep=wire_cancel_ok_click)";
    }
}
