package app.callbacks5

/**
 * Seller side bundle discounts page.
 *
 * @param isEnabled Whether bundle discounts are enabled
 * @param tiers Bundle discount tiers
 * @param availableRatesPercent Selectable discount rates, in percent
 */
data class BundleSellerDiscountsPage(
    val isEnabled: Boolean,
    val tiers: ArrayList<*>,
    val availableRatesPercent: List<*>
)
