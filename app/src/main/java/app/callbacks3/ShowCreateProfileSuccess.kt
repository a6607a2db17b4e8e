/*
 * Event with only a profile model and origin; equals compares those two, and hashCode and toString
 * add fixed isEditing and subCategoryId values.
 */
package app.callbacks3

import app.rental.RentalBase
import fr.ixvator.features.dralatra.model.RentalProfileUIModel
import fr.ixvator.realestatecore.models.rentalmanagement.Origin

public class ShowCreateProfileSuccess(
    public val rentalProfileUIModel: RentalProfileUIModel,
    public val origin: Origin,
) : RentalBase() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShowCreateProfileSuccess) return false
        return rentalProfileUIModel == other.rentalProfileUIModel && origin == other.origin
    }

    // isEditing is always false and subCategoryId always null here.
    override fun hashCode(): Int {
        // 961 is 31 * 31: the null subCategoryId adds 0 but still costs one more multiply, so a
        // model hash of 0 gives 1237 * 961 = 1188757 before the origin hash is added.
        val result = (rentalProfileUIModel.hashCode() * 31 + false.hashCode()) * 961
        return origin.hashCode() + result
    }

    override fun toString(): String {
        return "ShowCreateProfileSuccess(rentalProfileUIModel=" + rentalProfileUIModel +
            ", isEditing=false, subCategoryId=null, origin=" + origin + ")"
    }
}
