/*
 * Wraps a core ad with its listing position, swipe index and display flags as a listing block
 * whose priority is always 1.
 */
package app.category3

import java.util.Date

data class Ad(
    val listingIndex: Int,
    val swipeIndex: Int,
    val ad: fr.ixvator.core.ad.Ad,
    val isSeen: Boolean,
    val isTopAd: Boolean,
    val isSponsored: Boolean,
    val highlight: Boolean,
    val searchCategoryId: String?,
    val rawDate: Date?,
    val isInShippableWidget: Boolean
) : CategoryBase() {
    /**
     * There is no span field here, so the priority is the constant 1.
     */
    override fun priority(): Int = 1

    // The fixed span of 1 is part of the hash and the text form
    override fun hashCode(): Int {
        // Folds every constructor field into a 31-multiplier chain, so ads that the generated
        // equals finds equal always hash alike.
        var result = listingIndex.hashCode()
        result = 31 * result + 1
        result = 31 * result + swipeIndex.hashCode()
        result = 31 * result + ad.hashCode()
        result = 31 * result + isSeen.hashCode()
        result = 31 * result + isTopAd.hashCode()
        result = 31 * result + isSponsored.hashCode()
        result = 31 * result + highlight.hashCode()
        // A null category id or date adds 0 instead of failing.
        result = 31 * result + (searchCategoryId?.hashCode() ?: 0)
        result = 31 * result + (rawDate?.hashCode() ?: 0)
        result = 31 * result + isInShippableWidget.hashCode()
        return result
    }

    override fun toString(): String =
        "Ad(listingIndex=$listingIndex, span=1, swipeIndex=$swipeIndex, ad=$ad, isSeen=$isSeen, " +
            "isTopAd=$isTopAd, isSponsored=$isSponsored, highlight=$highlight, " +
            "searchCategoryId=$searchCategoryId, rawDate=$rawDate, isInShippableWidget=$isInShippableWidget)"
}
