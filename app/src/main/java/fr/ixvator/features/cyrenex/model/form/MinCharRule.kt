/*
 * Accepts a string whose length reaches a floor, 2 by default. The RangeInclusion mode decides
 * whether a length equal to the floor is enough.
 */
package fr.ixvator.features.cyrenex.model.form

import accountform.RangeInclusion
import accountform.RangeInclusion.EXCLUSIVE
import accountform.RangeInclusion.INCLUSIVE
import fr.ixvator.features.cyrenex.R
import kotlinx.parcelize.Parcelize

@Parcelize
class MinCharRule(
    val minLength: Int = 2,
    val mode: RangeInclusion = INCLUSIVE
) : LengthRule<String>() {

    override fun validate(value: String): Boolean {
        // Empty values are always accepted
        if (value.isEmpty()) return true
        // With minLength 2, a 2-character value passes under INCLUSIVE but fails under EXCLUSIVE,
        // and a single character fails either way.
        return when (mode) {
            INCLUSIVE -> value.length >= minLength
            EXCLUSIVE -> value.length > minLength
        }
    }

    override val errorMessage: Int
        get() = R.string.error_message_length_min
}
