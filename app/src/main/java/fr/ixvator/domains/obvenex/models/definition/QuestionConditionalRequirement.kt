/*
 * Models a question's conditional requirement in one of two forms: a wrapped custom existence
 * requirement, or a test against an earlier question's answer.
 */
package fr.ixvator.domains.obvenex.models.definition

import app.alerts.ExistenceRequirement as CustomRequirement

sealed interface QuestionConditionalRequirement {
    data class CustomRuleConditionalRequirement(
        val customRequirement: CustomRequirement
    ) : QuestionConditionalRequirement

    /**
     * Holds an earlier question's key, an optional path under it, the answer values to test and
     * the operator to apply.
     */
    data class PreviousQuestionConditionalRequirement(
        val previousQuestionAssociatedKey: String,
        val previousQuestionAssociatedKeyPath: String?,
        val previousQuestionAnswerValue: List<String>,
        val requirementOperator: RequirementOperator
    ) : QuestionConditionalRequirement
}
