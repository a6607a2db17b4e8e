package fr.ixvator.p2pavailabilityconfirmation.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Defines the data needed for the shipping form details.
 *
 * @property firstName Information about the first name
 * @property lastName Information about the last name
 * @property address Information about the address
 * @property addressComplement Information about the address complement
 * @property zipCode Information about the zip code
 * @property city Information about the city
 * @property phoneNumber Information about the phone number
 */
@Parcelize
data class OblaRexShippingForm(
    val firstName: FieldInputState,
    val lastName: FieldInputState,
    val address: FieldInputState,
    val addressComplement: FieldInputState,
    val zipCode: FieldInputState,
    val city: FieldInputState,
    val phoneNumber: FieldInputState
) : Parcelable
