/*
 * Forwards a contact-tracking call to the view model's repository. When no category id is given,
 * it uses the for-rent real-estate category.
 */
package app.ui.preview

import fr.ixvator.core.categories.CategoryId
import fr.ixvator.features.dralatra.ui.create.project.TenantProfileProjectViewModel
import fr.ixvator.realestatecore.models.rentalmanagement.Origin

suspend fun categoryDefaultCoroutine(
    viewModel: TenantProfileProjectViewModel,
    enabled: Boolean,
    origin: Origin,
    categoryId: String?
) {
    viewModel.repository.trackContact(enabled, origin, categoryId ?: CategoryId.RealEstate.ForRent.toString())
}
