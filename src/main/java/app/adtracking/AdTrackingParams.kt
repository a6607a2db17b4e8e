/*
 * Builds tracking parameters as key-to-values pairs appended to a caller's mutable list, in call
 * order. The public methods are member extensions, so they are called with an AdTrackingParams in
 * scope, for example with(params) { list.addCategory(cat, sub) }. Most skip null or blank input;
 * addLastSearchKeywords always appends.
 */
package app.adtracking

import ad.model.AdLocation
import app.text.toSnakeKey
import fr.ixvator.core.references.OldAdType

class AdTrackingParams {
    /**
     * The when has no else branch, so adding an OldAdType value forces this mapping to be updated
     * before it compiles.
     */
    private fun OldAdType.asTrackingParam(): String = when (this) {
        OldAdType.OFFER, OldAdType.LET -> "offre"
        OldAdType.APPLICATION, OldAdType.RENT -> "demande"
    }
    
    fun MutableList<Pair<String, List<String>>>.addAdType(adType: OldAdType?) {
        if (adType == null) return
        add("ad_type" to listOf(adType.asTrackingParam()))
    }

    fun MutableList<Pair<String, List<String>>>.addCategory(category: String?, subcategory: String?) {
        // A null category still records the subcategory, but under the cat key and without subcat.
        if (subcategory.isNullOrBlank()) return
        when (category) {
            null -> add("cat" to listOf(subcategory))
            else -> {
                add("cat" to listOf(category))
                add("subcat" to listOf(subcategory))
            }
        }
    }

    fun MutableList<Pair<String, List<String>>>.addLastSearchKeywords(lastSearchKeywords: List<String>) {
        val formattedKeywords = lastSearchKeywords.map { it.toSnakeKey() }
        // An empty keyword list still adds an lsk entry with no values.
        add("lsk" to formattedKeywords)
    }

    fun MutableList<Pair<String, List<String>>>.addPageType(pageType: String) {
        if (pageType.isNotBlank()) {
            add("pagetype" to listOf(pageType))
        }
    }

    fun MutableList<Pair<String, List<String>>>.addGmaPubFormat(
        gmaPubFormat: AdLocation,
        index: Int?,
    ) {
        val format = when (gmaPubFormat) {
            // String plus a null index appends the text "null", so a missing index does not drop
            // the suffix; index 2 appends "2".
            AdLocation.NATIVE -> AdLocation.NATIVE.value + index?.toString()
            AdLocation.SPONSORED_ARTICLE_VIDEO_SECTION -> AdLocation.SPONSORED_ARTICLE_VIDEO_SECTION.value + index?.toString()
            else -> gmaPubFormat.value
        }
        add("format" to listOf(format))
    }
}
