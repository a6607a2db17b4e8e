/*
 * Gives the validation results for form fields. Each per-field status interface admits Valid and
 * only the Invalid reasons that field can report, so the compiler rejects NotANumber on a date
 * field.
 */
package fr.ixvator.features.heavymachinerytransport.impl.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

internal sealed interface FieldStatus {

    sealed interface DateFieldStatus : Parcelable

    sealed interface LocationFieldStatus : Parcelable

    sealed interface MeasureFieldStatus : Parcelable

    sealed interface Invalid: Parcelable {
        @Parcelize
        data object Blank : Invalid, DateFieldStatus, LocationFieldStatus, MeasureFieldStatus

        @Parcelize
        data object NotStrictlyPositive : Invalid, MeasureFieldStatus

        @Parcelize
        data object NotANumber : Invalid, MeasureFieldStatus

        @Parcelize
        data class TooLarge(val maxLength: Int) : Invalid, MeasureFieldStatus

        @Parcelize
        data object NotFromSuggestions: Invalid, LocationFieldStatus
    }

    @Parcelize
    data object Valid: DateFieldStatus, MeasureFieldStatus, LocationFieldStatus
}
