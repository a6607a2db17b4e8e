/*
 * A list item for one ad with its display flags. Every ad has a span of 1. swipeIndex is the only
 * value that can change, and it takes part in equals and hashCode, so changing it changes how the
 * item compares and hashes.
 */
package app.listing8

import fr.ixvator.core.ad.Ad

internal class AdItem(
    override val position: Int,
    var swipeIndex: Int,
    val ad: Ad,
    val isSeen: Boolean,
    val isSaved: Boolean,
    val isTopAd: Boolean,
    val isSponsored: Boolean,
    val highlight: Boolean,
    val isInShippableWidget: Boolean,
) : ListItem {

    /**
     * Joins the ad id and position with a delimiter, so each ad and position pair gives a
     * distinct id.
     */
    override fun getUniqueId(): String {
        // Example: an adId of 42 at position 3 gives "42:3".
        return "${ad.adId}:$position"
    }

    override fun getSpan(): Int {
        return 1
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdItem) return false

        if (position != other.position) return false
        // Equality checks all nine constructor values and stops at the first that differs.
        if (swipeIndex != other.swipeIndex) return false
        if (ad != other.ad) return false
        if (isSeen != other.isSeen) return false
        if (isSaved != other.isSaved) return false
        if (isTopAd != other.isTopAd) return false
        if (isSponsored != other.isSponsored) return false
        if (highlight != other.highlight) return false
        if (isInShippableWidget != other.isInShippableWidget) return false

        return true
    }

    override fun hashCode(): Int {
        var result = position.hashCode()
        // The constant span of 1 adds the same amount to every AdItem's hash, so equal items still
        // get equal hashes.
        result = 31 * result + getSpan()
        result = 31 * result + swipeIndex
        result = 31 * result + ad.hashCode()
        result = 31 * result + isSeen.hashCode()
        result = 31 * result + isSaved.hashCode()
        result = 31 * result + isTopAd.hashCode()
        result = 31 * result + isSponsored.hashCode()
        result = 31 * result + highlight.hashCode()
        result = 31 * result + isInShippableWidget.hashCode()
        return result
    }

    override fun toString(): String {
        // The label starts with "Ad(" and includes the span, although span is not a stored value.
        return "Ad(position=$position, span=${getSpan()}, swipeIndex=$swipeIndex, ad=$ad, isSeen=$isSeen, isSaved=$isSaved, isTopAd=$isTopAd, isSponsored=$isSponsored, highlight=$highlight, isInShippableWidget=$isInShippableWidget)"
    }
}
