package fr.ixvator.dalbevia.ui.shipping.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The fields of the custom delivery address form.
 */
@Parcelize
data class CustomShippingForm(
    val firstName: FieldInputState,
    val lastName: FieldInputState,
    val address: FieldInputState,
    val houseNumber: FieldInputState,
    val addressComplement: FieldInputState,
    val zipCode: FieldInputState,
    val city: FieldInputState,
    val phoneNumber: FieldInputState
) : Parcelable
