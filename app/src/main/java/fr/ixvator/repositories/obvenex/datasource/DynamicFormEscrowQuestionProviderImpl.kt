/*
 * Returns a fixed escrow question list: last name, then first name, then the notice. This order
 * becomes both the step's question order and the definition order in the escrow form
 * configuration.
 */
package fr.ixvator.repositories.obvenex.datasource

import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifier
import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifierValues

internal class DynamicFormEscrowQuestionProviderImpl : DynamicFormEscrowQuestionProvider {
    override fun get(): List<QuestionIdentifier> {
        return listOf(
            QuestionIdentifierValues.ESCROW_LAST_NAME.questionIdentifier,
            QuestionIdentifierValues.ESCROW_FIRST_NAME.questionIdentifier,
            QuestionIdentifierValues.ESCROW_NOTICE.questionIdentifier
        )
    }
}
