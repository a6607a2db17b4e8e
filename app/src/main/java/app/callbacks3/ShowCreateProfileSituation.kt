/*
 * Data-class event with the same four fields as its sibling steps; here only subCategoryId may be
 * null.
 */
package app.callbacks3

import app.rental.RentalBase
import fr.ixvator.features.dralatra.model.RentalProfile
import fr.ixvator.realestatecore.models.rentalmanagement.Origin

public data class ShowCreateProfileSituation(
    public val rentalProfile: RentalProfile,
    public val isEditing: Boolean,
    public val subCategoryId: String?,
    public val origin: Origin,
) : RentalBase()
