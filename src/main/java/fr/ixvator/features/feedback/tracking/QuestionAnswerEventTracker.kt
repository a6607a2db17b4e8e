/*
 * Reports a rated answer to a feedback question. When the remote flag
 * IDENTITY_MULTI_QUESTION_TRACKING is on, each answer becomes a detailed QuestionAnswerTrackerTag
 * whose step name marks the last question. When the flag is off, a bare
 * DomainTrackingInputFeedbackMeasurement is sent instead. The externalData, assigned from outside,
 * supplies the category, subcategory, section and part fields.
 */
package fr.ixvator.features.feedback.tracking

import androidx.compose.runtime.internal.StabilityInferred
import com.fenlelia.trust.common.core.tracking.TrustTracker
import com.fenlelia.trust.feedback.input.tracking.QuestionAnswerEvent
import dagger.Reusable
import fr.ixvator.config.entity.IdentityRemoteConfigs
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.tracking.domain.DomainTagger
import javax.inject.Inject

@Reusable
@StabilityInferred(parameters = 0)
class QuestionAnswerEventTracker @Inject constructor(
    private val domainTagger: DomainTagger
) : TrustTracker<QuestionAnswerEvent>(QuestionAnswerEvent::class.java),
    FeedbackTrustProxyTracker {

    override var externalData: FeedbackTrustProxyTracker.ExternalData? = null

    override fun track(event: QuestionAnswerEvent) {
        if (RemoteConfig.repository[IdentityRemoteConfigs.IDENTITY_MULTI_QUESTION_TRACKING]) {
            val questionStep = event.stepNumber
            var totalSteps = event.totalSteps
            // An answer is final when its step equals the total or its category matches
            // LAST_QUESTION_NAME. For example, step 4 of 6 with category "Recommendation" gives
            // "final_validation" and a total of "4", while step 2 of 6 with another category gives
            // "validation" and "6".
            val stepName =
                if (questionStep == totalSteps || event.questionCategory.equals(
                        other = LAST_QUESTION_NAME,
                        ignoreCase = true
                    )
                ) {
                    // The total is cut to the final step, so the tag reports the questionnaire as
                    // ending at this question.
                    totalSteps = questionStep
                    "final_validation"
                } else {
                    "validation"
                }

            domainTagger.send(
                QuestionAnswerTrackerTag(
                    stepName = stepName,
                    questionName = event.questionCategory,
                    questionNumber = questionStep.toString(),
                    ratingsRecord = event.rating.toString(),
                    totalQuestionNbs = totalSteps.toString(),
                    customerType = event.role?.name,
                    categoryId = externalData?.categoryId?.toString(),
                    subCategoryId = externalData?.subCategoryId?.toString(),
                    originalSection = externalData?.originalSection,
                    isPart = externalData?.isPart
                )
            )
        } else {
            // This branch reads no data from the event.
            domainTagger.send(DomainTrackingInputFeedbackMeasurement())
        }
    }

    companion object {
        // Category of the final question, compared ignoring case
        const val LAST_QUESTION_NAME = "recommendation"
    }
}
