/*
 * Holds one parcelable real estate lot and derives its price per square meter and a default
 * contact action. Identity rests on id alone.
 */
package fr.ixvator.usecases.realestate.models

import android.os.Parcelable

import fr.ixvator.core.Price
import fr.ixvator.core.isGreaterThanZero

import kotlinx.parcelize.Parcelize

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
    var wasSubmitted: Boolean = false
) : Parcelable {

    /**
     * Returns null unless price is above zero and surface is positive. Otherwise it divides price
     * by surface, so a price of 300000 over 60 gives 5000.
     */
    fun getPricePerSquareMeter(): Price? =
        price?.takeIf { it.isGreaterThanZero() }?.let { p ->
            surface?.takeIf { it > 0 }?.let { s ->
                p / s
            }
        }

    /**
     * Defaults to ASK without a plan URL and to DOWNLOAD otherwise. It is declared outside the
     * constructor, so Parcelize does not write it, and it returns to this default after
     * unparceling.
     */
    var contactType: RealEstateContactType =
        if (planUrl == null) RealEstateContactType.ASK else RealEstateContactType.DOWNLOAD

    /**
     * Equality and hashCode use id only, so lots with equal ids but other differing fields hash the
     * same.
     */
    override fun equals(other: Any?): Boolean = if (other !is RealEstateLot) {
        false
    } else {
        id == other.id
    }

    override fun hashCode(): Int = id
}
