/*
 * Builds the tag for an answered question. Every constructor argument goes unchanged to
 * FeedbackInputTrackingTag, so the step name and the total are whatever the caller computed.
 * QuestionAnswerEventTracker picks "validation" or "final_validation" and may shorten the total.
 */
package fr.ixvator.features.feedback.tracking

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class QuestionAnswerTrackerTag(
    stepName: String?,

    questionName: String?,

    questionNumber: String,

    ratingsRecord: String,

    totalQuestionNbs: String,

    customerType: String?,

    categoryId: String?,

    subCategoryId: String?,

    originalSection: String?,

    isPart: Boolean?
) : FeedbackInputTrackingTag(
    stepName = stepName,
    questionName = questionName,
    questionNumber = questionNumber,
    ratingsRecord = ratingsRecord,
    totalQuestionNbs = totalQuestionNbs,
    customerType = customerType,
    categoryId = categoryId,
    subCategoryId = subCategoryId,
    originalSection = originalSection,
    isPart = isPart
)
