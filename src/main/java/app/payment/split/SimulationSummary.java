/*
 * Immutable value pairing an installment Price with two flags, is4xAllowed and hasNoFeesPromo;
 * equality, hashing and text form cover all three fields.
 */
package app.payment.split;

import fr.ixvator.core.Price;

import app.parcel5.ObjectUtils;
import androidx.camera.core.impl.c_2;

public final class SimulationSummary {
    public final Price installmentAmount;
    public final boolean is4xAllowed;
    public final boolean hasNoFeesPromo;

    /**
     * equals and hashCode dereference installmentAmount, so a null price makes them throw
     * NullPointerException.
     */
    public SimulationSummary(Price installmentAmount, boolean is4xAllowed, boolean hasNoFeesPromo) {
        this.is4xAllowed = is4xAllowed;
        this.installmentAmount = installmentAmount;
        this.hasNoFeesPromo = hasNoFeesPromo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SimulationSummary)) {
            return false;
        }
        SimulationSummary simulationSummary = (SimulationSummary) obj;
        if (this.is4xAllowed != simulationSummary.is4xAllowed) {
            return false;
        }
        // Prices are compared with Price.equals, while hashCode uses only the price's amount
        // field.
        if (!this.installmentAmount.equals(simulationSummary.installmentAmount)) {
            return false;
        }
        if (this.hasNoFeesPromo != simulationSummary.hasNoFeesPromo) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds is4xAllowed's boolean hash times 31 with installmentAmount.amount through
        // ObjectUtils.hashLong, then adds hasNoFeesPromo's hash, so changing any field usually
        // changes the result.
        int hashLong = ObjectUtils.hashLong(Boolean.hashCode(this.is4xAllowed) * 31, 31, this.installmentAmount.amount);
        return Boolean.hashCode(this.hasNoFeesPromo) + hashLong;
    }

    @Override
    public final String toString() {
        // The text lists is4xAllowed first, matching the field order of equals and hashCode rather
        // than the constructor's parameter order.
        StringBuilder sb = new StringBuilder("SimulationSummary(is4xAllowed=");
        sb.append(this.is4xAllowed);
        sb.append(", installmentAmount=");
        sb.append(this.installmentAmount);
        sb.append(", hasNoFeesPromo=");
        return c_2.t(sb, this.hasNoFeesPromo, ")");
    }
}
