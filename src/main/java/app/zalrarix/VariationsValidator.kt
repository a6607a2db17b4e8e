/*
 * Checks variation answers in a deposit form against each other and against variations already
 * saved, and returns a BusinessError for the Variations step or null. Every check reads the
 * current answers through the saver's depositAnswersRepository. validateVariations and
 * validateAttributes turn each answer into a string with answerToString before comparing.
 * filterByAnswer removes dynamic rules from questions once a conditional requirement's previous
 * answer matches. isRefurbishedConditionMissing scans saved variations for a blank
 * refurbished-condition attribute.
 */
package app.zalrarix

import lorbenix.pricing.ResourceProvider
import app.alerts.PreviousQuestionConditionalRequirement
import app.alerts.QuestionDefinition
import app.alerts.QuestionKey
import app.deposit.form.BusinessError
import app.remote2.CompositeGateway
import obvenex.coroutines.DepositAnswersSaver
import fr.ixvator.domains.obvenex.models.form.FormAnswer
import fr.ixvator.domains.obvenex.models.form.singleAnswerOrNull
import fr.ixvator.domains.obvenex.models.navigation.DepositUserJourney
import fr.ixvator.domains.obvenex.models.navigation.MainStep

class VariationsValidator(
    private val repository: DepositAnswersSaver,
    private val contextProvider: ResourceProvider,
    private val dataSource: CompositeGateway,
) {
    /**
     * Returns copies of updatedQuestions without dynamicRules. It returns null when no requirement
     * is found, the linked item is missing, or the stored answer does not match.
     */
    suspend fun filterByAnswer(
        questions: List<QuestionDefinition>,
        updatedQuestions: List<QuestionDefinition>,
    ): List<QuestionDefinition>? {
        // Only the first rule's first requirement of each question is looked at, and the first
        // non-null one across questions wins. A requirement of any other type leads to null.
        val requirement = questions.firstNotNullOfOrNull {
            it.dynamicRules?.conditionalExistenceRules?.firstOrNull()?.requirements?.firstOrNull()
        } as? PreviousQuestionConditionalRequirement ?: return null

        val associatedItem = dataSource.findAssociatedItem(requirement.previousQuestionAssociatedKey)
            ?: return null

        val answer = repository.depositAnswersRepository.fetchQuestion(associatedItem.identifier)
        val stringAnswer = (answer as? FormAnswer.SingleAnswer)?.answer

        // The answer is compared only with the first accepted value in
        // previousQuestionAnswerValues. An answer that is not a SingleAnswer gives null.
        return if (answer is FormAnswer.SingleAnswer && stringAnswer == requirement.previousQuestionAnswerValues.firstOrNull()) {
            updatedQuestions.map {
                // Each question is rebuilt field by field, so dynamicRules is the only field that
                // differs.
                QuestionDefinition(
                    identifier = it.identifier,
                    type = it.type,
                    answerModelization = it.answerModelization,
                    decoration = it.decoration,
                    staticRules = it.staticRules,
                    dynamicRules = null,
                    entities = it.entities,
                )
            }
        } else null
    }

    suspend fun validateVariations(
        currentVariationId: String?,
        questions: List<QuestionDefinition>,
    ): BusinessError? {
        val context = contextProvider.context
        val repository = repository.depositAnswersRepository
        // The pairs keep repeated associatedKey values, so several questions that share a key end
        // up in one group below.
        val questionAnswerMapping = questions.map { question ->
            question.identifier.associatedKey to answerToString(
                repository.fetchQuestion(question.identifier),
            )
        }
        // Blank strings, including answer kinds that answerToString maps to "", are left out of
        // both checks.
        val nonEmptyAnswers = questionAnswerMapping.filter { it.second.isNotBlank() }
        val groupedAnswers = nonEmptyAnswers.groupBy({ it.first }, { it.second })

        // This is true when each key has exactly one distinct value, for example color→[red] and
        // size→[M]. It is also true when nothing is answered, because all on an empty map returns
        // true.
        val hasAllSameAnswers = groupedAnswers.all { (_, answers) ->
            answers.distinct().size == 1
        }
        // Both errors are attached to the first question whose uniqueIdentifier contains "entity".
        // Without such a question the method returns null and checks nothing.
        val attributeQuestion = questions.firstOrNull { it.identifier.uniqueIdentifier.contains("entity") } ?: return null
        val entityIdentifier = attributeQuestion.identifier

        if (hasAllSameAnswers) {
            return BusinessError(entityIdentifier, context.getString(R.string.deposit_attribute_error), MainStep.Variations)
        }

        // A missing or non-variations answer means there is nothing to compare against.
        val existingVariations = repository.fetchQuestion(QuestionKey.VARIATIONS.questionIdentifier) as? FormAnswer.VariationsAnswer ?: return null
        // Unlike the pairs above, associate keeps only the last answer for each key.
        val questionMap = questions.associate { question ->
            question.identifier.associatedKey to answerToString(
                repository.fetchQuestion(question.identifier),
            )
        }.filterValues { it.isNotBlank() }

        val existingVariationsAttributes = existingVariations.answer

        if (existingVariationsAttributes.isNullOrEmpty())
            return null

        existingVariationsAttributes.forEach { existingVariation ->
            if (existingVariation.variationId != currentVariationId) {
                // A variation counts as a duplicate when it holds the same value under every
                // answered key. An empty questionMap makes every other variation match.
                val isDuplicate = questionMap.all { (questionKey, value) ->
                    existingVariation.attributes[questionKey] == value
                }

                if (isDuplicate) {
                    return BusinessError(entityIdentifier, context.getString(R.string.deposit_variation_attribute_exists_error), MainStep.Variations)
                }
            }
        }
        return null
    }

    suspend fun validateAttributes(currentVariationId: String?, questions: List<QuestionDefinition>): BusinessError? {
        val context = contextProvider.context
        val repository = repository.depositAnswersRepository
        // The order follows questions, and blank answers are kept here.
        val attributes = questions.map { question -> answerToString(repository.fetchQuestion(question.identifier)) }
        val attributeQuestion = questions.firstOrNull { it.identifier.uniqueIdentifier.contains("entity") } ?: return null
        val entityIdentifier = attributeQuestion.identifier
        // Only the first and the last answers are compared.
        if (attributes.firstOrNull() == attributes.lastOrNull()) {
            return BusinessError(entityIdentifier, context.getString(R.string.deposit_attribute_error), MainStep.Variations)
        }
        val existingVariations = repository.fetchQuestion(QuestionKey.VARIATIONS.questionIdentifier) as? FormAnswer.VariationsAnswer
        if (existingVariations != null) {
            existingVariations.answer.filter({ it.variationId != currentVariationId }).forEach { existingVariation ->
                existingVariation.attributes.forEach { existingAttribute ->
                    if (attributes.contains(existingAttribute.value) && questions.any { it.identifier.associatedKey == existingAttribute.key }) {
                        return BusinessError(entityIdentifier, context.getString(R.string.deposit_variation_attribute_exists_error), MainStep.Variations)
                    }
                }
            }
        }
        return null
    }

    /**
     * Answer kinds not listed become an empty string, which validateVariations treats as
     * unanswered.
     */
    fun answerToString(formAnswer: FormAnswer): String =
        when (formAnswer) {
            is FormAnswer.BooleanAnswer -> formAnswer.answer.toString()
            is FormAnswer.FloatAnswer -> formAnswer.answer.toString()
            is FormAnswer.PriceInCentsAnswer -> formAnswer.answer.toString()
            is FormAnswer.SingleAnswer -> formAnswer.answer
            is FormAnswer.StringListAnswer -> formAnswer.answers.joinToString(",")
            else -> ""
        }

    public suspend fun isRefurbishedConditionMissing(journey: DepositUserJourney): Boolean {
        val answersRepository = repository.depositAnswersRepository

        // Insertion journeys are never checked.
        if (journey == DepositUserJourney.INSERTION) {
            return false
        }

        val existingVariationsQuestion = answersRepository
            .fetchQuestion(QuestionKey.VARIATIONS.questionIdentifier)

        // If variations have not been answered yet, there is nothing to check.
        if (existingVariationsQuestion is FormAnswer.NotAnsweredYet) {
            return false
        }

        val conditionAnswer = answersRepository.fetchQuestion(QuestionKey.CONDITION.questionIdentifier)

        // The check applies only when the condition answer equals the literal "reconditionne".
        if (conditionAnswer.singleAnswerOrNull == "reconditionne") {
            val variations = (existingVariationsQuestion as? FormAnswer.VariationsAnswer)?.answer

            if (!variations.isNullOrEmpty()) {
                val refurbishedConditionAttributeKey = QuestionKey.REFURBISHED_ITEM_CONDITION.questionIdentifier.associatedKey

                variations.forEach { variation ->
                    val attrValue = variation.attributes[refurbishedConditionAttributeKey]
                    // One variation with a missing or blank value under that key is enough to
                    // return true.
                    if (attrValue.isNullOrBlank()) {
                        return true
                    }
                }
            }
        }

        return false
    }
}
