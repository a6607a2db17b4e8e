/*
 * Drives a multi-step abuse report wizard for one ad whose id comes from saved state. On creation
 * it fetches the ad and then the reasons in one coroutine. A successful reasons fetch pushes the
 * first wizard state, and a failure emits an error event and logs it. onNextClicked builds the
 * next state from the current one. On the reason and subreason steps it advances and appends the
 * chosen option to the path. On the overview step it checks the comment and launches the
 * submission coroutine. New states go through pushState, which records them in a history list and
 * publishes the latest.
 */
package adreport.ui

import androidx.lifecycle.O_2
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.hub.ServiceHub
import app.livedata.SingleEventLiveData
import app.logging.LogLevel
import app.logging.Logging
import app.logging.LoggingKt
import app.outcome.Outcome.Failure
import app.outcome.Outcome.Success
import app.ui.content.MultiStateCoroutine
import abusereport.form.AdDetailTracker
import abusereport.form.Form
import abusereport.form.FormError
import abusereport.form.FormErrorPage
import abusereport.form.FormPage
import adinteractor.AdInteractor
import fr.ixvator.core.ad.Ad
import fr.ixvator.features.adreport.AdReportOption
import fr.ixvator.features.adreport.AdReportReasonOption
import fr.ixvator.features.adreport.Type
import fr.ixvator.repositories.ad.reportabuse.AdAbuseReportException
import kotlinx.coroutines.launch

/**
 * ViewModel responsible for handling events and maintaining the state of the Ad Report UI,
 * including fetching abuse reasons, handling user selection, and submitting reports.
 *
 * @property reasonsUseCase Use case for fetching available report reasons and subreasons.
 * @property adUseCase Interaction with ad data.
 * @property abuseReportTracker Tracker for logging ad report analytics.
 * @param savedStateHandle Handle for accessing navigation arguments like the ad ID.
 */
class AdReportViewModel(
    private val reasonsUseCase: ServiceHub,
    private val adUseCase: AdInteractor,
    private val abuseReportTracker: AdDetailTracker,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * Construction throws IllegalArgumentException if the ad id argument is missing from saved
     * state.
     */
    private val adId: String = requireNotNull(savedStateHandle.a<String>("ad_id_extra_key"))
    private val navigationEvent = SingleEventLiveData<Any>()

    private val errorEvent = SingleEventLiveData<ReasonsLoadingError>()

    private val state = O_2<AdReportWizardState>()
    /**
     * pushState appends each state it publishes here, so the published value is the last entry.
     */
    private var stateHistory: MutableList<AdReportWizardState> = ArrayList()
    /**
     * Stays null when getAd fails, and both view-tracking calls are then skipped.
     */
    private var ad: Ad? = null
    /**
     * Assigned only on a successful reasons fetch, just before the first state is pushed. Reading
     * it before that throws UninitializedPropertyAccessException.
     */
    private lateinit var data: List<AdReportReasonOption>

    init {
        // Both calls run in sequence in one coroutine, so the ad is already fetched when
        // loadReasons tracks the view.
        viewModelScope.launch {
            fetchAd()
            loadReasons()
        }
    }

    private suspend fun fetchAd() {
        adUseCase.getAd(adId).onSuccess {
            ad = it
        }
    }

    internal suspend fun loadReasons() {
        when (val result = reasonsUseCase.fetchAbuseReasons()) {
            is Success -> {
                data = result.value
                // The first state uses the default step, the lowest index, with the top-level
                // reasons as its options.
                pushState(
                    AdReportWizardState(
                        options = data.toReportOptions()
                    )
                )
                ad?.let {
                    abuseReportTracker.trackAdView(
                        FormPage,
                        Form,
                        it
                    )
                }
            }

            is Failure -> {
                val failure = result.error as AdAbuseReportException
                // The error event is emitted before logging, and no state is pushed, so
                // onNextClicked stays inert.
                errorEvent.l(ReasonsLoadingError)
                val exception = failure
                val logger = Logging.logger
                val level = LogLevel.ERROR
                // Two ERROR entries are written, a fixed message and then the exception's log
                // string, each only if ERROR is loggable.
                if (logger.isLoggable(level)) {
                    logger.log(level, LoggingKt.tag(this), "Get report abuse v2 reasons error")
                }
                val m = exception
                val logger2 = Logging.logger
                val level2 = LogLevel.ERROR
                if (logger2.isLoggable(level2)) {
                    logger2.log(level2, LoggingKt.tag(this), LoggingKt.toLogString(m))
                }

                ad?.let {
                    abuseReportTracker.trackAdView(
                        FormErrorPage,
                        FormError,
                        it
                    )
                }
            }
        }
    }

    internal fun onNextClicked() {
        // With no state yet, for example after a failed reasons load, the click is ignored.
        val state = state.value ?: return
        val step = state.step

        val current = when (step) {
            OVERVIEW -> {
                // Returns silently when the last chosen option has no id. path.last() throws if
                // the path is empty.
                val reportId = state.path.last().id ?: return
                val message = state.message
                // Comments shorter than 20 characters are rejected
                if (message.length < 20) {
                    // For example, a 19-character message sets the flag on a copy that is
                    // published directly, bypassing stateHistory.
                    this.state.l(
                        this.state.value?.copy(
                            isCommentTooShortError = true
                        )
                    )
                    return
                }

                // The submission runs in MultiStateCoroutine with the last path id and the
                // message. No new state is pushed here.
                viewModelScope.launch(block = MultiStateCoroutine(this, reportId, message, null))
                return
            }

            else -> {
                // The selected option is matched to a loaded reason by title. No match gives an
                // empty next option list.
                val reason = data.find { it.title == state.selectedOption?.title }
                val options = reason?.children.orEmpty()
                val steps = listOf(REASON, SUBREASON, OVERVIEW).sortedBy { it.index }
                // Looked up at position step.index + 1 in the index-sorted list. Past the end, the
                // step stays unchanged.
                val nextStep = steps.getOrNull(step.index + 1) ?: step
                // Reaching the overview step advances the progress
                val progression = if (nextStep == OVERVIEW) state.progress + 1 else state.progress
                // Reaching OVERVIEW raises progress, for example from 0 to 1. It also empties the
                // options, clears the selection, appends the chosen option to the path and
                // disables the action. The warning shows only for offensive_content_minor_abuses.
                state.copy(
                    progress = progression,
                    step = nextStep,
                    options = options.toReportOptions().takeIf { nextStep != OVERVIEW }.orEmpty(),
                    selectedOption = null,
                    showWarning = state.selectedOption?.id == "offensive_content_minor_abuses",
                    path = state.path + listOfNotNull(state.selectedOption),
                    isActionEnabled = false
                )
            }
        }
        // Only the non-overview branch reaches this push, since the overview branch always
        // returns.
        pushState(current)
    }

    internal fun pushState(state: AdReportWizardState) {
        stateHistory.add(state)
        this.state.l(
            stateHistory.last()
        )
    }

    /**
     * An option without an id becomes REASON, and one with an id becomes SUBREASON.
     */
    private fun List<AdReportReasonOption>.toReportOptions(): ArrayList<AdReportOption> {
        return mapTo(ArrayList(size)) {
            AdReportOption(
                id = it.id,
                title = it.title,
                description = it.description,
                type = if (it.id == null) Type.REASON else Type.SUBREASON
            )
        }
    }
}
