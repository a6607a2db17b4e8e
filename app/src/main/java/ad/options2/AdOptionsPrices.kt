/*
 * Gathers an ad's identifiers, category, offered and active options, optional metadata and
 * summary.
 */
package ad.options2

import fr.ixvator.libraries.adoptions.core.AdOptionsId

data class AdOptionsPrices(
    val adIdentifiers: AdIdentifiers,
    val category: String,
    val options: List<AdOptionsServices>,
    val metadata: AdOptionsMetadata?,
    val activeOptions: List<AdOptionsServices>,
    val adSummary: AdSummary?
) {
    /**
     * Searches only options, never activeOptions, and returns the first entry whose name equals
     * the id, or null if none does.
     */
    fun findOption(adOptionsId: AdOptionsId) = options.find { it.name == adOptionsId }
}
