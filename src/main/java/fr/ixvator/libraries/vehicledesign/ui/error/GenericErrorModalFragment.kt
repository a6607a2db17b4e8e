package fr.ixvator.libraries.vehicledesign.ui.error

import androidx.fragment.app.FragmentManager

import fr.ixvator.common.android.extensions.showDialogFragmentLazy

/**
 * Shows the generic vehicle error dialog under a fixed tag, so repeated calls reuse that tag
 * instead of stacking duplicates.
 */
fun FragmentManager.showGenericVehicleError(shouldFinishActivity: Boolean) {
    showDialogFragmentLazy("GenericErrorModalFragment") {
        GenericErrorModalFragment.newInstance(shouldFinishActivity)
    }
}
