/*
 * Returns a suspend block that, once run in a coroutine scope, builds a display state and stores
 * it under the same saved state key the tenant profile result listener writes.
 */
package realestate.tenantprofile

import fr.ixvator.features.dralatra.ui.profile.DralaTraViewModel
import fr.ixvator.libraries.dralatra.model.RentalProfileUIModel
import fr.ixvator.realestatecore.models.rentalmanagement.Origin
import kotlinx.coroutines.CoroutineScope

// With a landlord id the pro landlord state is built, otherwise the private space one.
internal fun DralaTraViewModel.saveTenantProfileState(
    landlordId: String?,
    origin: Origin,
    sourceId: String?,
    rentalProfileUIModel: RentalProfileUIModel?,
    profileId: String?,
    isRentalProfileAccessLinkPromo: Boolean,
): suspend CoroutineScope.() -> Unit = {
    savedStateHandle["saved_state:display"] = if (landlordId != null) {
        // requireNotNull throws if a landlord id arrives without a profile id.
        startProLandlord(origin, sourceId, rentalProfileUIModel, requireNotNull(profileId), landlordId)
    } else {
        // profileId is not used on this path, and the promo flag is used only here.
        startPrivateDisplay(origin, sourceId, rentalProfileUIModel, isRentalProfileAccessLinkPromo)
    }
}
