/*
 * Builds the tag for the free-text answer with a fixed step name and question name. Callers supply
 * only the position, role and externalData fields, which go unchanged to FeedbackInputTrackingTag,
 * and no rating is passed.
 */
package fr.ixvator.features.feedback.tracking

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class TextQuestionAnswerTrackerTag(
    questionNumber: String,

    totalQuestionNbs: String,

    customerType: String?,

    categoryId: String?,

    subCategoryId: String?,

    originalSection: String?,

    isPart: Boolean?
) : FeedbackInputTrackingTag(
    stepName = "feedback_validation",
    questionName = "public_opininon",
    questionNumber = questionNumber,
    totalQuestionNbs = totalQuestionNbs,
    customerType = customerType,
    categoryId = categoryId,
    subCategoryId = subCategoryId,
    originalSection = originalSection,
    isPart = isPart
)
