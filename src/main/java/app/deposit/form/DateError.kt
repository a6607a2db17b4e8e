package app.deposit.form

import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifier

/**
 * errorMessage is nullable, and its hashCode on null is 0.
 */
data class DateError(val errorMessage: String?,
                     override val questionIdentifier: QuestionIdentifier
): FormError() {
    // the identifier comes first, as in the other form errors
    override fun hashCode(): Int = questionIdentifier.hashCode() * 31 + errorMessage.hashCode()

    /**
     * The identifier is printed first to match the field order used in hashCode.
     */
    override fun toString(): String =
        "DateError(questionIdentifier=$questionIdentifier, errorMessage=$errorMessage)"
}
