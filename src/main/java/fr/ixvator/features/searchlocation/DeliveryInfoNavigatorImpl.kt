/*
 * Chooses which delivery info dialog to build. It reads the feature flag on every call, so each
 * new dialog follows the flag's current value rather than one fixed when the navigator is
 * injected.
 */
package fr.ixvator.features.searchlocation

import androidx.fragment.app.DialogFragment
import fr.ixvator.config.entity.SearchFeatureFlags
import fr.ixvator.features.searchlocation.ui.DeliveryInfoDialogFragment
import fr.ixvator.features.searchlocation.ui.DeliveryInfoDialogFragmentOld
import javax.inject.Inject

internal class DeliveryInfoNavigatorImpl @Inject constructor() : DeliveryInfoNavigator {

    override fun newInstance(): DialogFragment {
        // Each call returns a fresh fragment instance: the Compose-migration dialog when the flag
        // is on, the older view-based one otherwise.
        return if (SearchFeatureFlags.DeliveryDialogComposeMigration.isEnabled()) {
            DeliveryInfoDialogFragment()
        } else {
            DeliveryInfoDialogFragmentOld()
        }
    }
}
