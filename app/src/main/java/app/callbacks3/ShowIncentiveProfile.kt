/*
 * Event with an optional subcategory, an origin and an optional recipient conversation id; equals
 * compares those three, and hashCode and toString append a constant isAfterDeletion of false.
 */
package app.callbacks3

import app.rental.RentalBase
import fr.ixvator.realestatecore.models.rentalmanagement.Origin

public class ShowIncentiveProfile(
    public val subCategoryId: String?,
    public val origin: Origin,
    public val recipientConversationId: String?,
) : RentalBase() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShowIncentiveProfile) return false
        return subCategoryId == other.subCategoryId && origin == other.origin &&
            recipientConversationId == other.recipientConversationId
    }

    // isAfterDeletion is always false here.
    override fun hashCode(): Int {
        // Null ids contribute 0, so with both ids null and an origin hash of 0 every step stays 0
        // and the result is false.hashCode(), which is 1237.
        var result = (subCategoryId?.hashCode() ?: 0) * 31
        result = (origin.hashCode() + result) * 31
        result = (result + (recipientConversationId?.hashCode() ?: 0)) * 31
        return false.hashCode() + result
    }

    override fun toString(): String {
        return "ShowIncentiveProfile(subCategoryId=" + subCategoryId + ", origin=" + origin +
            ", recipientConversationId=" + recipientConversationId + ", isAfterDeletion=false)"
    }
}
