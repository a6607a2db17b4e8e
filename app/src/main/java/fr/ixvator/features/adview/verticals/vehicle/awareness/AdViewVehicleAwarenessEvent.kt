/*
 * One-shot navigation outcomes of the awareness block: a generic error, a landing page for a given
 * warranty type, or a secured-payment page whose URL comes from a string resource.
 */
package fr.ixvator.features.adview.verticals.vehicle.awareness

import androidx.annotation.StringRes
import fr.ixvator.libraries.vehiclecore.model.WarrantyType

sealed interface AdViewVehicleAwarenessEvent {
    object Error : AdViewVehicleAwarenessEvent

    data class WarrantyLanding(val warrantyType: WarrantyType) : AdViewVehicleAwarenessEvent
    data class SecuredPaymentLanding(@StringRes val urlRes: Int) : AdViewVehicleAwarenessEvent
}
