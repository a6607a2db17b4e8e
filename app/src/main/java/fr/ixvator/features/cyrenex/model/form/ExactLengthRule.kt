/*
 * Checks a string against a required length: an empty value passes, a value of exactly exactLength
 * characters passes only if every character is a digit, and any other length fails.
 */
package fr.ixvator.features.cyrenex.model.form

import fr.ixvator.features.cyrenex.R
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
class ExactLengthRule(
    private val exactLength: Int,
) : ValidationRule<String> {
    /**
     * Excluded from the parcel because it is a fixed resource id.
     */
    @IgnoredOnParcel
    override val errorMessage: Int = R.string.cyrenex_form_field_tin_error

    override fun validate(value: String): Boolean {
        return when (value.length) {
            // With exactLength 3, "123" passes but "12a" fails here.
            exactLength -> value.all { it.isDigit() }
            0 -> true // Valid by default, when the field is empty
            else -> false
        }
    }
}
