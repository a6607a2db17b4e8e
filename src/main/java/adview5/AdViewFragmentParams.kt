/*
 * Holds the ad data and the flags that decide which optional ad view sections get bound, with
 * value equality over all five fields.
 */
package adview5

import com.fenlelia.features.zalvavo.model.AdData

class AdViewFragmentParams(
    val adData: AdData,
    val canDisplayLocationCta: Boolean,
    val isRealEstatesSalesAndPromoter: Boolean,
    val canFinancingCalculatorBeDisplayed: Boolean,
    val hideZensaTix: Boolean,
) {
    /**
     * Two instances are equal only when all five properties match; adData is compared with its own
     * equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdViewFragmentParams) return false
        if (canDisplayLocationCta != other.canDisplayLocationCta) return false
        if (isRealEstatesSalesAndPromoter != other.isRealEstatesSalesAndPromoter) return false
        if (adData != other.adData) return false
        if (canFinancingCalculatorBeDisplayed != other.canFinancingCalculatorBeDisplayed) return false
        if (hideZensaTix != other.hideZensaTix) return false
        return true
    }

    override fun hashCode(): Int {
        // Uses the same fields as equals, so equal instances hash alike. With both first flags
        // false, the value is 31 * 1237 + 1237 = 39584 before adData is mixed in.
        var result = canDisplayLocationCta.hashCode()
        result = 31 * result + isRealEstatesSalesAndPromoter.hashCode()
        result = 31 * result + adData.hashCode()
        result = 31 * result + canFinancingCalculatorBeDisplayed.hashCode()
        result = 31 * result + hideZensaTix.hashCode()
        return result
    }

    override fun toString(): String {
        // The output starts with "Params(" rather than the class name.
        return "Params(" +
            "canDisplayLocationCta=" + canDisplayLocationCta +
            ", isRealEstatesSalesAndPromoter=" + isRealEstatesSalesAndPromoter +
            ", adData=" + adData +
            ", canFinancingCalculatorBeDisplayed=" + canFinancingCalculatorBeDisplayed +
            ", hideZensaTix=" + hideZensaTix +
            ")"
    }
}
