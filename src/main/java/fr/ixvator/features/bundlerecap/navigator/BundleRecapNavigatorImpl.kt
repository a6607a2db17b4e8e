package fr.ixvator.features.bundlerecap.navigator

import androidx.fragment.app.DialogFragment
import fr.ixvator.features.bundlerecap.BundleRecapNavigator
import fr.ixvator.features.bundlerecap.ui.BundleRecapFragment
import javax.inject.Inject

/**
 * Navigator impl for the [BundleRecapFragment] creation.
 */
class BundleRecapNavigatorImpl @Inject constructor() : BundleRecapNavigator {

    /**
     * Creates a new instance of [BundleRecapFragment].
     *
     * @param bundleId The id of the bundle to display in the recap screen.
     * @return A new instance of [BundleRecapFragment].
     */
    override fun newInstance(bundleId: String): DialogFragment {
        // Callers get only a DialogFragment, so they depend on the interface rather than on
        // BundleRecapFragment itself.
        return BundleRecapFragment.newInstance(bundleId = bundleId)
    }
}
