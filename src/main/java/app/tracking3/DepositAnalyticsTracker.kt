/*
 * Builds analytics parameter maps for the photos step of the dynamic ad deposit and sends them
 * through UserTrackingManager.trackNavigation. Each public method except trackPhotosStep pairs a
 * fixed event name with a map from one of two private builders. Both builders read the ad type and
 * category id answers from the deposit answers repository, turn the journey into a project name,
 * and add category parameters only when a category id is answered. trackPhotosStep does not call
 * trackNavigation; it hands a journey-specific step name to the form use case instead.
 */
package app.tracking3

import accessibility.touchexploration.UserTrackingManager
import app.alerts.QuestionKey
import app.deposit.journey.DepositFormUseCase
import app.deposit.journey.JourneyProcessor
import deposit.AdJourneyStep
import obvenex.coroutines.DepositAnswersSaver
import fr.ixvator.domains.obvenex.models.form.singleAnswerOrNull
import fr.ixvator.domains.obvenex.models.navigation.DepositUserJourney
import fr.ixvator.domains.obvenex.models.navigation.MainStep
import javax.inject.Inject
import tracking.category.CategoryParamsResolver

/**
 * Tracks the photos step of the dynamic ad deposit.
 *
 * @param journeyConfig Submits the step answers of the deposit flow.
 * @param domainTracker The domain tracker for tracking navigation.
 * @param eventTracker Resolves the tracking parameters of a category.
 * @param formRepository The repository for deposit answers.
 */
class DepositAnalyticsTracker @Inject constructor(
    private val journeyConfig: DepositFormUseCase,
    private val domainTracker: UserTrackingManager,
    private val eventTracker: CategoryParamsResolver,
    private val formRepository: DepositAnswersSaver
) : JourneyProcessor {

    /**
     * The when has no else branch, so it covers all three journeys; adding a journey constant
     * means adding a branch here.
     */
    private fun DepositUserJourney.daToTrackingJourney(): String =
        when (this) {
            DepositUserJourney.INSERTION -> "new_ads"
            DepositUserJourney.EDITION -> "edit"
            DepositUserJourney.PROLONG -> "prolong"
        }

    /**
     * Builds the shared CTA map for the given step name, with action_value always null.
     */
    private suspend fun DepositUserJourney.sendCTAEvent(step: String): Map<String, Any?> {
        val answerRepository = formRepository.depositAnswersRepository

        // Either answer may be null: a null ad type is still written to the map, while a null
        // category id only skips the category lookup.
        val differedAdType: String? = answerRepository.fetchQuestion(QuestionKey.AD_TYPE.questionIdentifier).singleAnswerOrNull()

        val categoryId: String? = answerRepository.fetchQuestion(QuestionKey.CATEGORY_ID.questionIdentifier).singleAnswerOrNull()
        return buildMap<String, Any?> {
            put("project_name", this@sendCTAEvent.daToTrackingJourney())
            put("step_name", step)
            put("action", "event_cta")
            put("action_value", null)
            put("path", AdJourneyStep.DESCRIPTION.value)
            put("path_type", "dynamic_deposit")
            put("ad_type", differedAdType)
            put("page_type", "annonce_deposer")

            // The category parameters are merged last, so any key they share with the fixed
            // entries above replaces that entry.
            if (categoryId != null) {
                val category = eventTracker.resolveCategoryParams(categoryId)
                putAll(category)
            }
        }
    }

    /**
     * Holds the same fixed entries as sendCTAEvent, plus the caller's action_value, duration_in_ms
     * and file_size. For example, trackGalleryDuration(1200, journey) gives action_value
     * "gallery_duration", duration_in_ms 1200 and file_size 0.0.
     */
    private suspend fun DepositUserJourney.trackPhotoUpload(step: String, duration: Int, fileSize: Float, actionValue: String): Map<String, Any?> {
        val answerRepository = formRepository.depositAnswersRepository

        val differedAdType: String? = answerRepository.fetchQuestion(QuestionKey.AD_TYPE.questionIdentifier).singleAnswerOrNull()

        val categoryId: String? = answerRepository.fetchQuestion(QuestionKey.CATEGORY_ID.questionIdentifier).singleAnswerOrNull()

        return buildMap<String, Any?> {
            put("project_name", this@trackPhotoUpload.daToTrackingJourney())
            put("step_name", step)
            put("action", "event_cta")
            put("action_value", actionValue)
            put("path", AdJourneyStep.DESCRIPTION.value)
            put("path_type", "dynamic_deposit")
            put("ad_type", differedAdType)
            put("page_type", "annonce_deposer")
            put("duration_in_ms", duration)
            put("file_size", fileSize)

            if (categoryId != null) {
                val category = eventTracker.resolveCategoryParams(categoryId)
                putAll(category)
            }
        }
    }

    /**
     * Step names are "photos", "edit_entry_photos" or "prolong_entry_photos" by journey; all three
     * are submitted with the same "photos" value and MainStep.Photos.
     */
    override suspend fun trackPhotosStep(journey: DepositUserJourney) {
        val step = when (journey) {
            DepositUserJourney.INSERTION -> "photos"
            DepositUserJourney.EDITION -> "edit_entry_photos"
            DepositUserJourney.PROLONG -> "prolong_entry_photos"
        }
        journeyConfig.submitStepAnswers(journey, step, "photos", MainStep.Photos)
    }

    /**
     * The map is built first, suspending on the answer repository reads, and is then passed as the
     * last argument of trackNavigation with the "depository" value used by every event here.
     */
    suspend fun trackPhotoEditorDisplay(journey: DepositUserJourney) {
        UserTrackingManager.trackNavigation(
            domainTracker,
            "dynamic_deposit-photos_features-photos_editor_display",
            "depository",
            journey.sendCTAEvent("editor_display")
        )
    }

    suspend fun trackPhotoOrder(journey: DepositUserJourney) {
        UserTrackingManager.trackNavigation(
            domainTracker,
            "dynamic_deposit-photos_features-photos_order",
            "depository",
            journey.sendCTAEvent("photo_order")
        )
    }

    /**
     * Passes duration and fileSize through to the map unchanged, with no unit conversion.
     */
    suspend fun trackUploadDuration(duration: Int, fileSize: Float, journey: DepositUserJourney) {
        UserTrackingManager.trackNavigation(
            domainTracker,
            "dynamic_deposit-photos_perf-photos_upload_duration",
            "depository",
            journey.trackPhotoUpload("upload_duration", duration, fileSize, "upload_duration")
        )
    }

    suspend fun trackUploadRetry(journey: DepositUserJourney) {
        UserTrackingManager.trackNavigation(
            domainTracker,
            "dynamic_deposit-photos_features-photos_upload_retry",
            "depository",
            journey.sendCTAEvent("upload_retry")
        )
    }

    /**
     * Reuses the upload builder with a file size of 0F, so gallery events carry file_size 0.0
     * rather than leaving the key out.
     */
    suspend fun trackGalleryDuration(duration: Int, journey: DepositUserJourney) {
        UserTrackingManager.trackNavigation(
            domainTracker,
            "dynamic_deposit-photos_perf-photos_gallery_duration",
            "depository",
            journey.trackPhotoUpload("gallery_duration", duration, 0F, "gallery_duration")
        )
    }
}
