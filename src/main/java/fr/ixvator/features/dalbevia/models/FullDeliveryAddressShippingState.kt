/*
 * Parcelable state of the full delivery address shipping screen. It holds the custom form, the
 * chosen shipping type, the latest validation event and whether to go on to payment.
 */
package fr.ixvator.features.dalbevia.models

import android.os.Parcelable
import fr.ixvator.features.dalbevia.ui.shipping.entity.CustomShippingForm
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class FullDeliveryAddressShippingState(
    val customShippingForm: CustomShippingForm,
    val shippingType: String?,
    val formValidationEvent: FullDeliveryAddressValidationEvent,
    val proceedWithPayment: Boolean
) : Parcelable {
    /**
     * Starting state: there is no shipping type and the event is FormNotCompleted, so validation
     * begins as incomplete. proceedWithPayment is false unless the caller passes true.
     */
    constructor(
        customShippingForm: CustomShippingForm,
        proceedWithPayment: Boolean = false
    ) : this(
        customShippingForm = customShippingForm,
        shippingType = null,
        formValidationEvent = FullDeliveryAddressValidationEvent.FormNotCompleted,
        proceedWithPayment = proceedWithPayment
    )
}
