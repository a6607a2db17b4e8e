/*
 * Holds one real estate lot as a parcelable value; its contact type and price per square metre are
 * derived from its other fields.
 */
package fr.ixvator.realestatecore.models

import android.os.Parcelable
import fr.ixvator.core.Price
import fr.ixvator.core.isGreaterThanZero
import kotlinx.parcelize.Parcelize
import fr.ixvator.usecases.realestate.models.RealEstateContactType

@Parcelize
data class RealEstateLot(
    val id: Int,
    val groupId: Int,
    val roomCount: Int?,
    val price: Price?,
    val type: Int,
    val surface: Int?,
    val planUrl: String?,
    val label: String?,
    val isGenerated: Boolean,
    val specifications: List<Pair<String, String>>,
    val wasSubmitted: Boolean = false,
) : Parcelable {
    /**
     * Set once in the body, so Parcelize does not write it and it is recomputed from planUrl after
     * unparcelling.
     */
    val contactType: RealEstateContactType =
        if (planUrl == null) RealEstateContactType.ASK else RealEstateContactType.DOWNLOAD
    /**
     * Null unless both price and surface are above zero, so the division never runs with a zero
     * surface.
     */
    val pricePerSquareMeter: Price?
        get() = price
            ?.takeIf { it.isGreaterThanZero() }
            ?.let { validPrice -> surface?.takeIf { it > 0 }?.let { validPrice.div(it) } }

    /**
     * Equality uses only id and wasSubmitted, so lots differing in price or other fields still
     * compare equal, and hashCode uses the same two fields.
     */
    override fun equals(other: Any?): Boolean {
        return if (other !is RealEstateLot) false
        else id == other.id && wasSubmitted == other.wasSubmitted
    }

    /**
     * Matches equals; for example, id 2 with false gives 31*2 + 1237 = 1299.
     */
    override fun hashCode(): Int = 31 * id + wasSubmitted.hashCode()
}
