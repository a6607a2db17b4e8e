/*
 * Reports the answer to the free-text question. Each text answer event becomes a
 * TextQuestionAnswerTrackerTag that joins the event's step position and role with the optional
 * externalData, and the tag is sent through DomainTagger. Unlike the view tracker, this one sends
 * a tag for every event, with no step filter.
 */
package fr.ixvator.features.feedback.tracking

import androidx.compose.runtime.internal.StabilityInferred
import com.fenlelia.trust.common.core.tracking.TrustTracker
import com.fenlelia.trust.feedback.input.tracking.TextQuestionAnswerEvent
import dagger.Reusable
import fr.ixvator.tracking.domain.DomainTagger
import javax.inject.Inject

@Reusable
@StabilityInferred(parameters = 0)
internal class TextQuestionAnswerEventTracker @Inject constructor(
    private val domainTagger: DomainTagger
) : TrustTracker<TextQuestionAnswerEvent>(TextQuestionAnswerEvent::class.java),
    FeedbackTrustProxyTracker {

    /**
     * This stays null unless assigned, and while it is null the category, subcategory, section and
     * part fields of the tag are null.
     */
    override var externalData: FeedbackTrustProxyTracker.ExternalData? = null

    override fun track(event: TextQuestionAnswerEvent) {
        domainTagger.send(
            TextQuestionAnswerTrackerTag(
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
