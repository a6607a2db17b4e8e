package app.callbacks3

import fr.ixvator.libraries.dralatra.model.RentalProfile
import fr.ixvator.realestatecore.models.rentalmanagement.Origin

/**
 * The profile is nullable here only; the other step events always carry one.
 */
public data class ShowCreateProfileCoordinate(
    public val rentalProfile: RentalProfile?,
    public val isEditing: Boolean,
    public val subCategoryId: String?,
    public val origin: Origin,
) : RentalBase()
