/*
 * Data-class event carrying a profile, editing flag, optional subcategory and origin; unlike the
 * preview, project and situation events, rentalProfile may be null.
 */
package app.callbacks3

import app.rental.RentalBase
import fr.ixvator.features.dralatra.model.RentalProfile
import fr.ixvator.realestatecore.models.rentalmanagement.Origin

public data class ShowCreateProfileCoordinate(
    public val rentalProfile: RentalProfile?,
    public val isEditing: Boolean,
    public val subCategoryId: String?,
    public val origin: Origin,
) : RentalBase()
