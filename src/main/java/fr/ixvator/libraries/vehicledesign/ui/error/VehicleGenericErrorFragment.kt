/*
 * Shows the generic vehicle error as a dialog fragment through showDialogFragmentLazy, under the
 * fixed tag "GenericErrorModalFragment".
 */
package fr.ixvator.libraries.vehicledesign.ui.error

import androidx.fragment.app.FragmentManager
import fr.ixvator.common.android.extensions.showDialogFragmentLazy

fun FragmentManager.showGenericVehicleError(
    isBlockingError: Boolean,
    type: GenericVehicleErrorType,
    customTitle: CharSequence? = null,
    customMessage: CharSequence? = null
) = showDialogFragmentLazy("GenericErrorModalFragment") {
    // All four arguments pass through unchanged, including null custom texts.
    VehicleGenericErrorModalFragment.newInstance(isBlockingError, type, customTitle, customMessage)
}
