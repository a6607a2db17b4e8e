/*
 * Holds the immutable state the ad options details screen renders: one priced line per option, an
 * optional discount sum, an optional tax-excluded total and a tax-included total that is always
 * set. The nullable fields are null when the view model has nothing to show for them.
 */
package fr.ixvator.features.adoptions.details

import fr.ixvator.common.android.TextResource
import fr.ixvator.core.Price
import fr.ixvator.libraries.adoptions.design.AdOptionsDesignPriceView

/**
 * UI state for the ad options details screen
 */
data class AdOptionsDetailsUi(
    val optionsLines: List<AdOptionLine>,
    val discountSum: DiscountSum?,
    val totalWithoutTaxes: Total?,
    val totalWithTaxes: Total
) {
    data class AdOptionLine(
        val description: String,
        val adOptionsDesignPriceUi: AdOptionsDesignPriceView.AdOptionsDesignPriceUi
    )

    data class Total(
        val title: TextResource,
        val total: Price
    )

    data class DiscountSum(
        val title: TextResource,
        val sum: Price
    )
}
