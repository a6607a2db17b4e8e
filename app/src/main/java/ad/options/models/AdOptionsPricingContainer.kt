/*
 * Pairs a pricing identifier with ads and their options.
 */
package ad.options.models

data class AdOptionsPricingContainer(
    val pricingId: String,
    val adDetailsWithOptions: List<AdDetailsWithOptions>
) {
    /**
     * Collects each ad's subCategoryId into a new ArrayList, keeping list order and duplicates.
     */
    fun getAdIds(): ArrayList<String> {
        return ArrayList(adDetailsWithOptions.map { it.subCategoryId })
    }
}
