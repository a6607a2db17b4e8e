/*
 * Builds CTA tracking metadata for the location step of the deposit journey and sends it, and
 * hands location-step answer submission to the step tracker. trackJourneyCta reads the ad type and
 * category answers from the deposit form and puts them into a metadata map. trackGeolocation sends
 * that map as a navigation event with the step name "location". trackLocationStep, the
 * JourneyProcessor override, submits the step answers with a step name that depends on the
 * journey, a fixed navigation step name and MainStep.Location.
 */
package app.tracking3

import accessibility.touchexploration.UserTrackingManager
import app.alerts.QuestionKey
import app.deposit.journey.DepositFormUseCase
import deposit.AdJourneyStep
import obvenex.coroutines.DepositAnswersSaver
import fr.ixvator.domains.obvenex.models.form.singleAnswerOrNull
import fr.ixvator.domains.obvenex.models.navigation.DepositUserJourney
import fr.ixvator.domains.obvenex.models.navigation.MainStep
import tracking.category.CategoryParamsResolver
import app.deposit.journey.JourneyProcessor
import javax.inject.Inject

/**
 * Dynamic Deposit - Journey (insertion / edition / prolong)
 *
 * @property domainTracker Sends the tracking events.
 * @property eventSender Resolves the tracking parameters of a category.
 * @property formRepository Gives access to the answers of the deposit form.
 */
class DepositJourneyTracker @Inject constructor(
    private val stepTracker: DepositFormUseCase,
    private val domainTracker: UserTrackingManager,
    private val eventSender: CategoryParamsResolver,
    private val formRepository: DepositAnswersSaver,
) : JourneyProcessor {

    /**
     * Both answers are read before the map is built, and either may be null. The ad type is stored
     * as it is, while the category only controls whether category parameters are added.
     */
    suspend fun trackJourneyCta(journey: DepositUserJourney, stepName: String): Map<String, Any?> {
        val depositAnswersRepository = formRepository.depositAnswersRepository
        val adType = depositAnswersRepository
            .fetchQuestion(QuestionKey.AD_TYPE.questionIdentifier)
            .singleAnswerOrNull()
        val category = depositAnswersRepository
            .fetchQuestion(QuestionKey.CATEGORY_ID.questionIdentifier)
            .singleAnswerOrNull()

        return buildMap {
            put("project_name", "new_ads")
            put("step_name", stepName)
            put("action", "event_cta")
            // The key is kept with a null value rather than left out.
            put("action_value", null)
            // The path depends on the journey. For example, EDITION gives
            // AdJourneyStep.EDIT.value, and PROLONG gives AdJourneyStep.PROLONG.value.
            put(
                "path", when (journey) {
                    DepositUserJourney.INSERTION -> AdJourneyStep.DESCRIPTION.value
                    DepositUserJourney.EDITION -> AdJourneyStep.EDIT.value
                    DepositUserJourney.PROLONG -> AdJourneyStep.PROLONG.value
                }
            )
            put("path_type", "dynamic_deposit")
            put("ad_type", adType)
            put("page_type", "annonce_deposer")
            // Category parameters are merged last, so they overwrite any earlier key with the same
            // name. When there is no category answer, none are added.
            category?.let { putAll(eventSender.resolveCategoryParams(it)) }
        }
    }

    suspend fun trackGeolocation(journey: DepositUserJourney) {
        domainTracker.trackNavigation(
            name = "dynamic_deposit-location-geoloc",
            destinationRoot = "depository",
            metadata = trackJourneyCta(journey, "location")
        )
    }

    override suspend fun trackLocationStep(journey: DepositUserJourney) {
        stepTracker.submitStepAnswers(
            journey = journey,
            metadataStepName = when (journey) {
                DepositUserJourney.INSERTION -> "location"
                DepositUserJourney.EDITION -> "edit_entry_location"
                DepositUserJourney.PROLONG -> "prolong_entry_location"
            },
            navigationStepName = "location",
            mainStep = MainStep.Location,
        )
    }
}
