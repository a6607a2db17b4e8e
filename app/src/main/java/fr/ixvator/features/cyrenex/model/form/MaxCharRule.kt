/*
 * Accepts a string whose length stays within a ceiling, 30 by default. The RangeInclusion mode
 * decides whether a length equal to the ceiling is allowed.
 */
package fr.ixvator.features.cyrenex.model.form

import accountform.RangeInclusion
import accountform.RangeInclusion.EXCLUSIVE
import accountform.RangeInclusion.INCLUSIVE
import fr.ixvator.features.cyrenex.R
import kotlinx.parcelize.Parcelize

@Parcelize
class MaxCharRule(
    val maxLength: Int = 30,
    val mode: RangeInclusion = INCLUSIVE
) : LengthRule<String>() {

    override fun validate(value: String): Boolean {
        // Empty values are always accepted
        if (value.isEmpty()) return true
        // With maxLength 30, a 30-character value passes under INCLUSIVE but fails under
        // EXCLUSIVE.
        return when (mode) {
            INCLUSIVE -> value.length <= maxLength
            EXCLUSIVE -> value.length < maxLength
        }
    }

    override val errorMessage: Int
        get() = R.string.error_message_length_max
}
