/*
 * Declares the contract for checking a custom conditional requirement against the current form
 * answers, once to decide whether a question applies and once to decide whether a choice is
 * allowed.
 */
package fr.ixvator.domains.obvenex.usecases.form.engine

import fr.ixvator.domains.obvenex.models.definition.QuestionConditionalRequirement
import fr.ixvator.domains.obvenex.models.form.FormAnswer

interface CustomRequirementRulesValidator {

    fun isConditionalExistenceRuleValid(
        existenceRequirement: QuestionConditionalRequirement.CustomRuleConditionalRequirement,
        answers: List<FormAnswer>
    ): Boolean

    fun isChoiceRequirementsRespected(
        existenceRequirement: QuestionConditionalRequirement.CustomRuleConditionalRequirement,
        answers: List<FormAnswer>
    ): Boolean
}
