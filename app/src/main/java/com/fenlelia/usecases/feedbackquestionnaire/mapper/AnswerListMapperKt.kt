@file:JvmName("AnswerListMapperKt")

package com.fenlelia.usecases.feedbackquestionnaire.mapper

import com.fenlelia.repositories.feedbackquestionnaire.entities.AnswerList
import com.fenlelia.repositories.feedbackquestionnaire.entities.SerializableAnswer
import com.fenlelia.usecases.feedbackquestionnaire.model.FeedbackQuestionnaire
import com.fenlelia.usecases.feedbackquestionnaire.model.ScaleQuestion
import com.fenlelia.usecases.feedbackquestionnaire.model.TextReviewQuestion

// Define the maximum rating for scale questions.
const val MAX_RATING = 5

/**
 * Converts a [FeedbackQuestionnaire] into an [AnswerList].
 * Every [ScaleQuestion] is included as an answer.
 */
fun FeedbackQuestionnaire.toAnswerList() =
    AnswerList(
        answers =
            questions.fold(mutableListOf<SerializableAnswer>()) { acc, question ->
                // Map each question to a SerializableAnswer if it is a ScaleQuestion.
                (question as? ScaleQuestion)?.rating?.let { rating ->
                    SerializableAnswer(
                        key = question.key,
                        rating = rating,
                        maxRating = MAX_RATING,
                        scaleRating = rating.toFloat() / MAX_RATING.toFloat(),
                    )
                }?.let { acc.add(it) }
                // The accumulator is returned every step, so questions that are not rated scale
                // questions are skipped without breaking the fold.
                acc
            },
        isConfirmed =
            questions
                .map { it.isConfirmed || it is TextReviewQuestion }
                .fold(true) { acc, curr -> acc && curr },
        comment =
            questions
                .filterIsInstance<TextReviewQuestion>()
                .firstOrNull()
                ?.comment,
    )
