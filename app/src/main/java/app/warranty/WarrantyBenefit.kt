/*
 * Describes one warranty benefit by resource ids, with an optional extra-info id and a flag for
 * showing it while collapsed.
 */
package app.warranty

data class WarrantyBenefit(
    val visibleWhenCollapsed: Boolean,
    val infoResId: Int,
    val additionalInfoResId: Int?,
)
