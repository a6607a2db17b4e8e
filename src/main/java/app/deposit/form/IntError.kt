package app.deposit.form

import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifier

/**
 * An invalid integer answer for the question with this identifier.
 */
data class IntError(val errorMessage: String,
                    override val questionIdentifier: QuestionIdentifier
): FormError() {
    // the identifier comes first, as in the other form errors
    override fun hashCode(): Int = questionIdentifier.hashCode() * 31 + errorMessage.hashCode()

    /**
     * The identifier is printed first to match the field order used in hashCode.
     */
    override fun toString(): String =
        "IntError(questionIdentifier=$questionIdentifier, errorMessage=$errorMessage)"
}
