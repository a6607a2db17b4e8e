/*
 * Immutable result holding an eligibility flag, a vehicle list, a price estimation and a partner
 * list. equals compares all four fields, and hashCode chains them through helper functions with
 * the multiplier 31.
 */
package app.matching;

import androidx.camera.core.impl.CombineHelpers;
import app.parcel5.ObjectUtils;
import fr.ixvator.core.Price;

import java.util.ArrayList;
import java.util.List;

public final class DorsaVexEligibility {

    public final boolean isEligible;

    public final List vehicle;

    public final Price estimation;

    public final ArrayList partners;

    public DorsaVexEligibility(boolean isEligible, List list, Price price, ArrayList arrayList) {

        this.isEligible = isEligible;

        this.vehicle = list;

        this.estimation = price;

        this.partners = arrayList;
    }

    public final boolean equals(Object object) {

        if (this != object) {

            if (object instanceof DorsaVexEligibility) {

                DorsaVexEligibility dorsaVexEligibility = (DorsaVexEligibility) object;

                // One differing field is enough to return false; if this object's vehicle,
                // estimation or partners field is null, the equals call on it throws
                // NullPointerException.
                if (this.isEligible != dorsaVexEligibility.isEligible || !this.vehicle.equals(dorsaVexEligibility.vehicle) || !this.estimation.equals(dorsaVexEligibility.estimation) || !this.partners.equals(dorsaVexEligibility.partners)) {

                    return false;
                }

                return true;
            }

            return false;
        }

        return true;
    }

    public final int hashCode() {

        // Starts the hash from the eligibility flag's hash times 31.
        int hashCode = Boolean.hashCode(this.isEligible) * 31;

        List list = this.vehicle;

        Price estimation = this.estimation;

        // Passes the running hash, 31 and the vehicle list to one helper, then that result with 31
        // and estimation.value to another, so only the price's value, not the whole Price object,
        // feeds the hash.
        int combined = ObjectUtils.hashWithValue(CombineHelpers.hashWithObject(hashCode, 31, list), 31, estimation.value);

        // The partners' hash is added last with no further multiplication.
        return this.partners.hashCode() + combined;
    }

    public final String toString() {

        return "DorsaVexEligibility(isEligible=" + this.isEligible + ", vehicle=" + this.vehicle + ", estimation=" + this.estimation + ", partners="
                + this.partners + ")";
    }
}
