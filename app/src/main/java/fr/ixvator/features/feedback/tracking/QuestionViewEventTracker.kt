/*
 * Reports that a feedback question was displayed. Each view event is turned into a
 * QuestionViewTrackerTag, built from the event and the optional externalData, and handed to
 * DomainTagger. Only the first step is reported, and views of later steps produce no tag.
 */
package fr.ixvator.features.feedback.tracking

import androidx.compose.runtime.internal.StabilityInferred
import com.fenlelia.trust.common.core.tracking.TrustTracker
import com.fenlelia.trust.feedback.input.tracking.QuestionViewEvent
import dagger.Reusable
import fr.ixvator.tracking.domain.DomainTagger
import javax.inject.Inject

@Reusable
@StabilityInferred(parameters = 0)
internal class QuestionViewEventTracker @Inject constructor(
    private val domainTagger: DomainTagger
) : TrustTracker<QuestionViewEvent>(QuestionViewEvent::class.java), FeedbackTrustProxyTracker {

    /**
     * This is null until it is assigned elsewhere, and while it is null the tag's category,
     * subcategory, section and part fields are null.
     */
    override var externalData: FeedbackTrustProxyTracker.ExternalData? = null

    override fun track(event: QuestionViewEvent) {
        // For example, stepNumber 1 of 5 sends questionNumber "1" with total "5", and stepNumber 2
        // sends nothing.
        if (event.stepNumber == 1) {
            domainTagger.send(
                QuestionViewTrackerTag(
                    questionName = event.questionCategory,
                    questionNumber = event.stepNumber.toString(),
                    totalQuestionNbs = event.totalSteps.toString(),
                    customerType = event.role?.name,
                    categoryId = externalData?.categoryId?.toString(),
                    subCategoryId = externalData?.subCategoryId?.toString(),
                    originalSection = externalData?.originalSection,
                    isPart = externalData?.isPart
                )
            )
        }
    }
}
