/*
 * Converts the repository's serializable questionnaire into the use-case FeedbackQuestionnaire
 * model. Each serialized question is paired with its answer by key and becomes a ScaleQuestion or
 * an UnknownQuestion. One TextReviewQuestion, built from the text review settings and
 * configuration, is then appended at the end. The trade role is translated between the two
 * same-named enums.
 */
@file:JvmName("SerializableQuestionnaireMapperKt")

package com.fenlelia.usecases.feedbackquestionnaire.mapper

import com.fenlelia.repositories.feedbackquestionnaire.entities.ScaleSerializableQuestion
import com.fenlelia.repositories.feedbackquestionnaire.entities.SerializableAnswer
import com.fenlelia.repositories.feedbackquestionnaire.entities.SerializableQuestion
import com.fenlelia.repositories.feedbackquestionnaire.entities.SerializableQuestionnaire
import com.fenlelia.repositories.feedbackquestionnaire.entities.TextReviewConfig
import com.fenlelia.repositories.feedbackquestionnaire.entities.UnknownSerializableQuestion
import com.fenlelia.usecases.feedbackquestionnaire.model.AllRatesAboveThresholdComment
import com.fenlelia.usecases.feedbackquestionnaire.model.AnyRateBelowThresholdComment
import com.fenlelia.usecases.feedbackquestionnaire.model.FeedbackQuestionnaire
import com.fenlelia.usecases.feedbackquestionnaire.model.Question
import com.fenlelia.usecases.feedbackquestionnaire.model.QuestionObligationType
import com.fenlelia.usecases.feedbackquestionnaire.model.ScaleQuestion
import com.fenlelia.usecases.feedbackquestionnaire.model.TextReviewQuestion
import com.fenlelia.usecases.feedbackquestionnaire.model.TradeRole
import com.fenlelia.usecases.feedbackquestionnaire.model.UnconditionedComment
import com.fenlelia.usecases.feedbackquestionnaire.model.UnknownQuestion

/**
 * Answers are looked up per question with firstOrNull. A question with several answers under its
 * key gets the first one, and a question with no match gets null. The text review question is
 * appended last, so the resulting list is never empty.
 */
fun SerializableQuestionnaire.toFeedbackQuestionnaire(): FeedbackQuestionnaire =
    FeedbackQuestionnaire(
        tradeId = this.key,
        tradeRole = mapTradeRole(this.tradeRole),
        questions =
            this
                .questions
                .map { currentQuestion ->
                    currentQuestion.toQuestion(this.answers.firstOrNull { it.key == currentQuestion.key })
                }.plus(this.toTextReviewQuestion()),
    )

/**
 * Both requireNotNull checks run before the type switch, so even an UnknownSerializableQuestion
 * with a null key or text throws IllegalArgumentException.
 */
fun SerializableQuestion.toQuestion(withAnswer: SerializableAnswer?): Question {
    val questionKey = requireNotNull(key)
    val questionString = requireNotNull(question)

    // A rating of 0 counts as unanswered: an answer with rating 0 gives isAnswered false. With no
    // answer, rating is 0, maxRating falls back to 5 and scaleRating stays null.
    return when (this) {
        is ScaleSerializableQuestion ->
            ScaleQuestion(
                key = questionKey.toInt(),
                question = questionString,
                helpText = this.questionHelpText,
                isAnswered = withAnswer != null && withAnswer.rating != 0,
                rating = withAnswer?.rating ?: 0,
                maxRating = withAnswer?.maxRating ?: 5,
                scaleRating = withAnswer?.scaleRating,
            )

        is UnknownSerializableQuestion -> {
            // The answer and the checked key and text are dropped for unknown question types.
            UnknownQuestion
        }
    }
}

fun SerializableQuestionnaire.toTextReviewQuestion() =
    TextReviewQuestion(
        title = this.textReviewSettings.title,
        subtitle = this.textReviewSettings.subtitle,
        placeholder = this.textReviewSettings.placeholder,
    ).let { question ->
        val (updatedObligationLevel, updatedCommentCondition) =
            this.textReviewConfiguration.let { config ->
                when (config) {
                    TextReviewConfig.DISABLED -> QuestionObligationType.DISABLED to UnconditionedComment
                    TextReviewConfig.ENABLED_OPTIONAL -> QuestionObligationType.OPTIONAL to UnconditionedComment
                    TextReviewConfig.ENABLED_MANDATORY -> QuestionObligationType.MANDATORY to UnconditionedComment
                    // Pairs OPTIONAL as the base obligation with a condition holding MANDATORY; a
                    // missing threshold becomes 0.0f.
                    TextReviewConfig.CONDITIONAL_ANY_RATE_BELOW_THRESHOLD ->
                        QuestionObligationType.OPTIONAL to
                            AnyRateBelowThresholdComment(
                                QuestionObligationType.MANDATORY,
                                this.textReviewSettings.threshold ?: 0.0f,
                            )
                    // Here the base obligation is DISABLED and the condition holds OPTIONAL, with
                    // the same 0.0f fallback.
                    TextReviewConfig.CONDITIONAL_ALL_RATES_ARE_AT_LEAST_THRESHOLD ->
                        QuestionObligationType.DISABLED to
                            AllRatesAboveThresholdComment(
                                QuestionObligationType.OPTIONAL,
                                this.textReviewSettings.threshold ?: 0.0f,
                            )
                }
            }
        // The character limits are applied one at a time after the obligation copy. A null
        // characterLimits or a null bound leaves the constructor's value in place.
        question
            .copy(
                obligationType = updatedObligationLevel,
                displayedCommentCondition = updatedCommentCondition,
            ).let { question ->
                this.textReviewSettings.characterLimits
                    ?.max
                    ?.let { question.copy(maxCharacters = it.toInt()) }
                    ?: question
            }.let { question ->
                this
                    .textReviewSettings
                    .characterLimits
                    ?.min
                    ?.let { question.copy(minCharacters = it.toInt()) }
                    ?: question
            }
    }

/**
 * Fully qualified names tell the repository enum from the model enum. The when has no else, so
 * each repository value must have its own mapping.
 */
fun mapTradeRole(
    tradeRole: com.fenlelia.repositories.feedbackquestionnaire.entities.TradeRole,
): com.fenlelia.usecases.feedbackquestionnaire.model.TradeRole =
    when (tradeRole) {
        com.fenlelia.repositories.feedbackquestionnaire.entities.TradeRole.BUYER -> TradeRole.BUYER
        com.fenlelia.repositories.feedbackquestionnaire.entities.TradeRole.SELLER -> TradeRole.SELLER
    }
