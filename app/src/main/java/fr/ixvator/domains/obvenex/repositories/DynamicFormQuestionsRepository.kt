/*
 * Reads question definitions for the whole form, for one step, or by identifier; getQuestionById
 * returns a non-null definition, so a missing identifier cannot be reported as null.
 */
package fr.ixvator.domains.obvenex.repositories

import fr.ixvator.domains.obvenex.models.definition.QuestionDefinition
import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifier
import fr.ixvator.domains.obvenex.models.navigation.Step

interface DynamicFormQuestionsRepository {
    suspend fun getAllQuestions(): List<QuestionDefinition>
    suspend fun getStepQuestions(step: Step): List<QuestionDefinition>
    suspend fun getQuestionById(questionIdentifier: QuestionIdentifier): QuestionDefinition
}
