/*
 * Pairs a form field's text with its validation result so both survive parceling together; a
 * default instance starts empty and Valid, and only WrongFormat carries extra data, a length.
 */
package fr.ixvator.features.p2pavailabilityconfirmation.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FieldInputState(
    val value: String = "",
    val validation: FieldInputValidation = FieldInputValidation.Valid,
) : Parcelable {
    sealed class FieldInputValidation : Parcelable {
        @Parcelize
        data object Valid : FieldInputValidation()

        @Parcelize
        data object WrongData : FieldInputValidation()

        @Parcelize
        data class WrongFormat(
            val length: Int,
        ) : FieldInputValidation()
    }
}
