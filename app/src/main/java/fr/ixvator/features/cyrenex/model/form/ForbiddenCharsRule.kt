package fr.ixvator.features.cyrenex.model.form

import kotlinx.parcelize.Parcelize

@Parcelize
class ForbiddenCharsRule(
    override val errorMessage: Int,
) : ValidationRule<String> {
    /**
     * Fails only when the whole string matches, so "Jean2" passes but "42" or "__" fail.
     */
    override fun validate(value: String): Boolean {
        return value.matches(FORBIDDEN_CHARS_PATTERN).not()
    }

    private companion object {

        /**
         * Underscores, digits and other non-word characters, white spaces and dashes excepted.
         */
        private val FORBIDDEN_CHARS_PATTERN = "[_\\d\\W&&[^\\s-]]+".toRegex()
    }
}
