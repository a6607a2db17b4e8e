package app.adview.carsummary

import fr.ixvator.core.Price

/** Section describing a price range between [min] and [max]. */
class PriceRange(@JvmField val min: Price, @JvmField val max: Price) : SectionBase() {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PriceRange) {
            return false
        }
        if (min != other.min) {
            return false
        }
        if (max != other.max) {
            return false
        }
        return true
    }

    /**
     * The hash is built from the cents only; equality compares whole Price values, so two equal
     * ranges still hash alike only if equal prices have equal cents.
     */
    override fun hashCode(): Int {
        val result = min.cents.hashCode() * 31
        return max.cents.hashCode() + result
    }

    override fun toString(): String {
        return "Range(min=$min, max=$max)"
    }
}
