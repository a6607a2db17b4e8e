package app.tenantprofile

import fr.ixvator.core.categories.CategoryId
import fr.ixvator.features.dralatra.ui.create.coordinates.TenantProfileCoordinatesViewModel
import fr.ixvator.realestatecore.models.rentalmanagement.Origin

/**
 * Transmet l'indicateur, l'origine et la catégorie au suivi du ViewModel.
 * Sans catégorie, la location immobilière est utilisée par défaut.
 */
internal suspend fun trackCategory(
    viewModel: TenantProfileCoordinatesViewModel,
    isPreviewVisible: Boolean,
    origin: Origin,
    categoryId: String?
) {
    // A null category falls back to the real-estate rental category id as a string; an empty
    // string is passed through unchanged.
    viewModel.addressRepository.trackContact(
        isPreviewVisible, origin, categoryId ?: CategoryId.RealEstate.ForRent.toString()
    )
}
