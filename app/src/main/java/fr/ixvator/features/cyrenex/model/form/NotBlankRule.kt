/*
 * Rejects strings made only of whitespace. An empty string passes, so catching emptiness needs a
 * separate rule such as NotEmptyRule.
 */
package fr.ixvator.features.cyrenex.model.form

import fr.ixvator.features.cyrenex.R
import kotlinx.parcelize.Parcelize

@Parcelize
internal class NotBlankRule : ValidationRule<String> {

    // Empty values pass, whitespace-only values fail
    override fun validate(value: String): Boolean = !value.isBlank() || value.isEmpty()

    override val errorMessage: Int
        get() = R.string.error_message_blank_characters
}
