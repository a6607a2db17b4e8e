/*
 * Contract for checking rules tied to an earlier question's answer: one method decides whether a
 * conditional question should exist, the other whether a choice requirement holds, using the
 * answers given so far.
 */
package fr.ixvator.domains.obvenex.usecases.form.engine

import fr.ixvator.domains.obvenex.models.definition.QuestionConditionalRequirement
import fr.ixvator.domains.obvenex.models.form.FormAnswer

interface PreviousAnswerBasedRulesValidator {

    fun isConditionalExistenceRuleValid(
        existenceRequirement: QuestionConditionalRequirement.PreviousQuestionConditionalRequirement,
        answers: List<FormAnswer>,
    ): Boolean

    fun isChoiceRequirementsRespected(
        existenceRequirement: QuestionConditionalRequirement.PreviousQuestionConditionalRequirement,
        answers: List<FormAnswer>,
    ): Boolean
}
