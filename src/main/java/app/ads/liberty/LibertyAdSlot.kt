/*
 * Describes one ad slot on a page by its page type, category, positions and cache key, and gives
 * it a string key built from those fields. The key is computed on first access and then cached.
 * Equality and hashing rest on the same fields, so slots can serve as map keys or set entries. The
 * network configurations and the event listener take no part in a slot's identity.
 */
package app.ads.liberty

import ad.provider.AdProviderListener
import app.tracking.page.PageAttr

public class LibertyAdSlot(
    val pageType: PageAttr,
    val networkConfigurations: List<AdsAdNetworkConfig>,
    val eventListener: AdProviderListener,
    val libertyConfigPosition: Int,
    val absolutePosition: Int,
    val categoryId: String = "*",
    val cacheKey: String = "",
) {

    private val requestAdOnCreation: Boolean = true

    private var chacheLibertyAdSlotKey: String? = null

    /**
     * Example: page type PAGE_SEARCH, category "*", absolute position 3, config position 1 and an
     * empty cache key give "PAGE_SEARCH;*;3;1;".
     */
    val key: String
        get() {
            var returnedValue = this.chacheLibertyAdSlotKey

            if (returnedValue == null) {
                val libertyAdSlotKey = StringBuilder()
                libertyAdSlotKey.append(pageType.name)
                if (categoryId != "*") {
                    libertyAdSlotKey.append(";").append(categoryId)
                } else {
                    libertyAdSlotKey.append(";").append("*")
                }
                libertyAdSlotKey.append(";").append(absolutePosition)
                libertyAdSlotKey.append(";").append(libertyConfigPosition)
                libertyAdSlotKey.append(";").append(cacheKey)
                val newValue = libertyAdSlotKey.toString()
                // Later reads reuse this value, and because every field in it is a val, it cannot
                // go stale.
                chacheLibertyAdSlotKey = newValue
                returnedValue = newValue
            }

            return returnedValue
        }

    init {
        searchPageTypes.contains(pageType)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LibertyAdSlot) return false
        return pageType == other.pageType &&
            categoryId == other.categoryId &&
            libertyConfigPosition == other.libertyConfigPosition &&
            absolutePosition == other.absolutePosition &&
            cacheKey == other.cacheKey
    }

    /**
     * Hashes the key, which is built from exactly the fields equals compares, so equal slots
     * always get equal hash codes.
     */
    override fun hashCode(): Int = key.hashCode()

    override fun toString(): String =
        "LibertyAdSlot(pageType=$pageType, networkConfigurations=$networkConfigurations, " +
            "eventListener=$eventListener, libertyConfigPosition=$libertyConfigPosition, " +
            "absolutePosition=$absolutePosition, categoryId=$categoryId, cacheKey=$cacheKey, " +
            "requestAdOnCreation=$requestAdOnCreation)"

    companion object {
        // Page types of the search result pages
        val searchPageTypes = listOf(
            PageAttr.PAGE_ATTR_SRP_B,
            PageAttr.PAGE_ATTR_SRP_S,
            PageAttr.PAGE_ATTR_ZSRP_B,
            PageAttr.PAGE_ATTR_ZSRP_S,
            PageAttr.PAGE_ATTR_LSRP_B,
            PageAttr.PAGE_ATTR_LSRP_S,
            PageAttr.PAGE_SEARCH,
        )
    }
}
