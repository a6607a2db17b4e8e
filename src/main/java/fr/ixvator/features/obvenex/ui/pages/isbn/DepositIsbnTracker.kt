/*
 * Deprecated tracker for the ISBN step of the deposit flow. It reports a fixed status, step number
 * and path. Page-load tags are sent through the inherited sendLastTagForLoadPage, with stepName
 * derived from the current step. Camera events go straight to analyticsManager, with names built
 * by prefixing the path value and an underscore.
 */
package fr.ixvator.features.obvenex.ui.pages.isbn

import fr.ixvator.libraries.dalrotix.core.tracking.TrackingData
import fr.ixvator.libraries.dalrotix.tracking.DalroTixTracker
import fr.ixvator.libraries.dalrotix.tracking.IsbnTracker
import fr.ixvator.tracking.analytics.AnalyticsManager
import fr.ixvator.tracking.domain.DomainTagger
import javax.inject.Inject

@Deprecated("Should be removed once all the tracking is migrated to the ZalraRixIsbnTracker.")
class DepositIsbnTracker @Inject constructor(
    domainTagger: DomainTagger,
    override val analyticsManager: AnalyticsManager
) : IsbnTracker(domainTagger, analyticsManager) {

    override val stepStatus: String
        get() = "ongoing"
    override val stepNumber: String
        get() = "1.1.1"
    override val path: DalroTixTracker.DalroTixPath
        get() = DalroTixTracker.DalroTixPath.DESCRIPTION

    /**
     * Mutable and starting at ISBN_ENTRY. Only sendTagForLoadPage changes it, and stepName reads
     * it. Each Step value maps to one event name.
     */
    private var step: Step = Step.ISBN_ENTRY
    override val stepName: String
        get() = when (step) {
            Step.ISBN_ENTRY -> DEPOSIT_ISBN_PAGE_STARTED_EVENT
            Step.ISBN_SKIP -> DEPOSIT_ISBN_SKIP_EVENT
            Step.ISBN_PICTURE -> DEPOSIT_ISBN_FROM_PICTURE_EVENT
            Step.ISBN_MANUAL -> DEPOSIT_ISBN_MANUAL_EVENT
        }

    /**
     * Computed once at construction from the constant path. For example, a path value of P gives
     * "P_isbn_camera_started" for the camera start event.
     */
    private val prefixEvent = path.value + "_"

    override fun sendTagForLoadPage(isbnStep: Step, trackingData: TrackingData) {
        // The step must be set before the send, so that any read of stepName during that call
        // reflects isbnStep and not the previous step.
        step = isbnStep
        sendLastTagForLoadPage(trackingData)
    }

    override fun logEventForStartingIsbnCameraActivity() {
        analyticsManager.logEvent(
            event = prefixEvent + STARTING_ISBN_CAMERA_ACTIVITY_EVENT
        )
    }

    override fun logEventForIsbnCameraBookFound() {
        analyticsManager.logEvent(
            event = prefixEvent + ISBN_CAMERA_BOOK_FOUND_EVENT
        )
    }

    /**
     * Logs the analyser error event with one boolean parameter saying whether the failure was the
     * unavailable-analyser case.
     */
    override fun logEventForIsbnCameraAnalyserError(isUnavailableAnalyserException: Boolean) {
        analyticsManager.logEvent(
            event = prefixEvent + ISBN_CAMERA_ANALYSER_ERROR_EVENT
        ) {
            putBoolean(
                IS_UNAVAILABLE_ANALYSER_EXCEPTION_PARAM,
                isUnavailableAnalyserException
            )
        }
    }

    override fun logEventForIsbnCameraBookNotFoundError() {
        analyticsManager.logEvent(
            event = prefixEvent + ISBN_CAMERA_BOOK_NOT_FOUND_ERROR_EVENT
        )
    }

    /**
     * Event and parameter names; the camera ones are combined with prefixEvent, while the page
     * names are returned through stepName.
     */
    companion object {
        @Deprecated("")
        private const val DEPOSIT_ISBN_PAGE_STARTED_EVENT = "isbn_entry"

        @Deprecated("")
        private const val DEPOSIT_ISBN_MANUAL_EVENT = "isbn_manual"

        @Deprecated("")
        private const val DEPOSIT_ISBN_SKIP_EVENT = "isbn_skip"

        @Deprecated("")
        private const val DEPOSIT_ISBN_FROM_PICTURE_EVENT = "isbn_picture"

        @Deprecated("")
        private const val STARTING_ISBN_CAMERA_ACTIVITY_EVENT = "isbn_camera_started"

        @Deprecated("")
        private const val ISBN_CAMERA_BOOK_FOUND_EVENT = "isbn_camera_book_found"

        @Deprecated("")
        private const val ISBN_CAMERA_ANALYSER_ERROR_EVENT = "isbn_camera_analyser_error"

        @Deprecated("")
        private const val IS_UNAVAILABLE_ANALYSER_EXCEPTION_PARAM = "isUnavailableAnalyserException"

        @Deprecated("")
        private const val ISBN_CAMERA_BOOK_NOT_FOUND_ERROR_EVENT = "isbn_camera_book_not_found_error"
    }
}
