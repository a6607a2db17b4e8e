/*
 * Groups a category's priced option sets with optional photo-count metadata.
 */
package ad.options.models

data class OptionsPricing(
    val adId: String?,
    val category: String,
    val options: ArrayList<AdOptions>,
    val metadata: Metadata?
)
