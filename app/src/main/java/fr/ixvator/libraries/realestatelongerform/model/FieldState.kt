package fr.ixvator.libraries.realestatelongerform.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * This sealed class represents states for Longer Form text field.
 *
 * @property value The text input value of the field defined in the longer form select screen.
 * @property status The current validity status of the longer form text.
 */
@Parcelize
internal sealed class FieldState : Parcelable {

    /**
     * Always the raw text input; for dropdown fields the displayed value is dropDownValue instead.
     */
    abstract val value: String
    /**
     * Carried with the value so validation survives parcelling, for example across process death.
     */
    abstract val status: FieldStatus

    /** A state for standard text fields. */
    data class TextFieldState(
        override val value: String,
        override val status: FieldStatus
    ) : FieldState()

    /**
     * A state for "dropdown" value text fields.
     * @param dropDownValue The selected value from the dropdown field.
     */
    data class DropDownFieldState(
        override val value: String,
        override val status: FieldStatus,
        val dropDownValue: String?
    ) : FieldState()
}
