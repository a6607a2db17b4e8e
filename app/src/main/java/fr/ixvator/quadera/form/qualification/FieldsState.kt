/*
 * Holds the typed fields of a qualification with any validation errors found for them, and derives
 * whether the entry counts as complete or empty.
 */
package fr.ixvator.quadera.form.qualification

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FieldsState(
    val level: String?,
    val name: String?,
    val year: String?,
    val organization: String?,
    var errors: List<Error>? = null,
) : Parcelable {

    /**
     * Organization is left out here and in isEmpty, so only level, name and year decide both
     * flags, and a value of spaces only counts as missing.
     */
    val isComplete: Boolean
        get() = !level.isNullOrBlank()
            && !name.isNullOrBlank()
            && !year.isNullOrBlank()

    val isEmpty: Boolean
        get() = level.isNullOrBlank()
            && name.isNullOrBlank()
            && year.isNullOrBlank()

    enum class Error {
        NAME_NOT_FILLED,
        NAME_CHARS_LENGTH,
        LEVEL_NOT_SELECTED,
        YEAR_NOT_FILLED,
        YEAR_CHARS_LENGTH,
        YEAR_INVALID_INPUT,
        YEAR_ABOVE_CURRENT,
        YEAR_BELOW_LIMIT
    }
}
