/*
 * Event for a saved rental profile with its editing flag and origin; equality uses those three
 * fields, and hashCode and toString add a fixed isUserPart of true.
 */
package app.callbacks3

import app.rental.RentalBase
import fr.ixvator.features.dralatra.model.RentalProfileUIModel
import fr.ixvator.realestatecore.models.rentalmanagement.Origin

public class PostRentalProfileSucceed(
    public val rentalProfileUIModel: RentalProfileUIModel,
    public val isEditing: Boolean,
    public val origin: Origin,
) : RentalBase() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PostRentalProfileSucceed) return false
        return rentalProfileUIModel == other.rentalProfileUIModel && isEditing == other.isEditing && origin == other.origin
    }

    // isUserPart is always true for this event.
    override fun hashCode(): Int {
        // Boolean.hashCode() is 1231 for true and 1237 for false, so a model hash of 0, isEditing
        // false and an origin hash of 0 give ((0 + 1231) * 31 + 1237) * 31 = 1221338.
        val result = ((rentalProfileUIModel.hashCode() * 31 + true.hashCode()) * 31 + isEditing.hashCode()) * 31
        return origin.hashCode() + result
    }

    override fun toString(): String {
        return "PostRentalProfileSucceed(rentalProfileUIModel=" + rentalProfileUIModel + ", isUserPart=true, isEditing=" +
            isEditing + ", origin=" + origin + ")"
    }
}
