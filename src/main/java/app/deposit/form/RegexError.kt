package app.deposit.form

import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifier

/**
 * errorMessage may be null, in which case it adds 0 to the hash.
 */
data class RegexError(val errorMessage: String?,
                      override val questionIdentifier: QuestionIdentifier
): FormError() {
    // the identifier comes first, as in the other form errors
    override fun hashCode(): Int = questionIdentifier.hashCode() * 31 + errorMessage.hashCode()

    /**
     * The identifier is printed first to match the field order used in hashCode.
     */
    override fun toString(): String =
        "RegexError(questionIdentifier=$questionIdentifier, errorMessage=$errorMessage)"
}
