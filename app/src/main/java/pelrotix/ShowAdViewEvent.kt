/*
 * Pairs an ad id with its AdSource as a ScreenEvent subclass, with equality and hash taken field
 * by field.
 */
package pelrotix

import fr.ixvator.core.ad.AdSource

internal class ShowAdViewEvent(
    val adId: String,
    val adSource: AdSource
) : ScreenEvent() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ShowAdViewEvent) return false

        if (adId != other.adId) return false
        // AdSource is compared with its own equals, so this check is only as strict as that type
        // defines.
        if (adSource != other.adSource) return false

        return true
    }

    override fun hashCode(): Int {
        var result = adId.hashCode()
        result = 31 * result + (adSource.hashCode())
        return result
    }

    override fun toString(): String {
        return "ShowAdView(adId=$adId, adSource=$adSource)"
    }
}
