/*
 * Builds the tag sent when a question is shown. The step name is fixed to "display" and no rating
 * is passed, while every other field goes unchanged to FeedbackInputTrackingTag.
 */
package fr.ixvator.features.feedback.tracking

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class QuestionViewTrackerTag(
    questionName: String?,

    questionNumber: String,

    totalQuestionNbs: String,

    customerType: String?,

    categoryId: String?,

    subCategoryId: String?,

    originalSection: String?,

    isPart: Boolean?
) : FeedbackInputTrackingTag(
    stepName = "display",
    questionName = questionName,
    questionNumber = questionNumber,
    totalQuestionNbs = totalQuestionNbs,
    customerType = customerType,
    categoryId = categoryId,
    subCategoryId = subCategoryId,
    originalSection = originalSection,
    isPart = isPart
)
