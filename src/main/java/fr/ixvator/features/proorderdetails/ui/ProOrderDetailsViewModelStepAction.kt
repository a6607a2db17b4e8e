/*
 * Maps a clicked order step action type to the matching view model handler, launched in a
 * coroutine.
 */
package fr.ixvator.features.proorderdetails.ui

import androidx.lifecycle.viewModelScope
import fr.ixvator.domains.proorders.entities.OrderDetails.StepAction.Type
import fr.ixvator.features.proorderdetails.ui.deliverynote.ShippingProvider
import kotlinx.coroutines.launch

internal fun ProOrderDetailsViewModel.onStepActionClicked(
    stepActionType: Type,
) {
    // viewModelScope ties the work to the view model, so it is cancelled when the view model is
    // cleared.
    viewModelScope.launch {
        // Unlisted types reach the final else and do nothing, so a new type needs a branch here to
        // take effect.
        when (stepActionType) {
            Type.CONFIRM_AVAILABILITY -> handleConfirmAvailability()
            Type.DOWNLOAD_DELIVERY_NOTE -> handleDownloadDeliveryNote()
            Type.CANCEL_AVAILABILITY -> handleCancelAvailability()
            Type.REIMBURSE -> handleReimburse()
            Type.CONFIRM_SHIPPING -> handleConfirmShipping()
            Type.CONFIRM_CUSTOM_SHIPPING -> handleConfirmCustomShipping()
            // Both delivery note generation types share one form request, differing only in the
            // shipping provider passed.
            Type.GENERATE_DELIVERY_NOTE_COLISSIMO -> requestDeliveryFormFilling(ShippingProvider.COLISSIMO)
            Type.GENERATE_DELIVERY_NOTE_COURRIERSUIVI -> requestDeliveryFormFilling(ShippingProvider.COURRIER_SUIVI)
            Type.CONFIRM_PICKUP_CODE -> handleConfirmPickUpCode()
            Type.OPEN_RETURN_INCIDENT -> handleOpenReturnIncident()
            Type.CANCEL_ORDER -> handleCancelOrder()
            Type.VALIDATE_RETURN_ADDRESS -> handleReturnAddressValidation()
            Type.VERIFY_RETURN_ADDRESS -> handleReturnAddressCheck()
            else -> Unit // no-op by default.
        }
    }
}
