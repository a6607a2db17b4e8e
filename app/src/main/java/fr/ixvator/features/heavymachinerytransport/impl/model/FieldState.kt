/*
 * Holds the state of each form field, with one Parcelable data class per kind of input so the
 * state can be kept in saved state. Most of them pair the entered value with a status from
 * FieldStatus. The defaults describe an untouched field: an empty or null value with status
 * Invalid.Blank, or an Unknown equipment answer.
 */
package fr.ixvator.features.heavymachinerytransport.impl.model

import android.os.Parcelable
import fr.ixvator.features.heavymachinerytransport.impl.model.FieldStatus.DateFieldStatus
import fr.ixvator.features.heavymachinerytransport.impl.model.FieldStatus.Invalid
import fr.ixvator.features.heavymachinerytransport.impl.model.FieldStatus.LocationFieldStatus
import fr.ixvator.features.heavymachinerytransport.impl.model.FieldStatus.MeasureFieldStatus
import java.time.LocalDate
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.parcelize.Parcelize

/**
 * T is the value type; the measure field keeps its raw text as a String, so number checks show up
 * only in its status.
 */
internal sealed class FieldState<T> : Parcelable {
    @Parcelize
    data class TextFieldState(val value : String, val maxLength: Int) : FieldState<String>()

    @Parcelize
    data class DateFieldState(
        val value: LocalDate? = null,
        val status: DateFieldStatus = Invalid.Blank
    ) : FieldState<LocalDate>()

    @Parcelize
    data class LocationFieldState (
        val value: String = "",
        val status: LocationFieldStatus = Invalid.Blank,
        val isValueFromSuggestions: Boolean = false,
        val suggestions: ImmutableList<String> = emptyList<String>().toImmutableList(),
    ) : FieldState<String>()

    @Parcelize
    data class MeasureFieldState(
        val value: String = "",
        val status: MeasureFieldStatus = Invalid.Blank,
    ) : FieldState<String>()

    @Parcelize
    data class EquipmentRadioState(val value : EquipmentAnswer = EquipmentAnswer.Unknown) : FieldState<EquipmentAnswer>()
}
