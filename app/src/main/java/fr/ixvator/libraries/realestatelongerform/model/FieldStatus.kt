package fr.ixvator.libraries.realestatelongerform.model

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

/** Represents the validation status of the field's value defined in each longer form select screen. */
internal sealed interface FieldStatus : Parcelable {

    /** Represents the default state of a field, typically before any user interaction. */
    @Parcelize
    data object Default : FieldStatus

    /** Represents a field state where the value is considered valid in the select screen or following user interaction. */
    @Parcelize
    data object Valid : FieldStatus

    /**
     * Represents a field state where the value is considered invalid.
     *
     * @param errorMessage The string resource of the validation error message.
     */
    @Parcelize
    data class Invalid(@StringRes val errorMessage: Int) : FieldStatus
}
