/*
 * FormError for a question whose answer exceeds maxLength.
 */
package app.deposit.form

import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifier

data class TooLongAnswerError(override val questionIdentifier: QuestionIdentifier,
                              val maxLength: Int
): FormError()
