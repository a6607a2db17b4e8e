/*
 * Adapts a real estate lot group for display, together with a room count, a type and a nullable
 * collapsed flag. At construction it copies the group label, chooses a title resource by whether a
 * minimum price exists, and maps that price through PriceMappers. Equality and hashing use only
 * the four constructor values.
 */
package realestate

import fr.ixvator.core.Price
import fr.ixvator.usecases.realestate.models.program.RealEstateLotGroup
import pricing.PriceMappers

class RealEstateLotGroupUIModel(
    val lotGroup: RealEstateLotGroup,
    val adRoomCount: Int,
    val realEstateType: Int,
    val isGroupCollapsed: Boolean?
) {
    val lotGroupTitle: String? = lotGroup.label
    // The title string resource depends on whether the group has a minimum price
    val titleResId: Int = if (lotGroup.minPrice == null) 2132084033 else 2132084032
    /**
     * This is computed once from lotGroup.minPrice when the object is built and is not updated
     * later.
     */
    val formattedPrice: Price? = PriceMappers.toPrice(lotGroup.minPrice)

    /**
     * The derived title, resource id and formatted price are left out, so only lotGroup,
     * adRoomCount, realEstateType and isGroupCollapsed decide equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RealEstateLotGroupUIModel) return false

        if (this.lotGroup != other.lotGroup) return false
        if (this.adRoomCount != other.adRoomCount) return false
        if (this.realEstateType != other.realEstateType) return false
        if (this.isGroupCollapsed != other.isGroupCollapsed) return false

        return true
    }

    /**
     * For lotGroup hash h, 3 rooms, type 2 and a null flag, the result is ((h*31+3)*31+2)*31+0;
     * Int arithmetic wraps on overflow.
     */
    override fun hashCode(): Int {
        return (
            ((lotGroup.hashCode() * 31
            + adRoomCount) * 31
            + realEstateType) * 31
            + (isGroupCollapsed?.hashCode() ?: 0)
        )
    }

    override fun toString(): String =
        "RealEstateLotGroupUIModel(lotGroup=$lotGroup, adRoomCount=$adRoomCount," +
            " realEstateType=$realEstateType, isGroupCollapsed=$isGroupCollapsed)"
}
