/*
 * Promotion option for bundle discounts with its tiers, an optional banner id and a disable flag;
 * toString labels it BundleDiscounts.
 */
package app.promotion.options

import com.fenlelia.features.zalvavo.model.BannerId

internal data class BundleDiscountsOption(
    val disable: Boolean,
    val tiers: List<ObmeNoTier>,
    val bannerId: BannerId?,
) : PromotionOption {
    override fun toString(): String = "BundleDiscounts(disable=$disable, tiers=$tiers, bannerId=$bannerId)"
}
