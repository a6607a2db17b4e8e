/*
 * Immutable Parcelable state that pairs a custom shipping form with its validation result and a
 * payment flag; built from the form alone, it starts as FormNotCompleted, with no shipping type
 * and proceedWithPayment false.
 */
package fr.ixvator.dalbevia.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import fr.ixvator.dalbevia.ui.shipping.entity.CustomShippingForm

@Parcelize
data class FullDeliveryAddressShippingState(
    val customShippingForm: CustomShippingForm,
    val shippingType: String? = null,
    val formValidationEvent: FullDeliveryAddressValidationEvent = FullDeliveryAddressValidationEvent.FormNotCompleted,
    val proceedWithPayment: Boolean = false,
): Parcelable
