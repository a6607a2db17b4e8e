/*
 * Declares a factory for a DialogFragment built from an agreement id, a PayinEntryPoint, a
 * P2PVehicleEntryPoint and a close-activity flag, and exposes the fragment tag and one bundle key
 * for each of those four values.
 */
package fr.ixvator.features.daltador

import androidx.fragment.app.DialogFragment
import fr.ixvator.libraries.vehiclecore.tracking.events.P2PVehicleEntryPoint

interface PayinRedirectionHandlerNavigator {
    fun newInstance(
        agreementId: String,
        entryPoint: PayinEntryPoint,
        from: P2PVehicleEntryPoint,
        shouldCloseActivity: Boolean,
    ): DialogFragment

    companion object {
        const val TAG = "PayinRedirectionHandlerFragment"
        const val EXTRA_AGREEMENT_ID_KEY = "extra:agreement_id"
        const val EXTRA_ENTRY_POINT = "extra:entry_point"
        const val EXTRA_FROM = "extra:from"
        const val EXTRA_SHOULD_CLOSE_ACTIVITY = "extra:should_close_activity"
    }
}
