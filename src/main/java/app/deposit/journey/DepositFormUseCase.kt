/*
 * Sends deposit-journey tracking through the inherited trackDepositStep, adding the ad type and
 * category answers read from the saved deposit answers. submitJourneyAnswers passes along an event
 * the caller chose, with no error code. submitStepAnswers picks the event itself from the business
 * errors recorded for a main step. Both suspend, and submitStepAnswers reads only the first value
 * of the errors flow.
 */
package app.deposit.journey

import obvenex.coroutines.DepositAnswersSaver
import tracking.category.CategoryParamsResolver
import deposit.AdJourneyStep
import deposit.AnalyticsEvent
import deposit.ErrorEvent
import deposit.ImpressionEvent
import app.deposit.form.BusinessError
import deposit.form.FormFieldState
import fr.ixvator.domains.obvenex.models.form.singleAnswerOrNull
import fr.ixvator.domains.obvenex.models.navigation.DepositUserJourney
import fr.ixvator.domains.obvenex.models.navigation.MainStep
import kotlinx.coroutines.flow.first
import app.alerts.QuestionKey
import accessibility.touchexploration.UserTrackingManager

/**
 * The tracker and category resolver go straight to the parent, and only the repository is kept for
 * reading answers and errors.
 */
class DepositFormUseCase(
    domainTracker: UserTrackingManager,
    categoryParamsResolver: CategoryParamsResolver,
    val repository: DepositAnswersSaver
) : FormFieldState(domainTracker, categoryParamsResolver) {

    suspend fun submitJourneyAnswers(
        userJourney: DepositUserJourney,
        stepName: String,
        source: String,
        event: AnalyticsEvent,
        step: AdJourneyStep,
        journeyId: String
    ) {

        // Both answers pass through singleAnswerOrNull, and the result goes to tracking as it is,
        // null included.
        val adType = singleAnswerOrNull(repository.depositAnswersRepository.getAnswer(QuestionKey.AD_TYPE.questionIdentifier))
        val categoryId = singleAnswerOrNull(repository.depositAnswersRepository.getAnswer(QuestionKey.CATEGORY_ID.questionIdentifier))

        // The error code is always null here, while the journey step and journey id come from the
        // caller.
        trackDepositStep(
            userJourney = userJourney,
            stepName = stepName,
            source = source,
            event = event,
            adType = adType,
            categoryId = categoryId,
            adJourneyStep = step,
            errorCode = null,
            journeyId = journeyId,
        )
    }

    suspend fun submitStepAnswers(
        journey: DepositUserJourney,
        flowId: String,
        stepId: String,
        mainStep: MainStep,
    ) {
        // Joins the business errors of this step into one error code, or null when there are none.
        val errorCode = repository.depositAnswersRepository.getErrors().first()?.let { businessErrors: List<BusinessError> ->
            businessErrors
                .filter { businessError: BusinessError -> businessError.step == mainStep }
                .takeIf { filteredBusinessErrors ->
                    filteredBusinessErrors.isNotEmpty()
                }?.joinToString(
                    separator = "|",
                    postfix = "_serenity_error",
                ) { businessError: BusinessError ->
                    businessError.message.key.replace(" ", "_").lowercase()
                }
        }


        // For example, errors with keys "Price Missing" and "Bad Title" on this main step give
        // "price_missing|bad_title_serenity_error" and an ErrorEvent. A null list, or no error on
        // this step, gives null and an ImpressionEvent.
        val event: AnalyticsEvent = if (errorCode == null) ImpressionEvent else ErrorEvent
        val adType = singleAnswerOrNull(repository.depositAnswersRepository.getAnswer(QuestionKey.AD_TYPE.questionIdentifier))
        val categoryId = singleAnswerOrNull(repository.depositAnswersRepository.getAnswer(QuestionKey.CATEGORY_ID.questionIdentifier))

        // flowId is sent as the step name and stepId as the source, while the journey step and
        // journey id stay null.
        trackDepositStep(
            userJourney = journey,
            stepName = flowId,
            source = stepId,
            event = event,
            adType = adType,
            categoryId = categoryId,
            adJourneyStep = null,
            errorCode = errorCode,
            journeyId = null,
        )
    }
}
