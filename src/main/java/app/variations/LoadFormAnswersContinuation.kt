/*
 * Turns the deposit answers already stored in the answer repository into the variations screen
 * state. The variations answer is required. Price, images, custom reference and the answer to each
 * criteria-step question, converted to a string, are collected and passed to the payload builder.
 * The function then sets stateFlow to success or failure.
 */
package app.variations

import app.alerts.QuestionKey
import app.immutable.toImmutableList
import obvenex.answers.DynamicFormRepository
import fr.ixvator.core.Price
import fr.ixvator.domains.obvenex.models.form.FormAnswer
import fr.ixvator.domains.obvenex.models.navigation.MainStep
import kotlinx.coroutines.flow.update

/**
 * Reads the saved deposit answers, builds the variations submission from them
 * and publishes the result (or a failure when no variations were answered).
 */
internal suspend fun VariationsViewModel.loadFormAnswers() {
    val depositAnswers = answerRepository.depositAnswersRepository

    val variationsAnswer =
        depositAnswers.buildQuestion(QuestionKey.VARIATIONS.questionIdentifier) as? FormAnswer.VariationsAnswer
    // A missing answer and an answer of another type both become null through as?, so either case
    // ends in VariationsFailure and no submission is built.
    if (variationsAnswer == null) {
        stateFlow.update {
            VariationsFailure
        }
        return
    }

    // Price, images and custom reference are optional. Absent ones fall back to Price.EMPTY or an
    // empty list, or are left out of answers.
    val price =
        depositAnswers.buildQuestion(QuestionKey.PRICE_IN_CENTS.questionIdentifier) as? FormAnswer.PriceInCentsAnswer
    val pictures =
        depositAnswers.buildQuestion(QuestionKey.IMAGES.questionIdentifier) as? FormAnswer.ImageAnswer
    val customRef =
        depositAnswers.buildQuestion(QuestionKey.CUSTOM_REF.questionIdentifier) as? FormAnswer.SingleAnswer

    // Answers of every question of the criteria step, keyed by their associated key.
    val criteria = stepsProvider.secondary as DynamicFormRepository
    val answers = criteria.getQuestionsForStep(MainStep.Criteria)
        .associate {
            val questionIdentifier = it.identifier
            val key = questionIdentifier.associatedKey
            val answer = answerRepository.depositAnswersRepository.buildQuestion(questionIdentifier)

            key to answerMapper.answerToString(answer)
        }
        .toMutableMap()
    // This runs after the criteria map is built, so the custom reference overwrites any criteria
    // answer stored under the same key.
    if (customRef != null) {
        answers[QuestionKey.CUSTOM_REF.questionIdentifier.associatedKey] = customRef.answer
    }

    val response = adSubmitter.buildSubmission(
        variationsAnswer.answer,
        price?.answer ?: Price.EMPTY,
        answers,
        pictures?.answer ?: emptyList(),
    )

    // The raw variations answer is kept in the success state so currentVariationsAnswer can
    // rebuild it later.
    stateFlow.update {
        VariationsSuccess(
            response.mainArticle,
            response.variations.toImmutableList(),
            variationsAnswer.answer
        )
    }
}
