/*
 * Turns a listing id saved as text into a dashboard launch marked as coming from the tenant
 * profile.
 */
package fr.ixvator.features.dralatra.ui.profile

import android.os.Bundle
import fr.ixvator.realestatecore.models.rentalmanagement.LandlordOrigin

/**
 * Opens the landlord dashboard for the listing id stored in the bundle, if any.
 */
internal class OpenLandlordDashboardFromFavorite(
    private val bundle: Bundle,
    private val fragment: OldDralaTraFragment
) : () -> Unit {
    override fun invoke() {
        // A missing key or text that is not a valid Long, like "abc", starts nothing; "42" opens
        // listing 42.
        bundle.getString("key_list_id")
            ?.toLongOrNull()
            ?.let { listId ->
                fragment.startActivity(
                    fragment.seltaVikDashboardNavigator.newIntent(
                        fragment.requireContext(),
                        listId,
                        LandlordOrigin.FromTenantProfile
                    )
                )
            }
    }

}
