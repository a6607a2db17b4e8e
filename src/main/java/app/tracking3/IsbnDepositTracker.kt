/*
 * Sends custom tracking events for the ISBN steps of the deposit flow. Each of the four track
 * methods sends an event with its own name and gets its metadata from trackStepImpression, passing
 * its own step name. That metadata always carries the description path and the ad type answer read
 * from the deposit form at call time. It also always carries the category parameters of the books
 * category, whatever category the form holds.
 */
package app.tracking3

import accessibility.touchexploration.UserTrackingManager
import app.alerts.QuestionKey
import obvenex.coroutines.DepositAnswersSaver
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.domains.obvenex.models.form.singleAnswerOrNull
import tracking.category.CategoryParamsResolver
import deposit.AdJourneyStep
import javax.inject.Inject

/**
 * Dynamic Deposit - Isbn steps tracking
 *
 * @property domainTracker Sends the tracking events.
 * @property journeyStore Resolves the tracking parameters of a category.
 * @property formRepository Gives access to the answers of the deposit form.
 */
class IsbnDepositTracker @Inject constructor(
    private val domainTracker: UserTrackingManager,
    private val journeyStore: CategoryParamsResolver,
    private val formRepository: DepositAnswersSaver,
) {
    /**
     * This event goes through trackCustomEvent, not trackNavigation, with the step name
     * "isbn_entry".
     */
    suspend fun trackIsbnEntry() {
        domainTracker.trackCustomEvent(
            name = "dynamic_deposit-isbn-entry",
            destinationRoot = "depository",
            metadata = trackStepImpression("isbn_entry")
        )
    }

    suspend fun trackIsbnSkip() {
        domainTracker.trackCustomEvent(
            name = "dynamic_deposit-isbn-skip",
            destinationRoot = "depository",
            metadata = trackStepImpression("isbn_skip")
        )
    }

    suspend fun trackIsbnManual() {
        domainTracker.trackCustomEvent(
            name = "dynamic_deposit-isbn-select_manual",
            destinationRoot = "depository",
            metadata = trackStepImpression("isbn_manual")
        )
    }

    suspend fun trackIsbnPicture() {
        domainTracker.trackCustomEvent(
            name = "dynamic_deposit-isbn-select_picture",
            destinationRoot = "depository",
            metadata = trackStepImpression("isbn_picture")
        )
    }

    // Impression metadata of an isbn step, completed with the parameters of the books category.
    suspend fun trackStepImpression(stepName: String): Map<String, Any?> {
        return buildMap {
            put("project_name", "new_ads")
            put("step_name", stepName)
            // All four ISBN events are tagged as impressions, including the skip, manual and
            // picture choices.
            put("action", "event_impression")
            put("action_value", null)
            put("path", AdJourneyStep.DESCRIPTION.value)
            put("path_type", "dynamic_deposit")
            // The ad type is read again on each call, so it matches the form answer at the moment
            // the event is sent. It may be null.
            put(
                "ad_type",
                formRepository.depositAnswersRepository
                    .fetchQuestion(QuestionKey.AD_TYPE.questionIdentifier)
                    .singleAnswerOrNull()
            )
            put("page_type", "annonce_deposer")
            // These parameters come from the fixed books category id, not from the form's category
            // answer. They are merged last, so they override any earlier key with the same name.
            putAll(journeyStore.resolveCategoryParams(CategoryId.Leisure.Books.toString()))
        }
    }
}
