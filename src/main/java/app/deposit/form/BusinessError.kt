/*
 * FormError for one question, carrying a message and the navigation Step it relates to.
 */
package app.deposit.form

import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifier
import fr.ixvator.domains.obvenex.models.navigation.Step

data class BusinessError(override val questionIdentifier: QuestionIdentifier,
                         val errorMessage: String,
                         val step: Step): FormError()
