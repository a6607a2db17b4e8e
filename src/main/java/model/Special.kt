/*
 * Special is a PriceValue whose equality covers rate and feesInCents. rate is compared with
 * compareTo, so two NaN rates are equal and 0.0 differs from -0.0, which agrees with
 * rate.hashCode(). A Base with the same fields never equals a Special.
 */
package model

import fr.ixvator.core.Price

public class Special(
    public override val rate: Double,
    public override val feesInCents: Price,
) : PriceValue(rate, feesInCents) {

    public override operator fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is Special) return false

        if (feesInCents != other.feesInCents) return false
        if (rate.compareTo(other.rate) != 0) return false

        return true
    }

    public override fun hashCode(): Int {
        var result = feesInCents.hashCode()
        result = 31 * result + rate.hashCode()
        return result
    }

    public override fun toString(): String {
        return "Special(feesInCents=$feesInCents, rate=$rate)"
    }
}
