/*
 * Checks a string against an ordered list of rules, each returning an error resource when it fails
 * or null when it passes. The builder's chained calls add rules in order and build hands the list
 * to the validator, so the order of those calls decides which error is reported.
 */
package fr.ixvator.kyc.util

import fr.ixvator.common.android.TextResource

internal class Validator private constructor(
    private val validations: List<(CharSequence) -> TextResource?>
) {
    fun validate(text: String): TextResource? {
        // Stops at the first rule that returns an error, so later rules never run; null means
        // every rule passed, which is also the result when no rules were added.
        return validations.firstNotNullOfOrNull { it(text) }
    }

    internal class Builder {
        private val validations = mutableListOf<(CharSequence) -> TextResource?>()

        fun custom(validation: (CharSequence) -> TextResource?): Builder {
            validations.add(validation)
            return this
        }

        fun min(minLength: Int, error: TextResource): Builder {
            return custom {
                if (it.length < minLength) error else null
            }
        }

        fun max(maxLength: Int, error: TextResource): Builder {
            return custom {
                if (it.length > maxLength) error else null
            }
        }

        fun required(error: TextResource): Builder {
            return custom {
                // Whitespace-only text counts as missing here but not for min: three spaces pass
                // min(1) yet fail required.
                if (it.isBlank()) error else null
            }
        }

        fun matches(regex: Regex, error: TextResource): Builder {
            return custom {
                // The whole text must match, not just a part of it.
                if (regex.matches(it)) null else error
            }
        }

        fun build(): Validator {
            return Validator(validations)
        }
    }
}
