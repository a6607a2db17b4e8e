/*
 * Creates a PayinRedirectionHandlerFragment with its agreement id, payin entry point, tracking
 * entry point and close-activity flag stored in its arguments bundle.
 */
package app.util.placeholder

import androidx.core.os.bundleOf
import fr.ixvator.features.daltador.PayinEntryPoint
import fr.ixvator.features.daltador.handler.redirection.PayinRedirectionHandlerFragment
import fr.ixvator.libraries.vehicletracking.events.P2PVehicleEntryPoint

internal class PayinRedirectionFragmentFactory {
    fun createFragment(
        agreementId: String?,
        entryPoint: PayinEntryPoint,
        from: P2PVehicleEntryPoint,
        shouldCloseActivity: Boolean,
    ): PayinRedirectionHandlerFragment {
        return PayinRedirectionHandlerFragment().apply {
            // A null agreement id becomes a null entry. The entry point values must be types
            // bundleOf accepts, such as Parcelable or Serializable, or it throws
            // IllegalArgumentException.
            arguments = bundleOf(
                "extra:agreement_id" to agreementId,
                "extra:entry_point" to entryPoint,
                "extra:from" to from,
                "extra:should_close_activity" to shouldCloseActivity,
            )
        }
    }
}
