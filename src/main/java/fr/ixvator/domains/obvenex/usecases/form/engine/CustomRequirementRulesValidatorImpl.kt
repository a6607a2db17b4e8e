/*
 * Evaluates custom conditional requirements against a list of form answers. Both public entry
 * points delegate to one dispatcher that switches on the requirement's custom kind. For each kind
 * it fetches the answers it needs by associated key, using a not-answered placeholder for any that
 * are absent, and applies a kind-specific check. The class holds no state, so each result depends
 * only on its arguments.
 */
package fr.ixvator.domains.obvenex.usecases.form.engine

import fr.ixvator.domains.obvenex.models.definition.CustomRequirement
import fr.ixvator.domains.obvenex.models.definition.QuestionConditionalRequirement
import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifier
import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifierValues
import fr.ixvator.domains.obvenex.models.form.FormAnswer
import fr.ixvator.domains.obvenex.models.form.getTextAnswer

import javax.inject.Inject

import org.jetbrains.annotations.VisibleForTesting

class CustomRequirementRulesValidatorImpl @Inject constructor() : CustomRequirementRulesValidator {

    /**
     * Wrapper method, to validate if a question has to be displayed
     */
    override fun isConditionalExistenceRuleValid(
        existenceRequirement: QuestionConditionalRequirement.CustomRuleConditionalRequirement,
        answers: List<FormAnswer>
    ): Boolean {
        // Shares the exact logic of the choice check; only the call site's meaning differs.
        return validateCustomRequirement(existenceRequirement = existenceRequirement, answers = answers)
    }

    /**
     * Wrapper method, to validate if a choice is allowed to be made, depending on the currently made choices
     */
    override fun isChoiceRequirementsRespected(
        existenceRequirement: QuestionConditionalRequirement.CustomRuleConditionalRequirement,
        answers: List<FormAnswer>
    ): Boolean {
        // Same evaluation as the existence check, so both give identical results for identical
        // input.
        return validateCustomRequirement(existenceRequirement = existenceRequirement, answers = answers)
    }

    @VisibleForTesting
    fun validateCustomRequirement(
        existenceRequirement: QuestionConditionalRequirement.CustomRuleConditionalRequirement,
        answers: List<FormAnswer>
    ): Boolean {
        return when (existenceRequirement.customRequirement) {
            // Valid only when the images answer yields a non-null, non-blank text, so an absent
            // images answer or one of only spaces gives false.
            CustomRequirement.EXISTENCE_REQUIREMENT_CUSTOM_BACKGROUND_REMOVAL -> {
                val imageIds = getAnswerForRequirement(
                    answers = answers,
                    questionIdentifier = QuestionIdentifierValues.IMAGES.questionIdentifier
                ).getTextAnswer()
                imageIds != null && imageIds.isNotBlank()
            }
            CustomRequirement.EXISTENCE_REQUIREMENT_CUSTOM_PRO_SHIPPING_TYPE_MISSING -> {
                // Valid only if all of these shipping types are disabled
                val shippingTypes = listOf(
                    getAnswerForRequirement(
                        answers = answers,
                        questionIdentifier = QuestionIdentifierValues.CLICK_AND_COLLECT.questionIdentifier
                    ),
                    getAnswerForRequirement(
                        answers = answers,
                        questionIdentifier = QuestionIdentifierValues.DISTANCE.questionIdentifier
                    ),
                    getAnswerForRequirement(
                        answers = answers,
                        questionIdentifier = QuestionIdentifierValues.MONDIAL_RELAY.questionIdentifier
                    ),
                    getAnswerForRequirement(
                        answers = answers,
                        questionIdentifier = QuestionIdentifierValues.SHOP2SHOP.questionIdentifier
                    ),
                    getAnswerForRequirement(
                        answers = answers,
                        questionIdentifier = QuestionIdentifierValues.COLISSIMO.questionIdentifier
                    ),
                    getAnswerForRequirement(
                        answers = answers,
                        questionIdentifier = QuestionIdentifierValues.COURRIER_SUIVI.questionIdentifier
                    )
                )

                // Answers missing from the list become not-answered placeholders, which count as
                // disabled; with no shipping answers at all the result is true, and one
                // SingleAnswer of "true" makes it false.
                shippingTypes.all {
                    isDisabled(it)
                }
            }
            // Valid once both plate and mileage are present in the answers list with any
            // non-placeholder type; the values themselves are not inspected.
            CustomRequirement.EXISTENCE_REQUIREMENT_CUSTOM_VEHICLE_HISTORY_REPORT -> {
                val licensePlate = getAnswerForRequirement(
                    answers = answers,
                    questionIdentifier = QuestionIdentifierValues.VEHICLE_LICENSE_PLATE_NUMBER.questionIdentifier
                )
                val mileage = getAnswerForRequirement(
                    answers = answers,
                    questionIdentifier = QuestionIdentifierValues.VEHICLE_MILEAGE.questionIdentifier
                )

                listOf(
                    licensePlate,
                    mileage
                ).none {
                    it is FormAnswer.NotAnsweredYet
                }
            }
            // An unrecognised custom requirement never validates.
            CustomRequirement.UNKNOWN -> false
        }
    }

    /**
     * Treats false booleans, the exact text "false" (case-sensitive, so "False" is not disabled)
     * and unanswered questions as disabled.
     */
    fun isDisabled(answer: FormAnswer): Boolean {
        return when(answer) {
            is FormAnswer.BooleanAnswer -> {
                !answer.answer
            }
            is FormAnswer.SingleAnswer -> answer.answer == "false"
            is FormAnswer.NotAnsweredYet -> true
            else -> {
                // Any other answer type aborts the whole evaluation with this exception, which
                // propagates out of the requirement checks.
                throw IllegalStateException("Unexpected answer type $answer")
            }
        }
    }

    /**
     * Returns the [FormAnswer] whose associated key matches the one of the [questionIdentifier] param,
     * or a [FormAnswer.NotAnsweredYet] if there is none.
     */
    fun getAnswerForRequirement(
        answers: List<FormAnswer>,
        questionIdentifier: QuestionIdentifier
    ): FormAnswer {
        // Matches on the associated key rather than the whole identifier, and returns the first
        // match when several answers share a key.
        return answers.firstOrNull { existingAnswer ->
            existingAnswer.questionIdentifier.associatedKey == questionIdentifier.associatedKey
        } ?: FormAnswer.NotAnsweredYet(
            questionIdentifier = questionIdentifier
        )
    }

}
