/*
 * Describes one ad slot on a page: its network configurations, listener and two positions, plus a
 * string key built from them. categoryId is always "*" and cacheKey always empty, so slotKey
 * varies only with the page type name and the positions. Equality and hashing cover every stored
 * field but slotKey, which follows from those fields.
 */
package ads.config

import com.google.android.gms.internal.ads.Oc

class LibertixAdSlot(
    val pageType: PageType, 
    val networkConfigurations: List<*>, 
    val eventListener: Oc, 
    val libertyConfigPosition: Int, 
    val absolutePosition: Int
) {
    val categoryId: String
    val cacheKey = ""
    val slotKey: String

    init {
        categoryId = "*"
        // The key ends with the separator before the empty cache key
        slotKey = "${pageType.name};*;$absolutePosition;$libertyConfigPosition;"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The listener is compared with its own equals, so two slots with different listener
        // instances may differ even when everything else matches.
        return other is LibertixAdSlot && 
            this.pageType == other.pageType && 
            this.networkConfigurations == other.networkConfigurations && 
            this.eventListener == other.eventListener && 
            this.libertyConfigPosition == other.libertyConfigPosition && 
            this.absolutePosition == other.absolutePosition && 
            this.categoryId == other.categoryId && 
            this.cacheKey == other.cacheKey
    }

    override fun hashCode(): Int {
        var hash = pageType.hashCode() * 31
        hash = (hash + networkConfigurations.hashCode()) * 31
        hash = (hash + eventListener.hashCode()) * 31
        // Positions are added as raw Ints; Int arithmetic wraps on overflow, which is harmless for
        // a hash.
        hash = (hash + libertyConfigPosition) * 31
        hash = (hash + absolutePosition) * 31
        hash = (hash + categoryId.hashCode()) * 31
        return hash + cacheKey.hashCode()
    }

    override fun toString(): String {
        return "LibertixAdSlot(pageType=$pageType, networkConfigurations=$networkConfigurations, eventListener=$eventListener, libertyConfigPosition=$libertyConfigPosition, absolutePosition=$absolutePosition, categoryId=$categoryId, cacheKey=$cacheKey)"
    }
}
