/*
 * Identifies a shop part by user id and optional ad type, with value equality over exactly those
 * two fields.
 */
package app.ui.content

import fr.ixvator.core.references.OldAdType

class ShopPartIdentity(
    val userId: String,
    val adType: OldAdType?,
) : AdViewProfileSupport() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShopPartIdentity) return false
        if (userId != other.userId) return false
        return adType == other.adType
    }

    override fun hashCode(): Int {
        var result = userId.hashCode()
        // Combines both field hashes with the factor 31, so equal identities hash alike; a null
        // adType contributes 0.
        result = 31 * result + (adType?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "ShopPartIdentity(userId=$userId, adType=$adType)"
}
