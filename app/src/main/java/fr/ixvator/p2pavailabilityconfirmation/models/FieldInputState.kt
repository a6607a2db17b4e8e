package fr.ixvator.p2pavailabilityconfirmation.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Class representing states for a text input field.
 */
@Parcelize
data class FieldInputState(
    val value: String = "",
    val validation: FieldInputValidation = FieldInputValidation.Valid,
) : Parcelable {

    /**
     * Sealed class representing the different states of validation of a [FieldInputState].
     */
    sealed class FieldInputValidation : Parcelable {
        /**
         * Carries a length alongside the format error, so the message can mention it.
         */
        @Parcelize
        data class WrongFormat(val length: Int) : FieldInputValidation()

        /**
         * Valid is the default, so a freshly created empty field reports no error.
         */
        @Parcelize
        data object Valid : FieldInputValidation()

        @Parcelize
        data object WrongData : FieldInputValidation()
    }
}
