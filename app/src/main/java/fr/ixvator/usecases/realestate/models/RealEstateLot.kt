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
     * Null unless price is above zero and surface is positive, so division by zero never happens;
     * e.g. price 300000 over 60 gives 5000.
     */
    fun getPricePerSquareMeter(): Price? =
        price?.takeIf { it.isGreaterThanZero() }?.let { p ->
            surface?.takeIf { it > 0 }?.let { s ->
                p / s
            }
        }

    /**
     * Defaults from planUrl at construction but stays mutable and is not part of the constructor,
     * so it is not compared or parcelled.
     */
    var contactType: RealEstateContactType =
        if (planUrl == null) RealEstateContactType.ASK else RealEstateContactType.DOWNLOAD

    /**
     * Equality uses id only, while hashCode mixes every field; two lots with equal ids but other
     * differing fields can hash differently.
     */
    override fun equals(other: Any?): Boolean = if (other !is RealEstateLot) {
        false
    } else {
        id == other.id
    }

    override fun hashCode(): Int {
        var result = id
        result = 31 * result + groupId
        result = 31 * result + (roomCount?.hashCode() ?: 0)
        result = 31 * result + (price?.hashCode() ?: 0)
        result = 31 * result + type
        result = 31 * result + (surface?.hashCode() ?: 0)
        result = 31 * result + (planUrl?.hashCode() ?: 0)
        result = 31 * result + (label?.hashCode() ?: 0)
        result = 31 * result + (if (isGenerated) 1 else 0)
        result = 31 * result + specifications.hashCode()
        // wasSubmitted is mutable, so changing it alters the hash of a lot already held in a
        // hashed set or map.
        result = 31 * result + (if (wasSubmitted) 1 else 0)
        return result
    }
}
