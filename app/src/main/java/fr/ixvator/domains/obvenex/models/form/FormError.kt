package fr.ixvator.domains.obvenex.models.form

import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifier
import fr.ixvator.domains.obvenex.models.navigation.Step

/**
 * Sealed class representing errors related to form questions.
 *
 * Each subclass corresponds to a specific type of error,
 * containing the identifier of the question with the error
 * and an error message.
 *
 */
sealed class FormError {
    /**
     * Every error is tied to one question, which is how getError finds the error to show for a
     * question.
     */
    abstract val questionIdentifier: QuestionIdentifier
    /**
     * Some subclasses leave this empty and carry structured data instead, so callers cannot rely
     * on it being non-blank.
     */
    abstract val errorMessage: String

    /**
     * Represents an error on a date answer.
     */
    data class DateError(
        override val questionIdentifier: QuestionIdentifier,
        override val errorMessage: String
    ) : FormError()

    /**
     * Represents an error that occurs when a mandatory question is not set.
     */
    data class MandatoryError(
        override val questionIdentifier: QuestionIdentifier,
        override val errorMessage: String,
    ) : FormError()

    /**
     * Represents an error that occurs when an answer does not match the expected regex.
     */
    data class RegexError(
        override val questionIdentifier: QuestionIdentifier,
        override val errorMessage: String,
    ) : FormError()

    /**
     * Represents a business error tied to a given step.
     */
    data class BusinessError(
        override val questionIdentifier: QuestionIdentifier,
        override val errorMessage: String,
        val step: Step,
    ) : FormError()

    /**
     * Carries maxLength rather than a message, so the displayed text must be built from it.
     */
    data class TooLongAnswerError(
        override val questionIdentifier: QuestionIdentifier,
        val maxLength: Int,
        ) : FormError() {
        /**
         * Always empty for this error; the limit is in maxLength.
         */
        override val errorMessage: String = ""
    }
}
