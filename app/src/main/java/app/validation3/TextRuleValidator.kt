/*
 * Checks text against one rule picked by kind, returning the given error resource when the rule
 * fails and null when it passes.
 */
package app.validation3

import fr.ixvator.common.android.StringIdTextResource

class TextRuleValidator(
    val result: StringIdTextResource,
    val kind: Int,
) : (CharSequence) -> StringIdTextResource? {

    override fun invoke(text: CharSequence): StringIdTextResource? =
        when (kind) {
            // Kind 0 needs at least two characters: "a" fails, "ab" passes.
            0 -> if (text.length >= MIN_LENGTH) null else result
            1 -> if (text.length > MAX_LENGTH) result else null
            else -> if (text.isBlank()) result else null
        }

    private companion object {
        const val MIN_LENGTH = 2
        const val MAX_LENGTH = 50
    }
}
