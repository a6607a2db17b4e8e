/*
 * Supplies the ordered question identifiers that make up the escrow contact form.
 */
package fr.ixvator.repositories.obvenex.datasource

import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifier

interface DynamicFormEscrowQuestionProvider {
    fun get(): List<QuestionIdentifier>
}
