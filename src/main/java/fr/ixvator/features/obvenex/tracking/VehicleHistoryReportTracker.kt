/*
 * Emits deposit tracking events for the vehicle history report feature. It sends a page-display
 * event plus impression, click and error tags for report availability, the tooltip, VIN
 * validation, visibility toggling and viewing. Every call goes through
 * ObveNexTrackerManager.sendAdDepositTracking with a fixed action and a pair of labels from the
 * companion constants. The user journey picks the step name for page display and the Path for
 * every other tag. Those other tags also carry DYNAMIC_DEPOSIT as the extend type.
 */
package fr.ixvator.features.obvenex.tracking

import fr.ixvator.domains.obvenex.models.navigation.DepositUserJourney
import fr.ixvator.domains.obvenex.models.navigation.SubStep
import fr.ixvator.features.obvenex.tracking.utils.ObveNexTrackerManager
import fr.ixvator.features.obvenex.tracking.utils.OnPageDisplayedTracker
import fr.ixvator.libraries.dynamicdeposittracking.ObveNexTracker.Action
import fr.ixvator.libraries.dynamicdeposittracking.ObveNexTracker.Path
import javax.inject.Inject

@Suppress("TooManyFunctions")
class VehicleHistoryReportTracker @Inject constructor(
    private val trackerManager: ObveNexTrackerManager,
) : OnPageDisplayedTracker {

    override suspend fun onPageDisplayed(userJourney: DepositUserJourney) {
        // Reads errors typed as String for the VehicleHistoryReport sub-step. Null means none, so
        // the event is Impression; otherwise it is Error and the errors travel as businessError.
        val businessErrors = trackerManager.getBusinessErrors<String>(SubStep.VehicleHistoryReport)
        val action = if (businessErrors == null) Action.Impression else Action.Error
        val stepName = getStepName(userJourney)
        // The journey-specific name goes in step while stepName is always HISTORICAL_REPORT, and
        // no path or extend type is passed, unlike the tag methods below.
        trackerManager.sendAdDepositTracking(
            action = action,
            step = stepName,
            stepName = HISTORICAL_REPORT,
            userJourney = userJourney,
            businessError = businessErrors
        )
    }

    /**
     * formDisplayed only selects the step label, and both labels share STEP_AVAILABLE. For
     * example, true sends auto_historical_report_display_form.
     */
    suspend fun sendHistoryReportAvailableTag(userJourney: DepositUserJourney, formDisplayed: Boolean) {
        val tagName = if (formDisplayed) {
            AUTO_HISTORICAL_REPORT_DISPLAY_FORM
        } else {
            AUTO_HISTORICAL_REPORT_AVAILABLE
        }
        trackerManager.sendAdDepositTracking(
            action = Action.Impression,
            step = tagName,
            stepName = STEP_AVAILABLE,
            userJourney = userJourney,
            path = getPath(userJourney),
            extendParamType = DYNAMIC_DEPOSIT
        )
    }

    /**
     * User clicks are sent as Action.Cta(), the same as the VIN validation and visibility toggle
     * tags.
     */
    suspend fun sendTooltipClickedTag(userJourney: DepositUserJourney) {
        trackerManager.sendAdDepositTracking(
            action = Action.Cta(),
            step = TOOLTIP_AUTO_HISTORICAL_REPORT,
            stepName = TOOLTIP,
            userJourney = userJourney,
            path = getPath(userJourney),
            extendParamType = DYNAMIC_DEPOSIT
        )
    }

    suspend fun sendValidateVinCodeTag(userJourney: DepositUserJourney) {
        trackerManager.sendAdDepositTracking(
            action = Action.Cta(),
            step = GENERATE_AUTO_HISTORICAL_REPORT,
            stepName = GENERATION,
            userJourney = userJourney,
            path = getPath(userJourney),
            extendParamType = DYNAMIC_DEPOSIT
        )
    }

    /**
     * Mirrors sendValidateVinCodeTag with the same path and extend type, but it uses the Error
     * action and the error labels.
     */
    suspend fun sendValidateVinCodeErrorTag(userJourney: DepositUserJourney) {
        trackerManager.sendAdDepositTracking(
            action = Action.Error,
            step = GENERATE_AUTO_HISTORICAL_REPORT_ERROR,
            stepName = GENERATION_ERROR,
            userJourney = userJourney,
            path = getPath(userJourney),
            extendParamType = DYNAMIC_DEPOSIT
        )
    }

    /**
     * active true sends the activate constant and false sends the deactivate one; both use
     * DEACTIVATION_ACTIVATION as stepName.
     */
    suspend fun sendToggleReportVisibilityTag(userJourney: DepositUserJourney, active: Boolean) {
        val step = if (active) ACTIVATE_AUTO_HISTORICAL_REPORT else DEACTIVATE_AUTO_HISTORICAL_REPORT
        trackerManager.sendAdDepositTracking(
            action = Action.Cta(),
            step = step,
            stepName = DEACTIVATION_ACTIVATION,
            userJourney = userJourney,
            path = getPath(userJourney),
            extendParamType = DYNAMIC_DEPOSIT
        )
    }

    /**
     * Viewing the report is sent as an Impression, not a Cta.
     */
    suspend fun sendViewReportTag(userJourney: DepositUserJourney) {
        trackerManager.sendAdDepositTracking(
            action = Action.Impression,
            step = VIEW_AUTO_HISTORICAL_REPORT,
            stepName = VIEW_HISTORICAL_REPORT,
            userJourney = userJourney,
            path = getPath(userJourney),
            extendParamType = DYNAMIC_DEPOSIT
        )
    }

    private fun getStepName(userJourney: DepositUserJourney): String {
        // INSERTION keeps the bare HISTORICAL_REPORT name, while EDITION and PROLONG get their
        // prefixed variants. The result only feeds onPageDisplayed.
        return when (userJourney) {
            DepositUserJourney.INSERTION -> HISTORICAL_REPORT
            DepositUserJourney.EDITION -> EDIT_ENTRY_HISTORICAL_REPORT
            DepositUserJourney.PROLONG -> PROLONG_ENTRY_HISTORICAL_REPORT
        }
    }

    /**
     * Maps ad deposit user journey to tracker path.
     */
    fun getPath(userJourney: DepositUserJourney) = when (userJourney) {
        // INSERTION maps to Path.DESCRIPTION rather than a journey-named path. Because the when
        // has no else branch, a new journey must be added here as well as in getStepName.
        DepositUserJourney.INSERTION -> Path.DESCRIPTION
        DepositUserJourney.EDITION -> Path.EDIT
        DepositUserJourney.PROLONG -> Path.PROLONG
    }

    /**
     * These values are the literal strings placed in step and stepName. Editing a value changes
     * the emitted events, while renaming a constant only affects the code that refers to it.
     */
    companion object {
        const val HISTORICAL_REPORT = "historical_report"
        const val EDIT_ENTRY_HISTORICAL_REPORT = "edit_entry_historical_report"
        const val PROLONG_ENTRY_HISTORICAL_REPORT = "prolong_entry_historical_report"
        const val AUTO_HISTORICAL_REPORT_AVAILABLE = "auto_historical_report_available"
        const val STEP_AVAILABLE = "step_available"
        const val TOOLTIP_AUTO_HISTORICAL_REPORT = "tooltip_auto_historical_report"
        const val TOOLTIP = "tooltip"
        const val GENERATE_AUTO_HISTORICAL_REPORT = "generate_auto_historical_report"
        const val GENERATE_AUTO_HISTORICAL_REPORT_ERROR = "generate_auto_historical_report_error"
        const val GENERATION = "generation"
        const val GENERATION_ERROR = "generation_error"
        const val DEACTIVATE_AUTO_HISTORICAL_REPORT = "desactivate_auto_historical_report"
        const val ACTIVATE_AUTO_HISTORICAL_REPORT = "activate_auto_historical_report"
        const val DEACTIVATION_ACTIVATION = "deactivation_activation"
        const val VIEW_AUTO_HISTORICAL_REPORT = "view_auto_historical_report"
        const val VIEW_HISTORICAL_REPORT = "view_historical_report"
        const val AUTO_HISTORICAL_REPORT_DISPLAY_FORM = "auto_historical_report_display_form"
        const val DYNAMIC_DEPOSIT = "dynamic_deposit"
    }
}
