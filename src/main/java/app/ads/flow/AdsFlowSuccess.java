/*
 * Wraps a CombinedFlow as a value object whose equality, hash code and text form all come from
 * that flow alone.
 */
package app.ads.flow;

import app.datastore.CombinedFlow;

public final class AdsFlowSuccess extends AdsFlowBase {
    public final CombinedFlow adsFlow;

    public AdsFlowSuccess(CombinedFlow combinedFlow) {
        this.adsFlow = combinedFlow;
    }

    @Override
    public final boolean equals(Object other) {
        boolean z = true;
        if (this == other) {
            return true;
        }
        // Any other type, or null, maps to null here, so equals returns false instead of throwing.
        AdsFlowSuccess adsFlowSuccess = other instanceof AdsFlowSuccess ? (AdsFlowSuccess) other : null;
        if (adsFlowSuccess == null || !this.adsFlow.equals(adsFlowSuccess.adsFlow)) {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        return this.adsFlow.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(adsFlow=" + this.adsFlow + ")";
    }
}
