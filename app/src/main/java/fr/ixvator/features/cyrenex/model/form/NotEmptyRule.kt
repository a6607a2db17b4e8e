/*
 * Fails only on the empty string, while a whitespace-only value passes here and is left to
 * NotBlankRule.
 */
package fr.ixvator.features.cyrenex.model.form

import fr.ixvator.features.cyrenex.R
import kotlinx.parcelize.Parcelize

@Parcelize
class NotEmptyRule : ValidationRule<String> {

    override fun validate(value: String): Boolean {
        return value.isNotEmpty()
    }

    override val errorMessage: Int
        get() = R.string.error_message_cant_be_empty
}
