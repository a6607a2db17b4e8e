/*
 * Holds one ad with its seen and saved flags and a swipe index as a fixed value; equality, hash
 * and text form all use these four values, and the ad can only be read through getAd.
 */
package app.listing8

import fr.ixvator.core.ad.Ad

internal class CarouselAd(
    private val ad: Ad,
    private val isSeen: Boolean,
    private val isSaved: Boolean,
    val swipeIndex: Int
) {

    fun getAd(): Ad = ad

    fun isSeen() = isSeen

    fun isSaved() = isSaved

    /**
     * Two instances are equal only when the ad, both flags and swipeIndex all match.
     */
    override fun equals(other: Any?): Boolean {

        if (this === other) return true

        if (other !is CarouselAd) return false

        if (ad != other.ad) return false

        if (isSeen != other.isSeen) return false

        if (isSaved != other.isSaved) return false

        if (swipeIndex != other.swipeIndex) return false

        return true
    }

    /**
     * Each value is folded in with factor 31 in the same order equals checks them, so equal
     * instances always get equal hashes.
     */
    override fun hashCode(): Int {

        var result = ad.hashCode()

        result = 31 * result + isSeen.hashCode()

        result = 31 * result + isSaved.hashCode()

        result = 31 * result + swipeIndex.hashCode()

        return result
    }

    override fun toString(): String {
        return "CarouselAd(ad=$ad, isSeen=$isSeen, isSaved=$isSaved, swipeIndex=$swipeIndex)"
    }

}
