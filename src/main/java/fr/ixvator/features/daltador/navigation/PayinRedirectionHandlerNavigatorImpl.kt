/*
 * Creates a PayinRedirectionHandlerFragment and stores the agreement id, payin entry point,
 * vehicle entry point and close flag in its arguments. The return type is only DialogFragment, so
 * callers show it as a dialog without depending on the concrete class.
 */
package fr.ixvator.features.daltador.navigation

import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import fr.ixvator.features.daltador.PayinEntryPoint
import fr.ixvator.features.daltador.PayinRedirectionHandlerNavigator
import fr.ixvator.features.daltador.handler.redirection.PayinRedirectionHandlerFragment
import fr.ixvator.libraries.vehiclecore.tracking.events.P2PVehicleEntryPoint
import javax.inject.Inject

class PayinRedirectionHandlerNavigatorImpl @Inject constructor() : PayinRedirectionHandlerNavigator {
    override fun newInstance(
        agreementId: String,
        entryPoint: PayinEntryPoint,
        from: P2PVehicleEntryPoint,
        shouldCloseActivity: Boolean
    ): DialogFragment {
        return PayinRedirectionHandlerFragment().apply {
            // bundleOf picks each value's Bundle type at runtime and throws
            // IllegalArgumentException for unsupported types, so entryPoint and from must be
            // storable types such as Parcelable or Serializable.
            arguments = bundleOf(
                "extra:agreement_id" to agreementId,
                "extra:entry_point" to entryPoint,
                "extra:from" to from,
                "extra:should_close_activity" to shouldCloseActivity
            )
        }
    }
}
