/*
 * Event for showing a tenant profile with a model, an origin, a user-part flag and three optional
 * ids; equals, hashCode and toString all walk the fields in the same order, which puts isUserPart
 * second rather than last as in the constructor.
 */
package app.callbacks3

import app.rental.RentalBase
import fr.ixvator.features.dralatra.model.RentalProfileUIModel
import fr.ixvator.realestatecore.models.rentalmanagement.Origin

public class ShowTenantProfile(
    public val rentalProfileUIModel: RentalProfileUIModel,
    public val origin: Origin,
    public val subCategoryId: String?,
    public val tenantUserId: String?,
    public val listId: String?,
    public val isUserPart: Boolean,
) : RentalBase() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShowTenantProfile) return false
        // Each field is checked in turn and the first mismatch returns false; all six must match.
        if (rentalProfileUIModel != other.rentalProfileUIModel) return false
        if (isUserPart != other.isUserPart) return false
        if (subCategoryId != other.subCategoryId) return false
        if (origin != other.origin) return false
        if (tenantUserId != other.tenantUserId) return false
        if (listId != other.listId) return false
        return true
    }

    override fun hashCode(): Int {
        // Null ids add 0; because hashCode reads exactly the six fields that equals compares,
        // equal events always hash alike.
        var result = (rentalProfileUIModel.hashCode() * 31 + isUserPart.hashCode()) * 31
        result = (result + (subCategoryId?.hashCode() ?: 0)) * 31
        result = (origin.hashCode() + result) * 31
        result = (result + (tenantUserId?.hashCode() ?: 0)) * 31
        return result + (listId?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "ShowTenantProfile(rentalProfileUIModel=" + rentalProfileUIModel + ", isUserPart=" + isUserPart +
            ", subCategoryId=" + subCategoryId + ", origin=" + origin + ", tenantUserId=" + tenantUserId +
            ", listId=" + listId + ")"
    }
}
