/*
 * Parcelable shipping-label form that holds one FieldInputState per field, so each entry keeps its
 * own text and its own validation result.
 */
package fr.ixvator.p2pavailabilityconfirmation.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OblaRexShippingLabelForm(
    val firstName: FieldInputState,
    val lastName: FieldInputState,
    val address: FieldInputState,
    val houseNumber: FieldInputState,
    val addressComplement: FieldInputState,
    val zipCode: FieldInputState,
    val city: FieldInputState,
    val phoneNumber: FieldInputState
) : Parcelable
