/*
 * Parcelable snapshot of the qualification form's fields and validation errors. isComplete needs
 * non-blank level, name and year, and ignores organization.
 */
package fr.ixvator.libraries.quadera.form.qualification

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import validation.FieldError

@Parcelize
internal data class FieldsState(
    val level: String?,
    val name: String?,
    val year: String?,
    val organization: String?,
    val errors: List<FieldError>?
) : Parcelable {

    fun isComplete(): Boolean = level?.isNotBlank() == true && name?.isNotBlank() == true && year?.isNotBlank() == true
}
