/*
 * Represents a clicked ad as an ads flow status, holding its id, list position and referrer info.
 * Equality and hashing cover all three fields.
 */
package app.ads.flow

import fr.ixvator.features.search.AdReferrerInfo

internal class ClickedAd(
    val adId: String,
    val position: Int,
    val adReferrerInfo: AdReferrerInfo
) : AdsFlowStatus() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ClickedAd) return false
        if (adId != other.adId) return false
        if (position != other.position) return false
        if (adReferrerInfo != other.adReferrerInfo) return false
        return true
    }

    /**
     * Folds the three field hashes with multiplier 31, the same fields equals compares, so equal
     * instances hash alike.
     */
    override fun hashCode(): Int {
        var result = adId.hashCode()
        result = 31 * result + position
        result = 31 * result + adReferrerInfo.hashCode()
        return result
    }

    override fun toString(): String = "Clicked(adId=$adId, position=$position, adReferrerInfo=$adReferrerInfo)"
}
