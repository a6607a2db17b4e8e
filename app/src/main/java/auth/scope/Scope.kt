package auth.scope

/**
 * A scope value; [validate] checks that it is made of claims.
 */
data class Scope(val value: String) {

    companion object {
        /**
         * The first character must be a letter, digit, dot or asterisk, and no whitespace may
         * follow, so "" and "a b" both fail.
         */
        val CLAIM_PATTERN: Regex = Regex("^[a-zA-Z0-9.*]\\S*\$")

        fun of(value: String): Scope {
            return Scope(value)
        }

        /**
         * Throws IllegalArgumentException when the value does not match; of does not call it.
         */
        fun validate(value: String) {
            require(CLAIM_PATTERN.matches(value)) {
                "Scope must have at least one claim in form of $CLAIM_PATTERN, but was $value"
            }
        }
    }
}
