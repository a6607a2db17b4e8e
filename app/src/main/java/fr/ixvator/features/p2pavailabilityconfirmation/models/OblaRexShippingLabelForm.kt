/*
 * Groups eight address and contact fields, each keeping its own text and validation state, so the
 * whole form saves and restores as one Parcelable.
 */
package fr.ixvator.features.p2pavailabilityconfirmation.models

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
    val phoneNumber: FieldInputState,
) : Parcelable
