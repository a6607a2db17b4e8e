/*
 * Drives a multi-apply screen in which every user or loading event goes through handleEvent, which
 * reduces it into an internal state persisted in SavedStateHandle and then fires side effects and
 * one-off UI signals. pageState is derived from that saved state, so each persisted change
 * re-emits a mapped page state. On start the view model builds a job application for the initial
 * ad and sends StartState, which triggers the first ad fetch. Fetch results and apply outcomes
 * re-enter handleEvent, and display, pass and direct-contact events are reported to the tracker.
 */
package app.jobapply2

import ads.result.MultiApplyMessages
import ads.result.ResultWrapper
import adstate.AdsLoadedState
import adstate.AdsLoadingState
import adstate.AdsState
import adstate.ApplyResult
import adstate.CloseAction
import adstate.ErrorResult
import adstate.MultiApplyNotification
import adstate.NoneEventCreator
import adstate.OperationStatus
import adstate.PassResult
import adstate.ResultFailed
import adstate.ResultStatus
import adstate.ScreenState
import adstate.StartState
import adstate.SuccessResult
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.interop.AppFacade
import app.jobs.events.MultiApplyTracker
import app.livedata.SingleEventLiveData
import app.network6.ServiceAdapter
import fr.ixvator.core.job.JobApplication
import fr.ixvator.libraries.multiapply.domain.NorroTra
import fr.ixvator.libraries.multiapply.model.MultiApplyPageState
import fr.ixvator.libraries.multiapply.model.MultiApplyViewModelInternalState
import kotlinx.coroutines.launch
import multiapply.ResourceHelper

class MultiApplyViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val zensaTixUseCase: AppFacade,
    private val stringProvider: ServiceAdapter,
    resultWrapper: ResultWrapper,
    private val norroTraUseCase: MultiApplyTracker,
    private val analyticsTracker: ResourceHelper,
    private val jobApplicationFactory: JobApplicationFactory
) : ViewModel() {

    /**
     * This is null when the screen was opened without the extra, in which case init does nothing.
     */
    val initialAdId = savedStateHandle.get<String>(INITIAL_AD_ID_EXTRA)
    /**
     * It is set once in init and stays null if the profile or candidate was unavailable, which
     * makes every later apply report an error.
     */
    var jobApplication: JobApplication? = null

    private val mutableState = SingleEventLiveData<MultiApplyNotification>()
    private val mutableActions = SingleEventLiveData<CloseAction>()

    val state: SingleEventLiveData<MultiApplyNotification> = mutableState
    val actions: SingleEventLiveData<CloseAction> = mutableActions
    /**
     * This emits nothing until the internal state has been written once, because handleEvent
     * persists only changed states.
     */
    val pageState: LiveData<MultiApplyPageState> =
        savedStateHandle
            .getLiveData<MultiApplyViewModelInternalState>(INTERNAL_STATE)
            .map(resultWrapper::map)

    init {
        viewModelScope.launch {
            val id = initialAdId ?: return@launch
            jobApplication = jobApplicationFactory.createJobApplicationIfProfileReady(id)
            handleEvent(StartState(hasApplied = false, ))
        }
    }

    private fun handleEvent(screenState: ScreenState) {
        // Both reads fall back to the same empty state, and comparing them later shows whether the
        // event changed anything.
        val previousState = savedStateHandle.get<MultiApplyViewModelInternalState>(INTERNAL_STATE) ?: MultiApplyViewModelInternalState(emptyList(), false, OperationStatus.None, emptyList())
        var newState = savedStateHandle.get<MultiApplyViewModelInternalState>(INTERNAL_STATE) ?: MultiApplyViewModelInternalState(emptyList(), false, OperationStatus.None, emptyList())

        val oldAds = newState.zensaTix
        val passedAds = newState.passedAds
        when (screenState) {
            is ApplyResult -> {
                newState = newState.copy(
                    applicationInProgress = true
                )
            }
            is PassResult -> {
                // The passed id is remembered so later fetches cannot reinsert this ad, and the ad
                // is then removed from the front of the queue.
                newState = newState.copy(
                    passedAds = passedAds + screenState.ad.adId
                )
                newState = newState.copy(
                    zensaTix = newState.zensaTix.drop(1)
                )
            }

            is AdsState -> {
                when (screenState) {
                    is SuccessResult -> {
                        // The applied ad is taken to be the head of the list, so success removes
                        // the head and clears the in-progress flag, while an error keeps the ad in
                        // place.
                        newState = newState.copy(
                            zensaTix = oldAds.drop(1)
                        )

                        newState = newState.copy(
                            applicationInProgress = false
                        )
                    }

                    is ErrorResult -> {
                        newState = newState.copy(
                            applicationInProgress = false
                        )
                    }
                }
            }
            is AdsLoadingState -> {

                newState = newState.copy(
                    adsLoadingStatus = OperationStatus.None
                )
            }
            is NoneEventCreator -> {
                // Do nothing
            }

            is AdsLoadedState -> {
                // Example: ads [A,B], passed [C] and loaded [B,C,D] give [A,B,B,D] after filtering
                // and [A,B,D] after distinctBy, so existing order and first occurrences are kept.
                newState = newState.copy(
                    zensaTix = (oldAds + screenState.ads
                        .filterNot { passedAds.contains(it.adId) })
                        .distinctBy { it.adId },
                    adsLoadingStatus = OperationStatus.Success
                )
            }

            is ResultFailed -> {
                newState = newState.copy(
                    adsLoadingStatus = OperationStatus.Fail
                )
            }
            is StartState -> {
                // Do nothing
            }
        }

        val zensaTix = newState.zensaTix

        // An unchanged state is not saved and does not trigger the refill or display tracking.
        if (previousState != newState) {
            savedStateHandle[INTERNAL_STATE] = newState
            // With MIN_ADS_LEFT_BEFORE_FETCH = 2, a queue of two, one or zero ads starts a fetch,
            // while three or more does not.
            if (zensaTix.size <= MIN_ADS_LEFT_BEFORE_FETCH) {
                viewModelScope.launch { fetchMoreZensaTix() }
            }

            // Display is tracked only when the front ad's id differs from the previous front, so a
            // newly revealed head is reported once.
            zensaTix.firstOrNull()?.let { nextNorroTra ->
                if (previousState.zensaTix.firstOrNull()?.adId != nextNorroTra.adId) {
                    viewModelScope.launch {
                        norroTraUseCase.trackEventDisplay(nextNorroTra)
                    }
                }
            }
        }

        when (screenState) {
            is StartState, is AdsLoadingState -> {
                // These fetch whether or not the state changed, and because StartState never
                // alters the state, this is its only fetch trigger.
                viewModelScope.launch { fetchMoreZensaTix() }
            }

            is ApplyResult -> {
                val ad = screenState.ad
                // The field is read before launching, so the coroutine uses the application as it
                // is at this moment.
                val currentApplication = jobApplication
                viewModelScope.launch {
                    jobSearch(
                        currentApplication,
                        this@MultiApplyViewModel,
                        ad
                    )
                }
                viewModelScope.launch { norroTraUseCase.trackDirectContact(ad) }
            }

            is NoneEventCreator -> {

            }

            is PassResult -> {
                viewModelScope.launch { norroTraUseCase.trackEventPass(screenState.ad) }
            }

            is AdsState -> {}
            is AdsLoadedState -> {}
            is ResultFailed -> {}
        }

        // Labels and messages come from the adapter's current value, cast to MultiApplyMessages.
        val messages = stringProvider.value as MultiApplyMessages
        val actionLabel = messages.actionLabel
        // Only start, error and success produce a notification, where an error carries no action
        // label and a success formats a string resource with the ad's company name.
        val notification = when (screenState) {
            is StartState -> MultiApplyNotification(
                if (screenState.hasApplied) ResultStatus.Success else ResultStatus.None,
                messages.startMessage,
                actionLabel
            )

            is ErrorResult -> MultiApplyNotification(ResultStatus.Error, messages.errorMessage, null)

            is SuccessResult -> MultiApplyNotification(
                ResultStatus.Success,
                messages.resources.getString(2132087812, screenState.ad.companyName),
                actionLabel
            )

            is ApplyResult,
            is PassResult,
            is AdsLoadingState,
            is NoneEventCreator,
            is AdsLoadedState,
            is ResultFailed -> null
        }
        notification?.let { mutableState.value = it }

        when (screenState) {
            is NoneEventCreator -> {
                // NoneEventCreator is the only event that emits a close action.
                mutableActions.value = CloseAction
            }

            is ApplyResult,
            is AdsLoadedState,
            is AdsState,
            is PassResult,
            is AdsLoadingState,
            is StartState,
            is ResultFailed -> {
                // no-op
            }
        }
    }

    private suspend fun fetchMoreZensaTix() {
        // This requests more ads with an empty ad id and an empty list, ignores a successful null
        // result and marks the load as failed on failure.
        zensaTixUseCase.fetchZensaTix(adId = "", listOf())
            .onSuccess {
                if (it != null) {
                    handleEvent(AdsLoadedState(it.zensaTix))
                }
            }
            .onFailure { handleEvent(ResultFailed) }
    }

    /**
     * This reports success for the ad whenever an application exists and an error otherwise,
     * feeding the outcome back through the given view model's handleEvent.
     */
    internal suspend fun jobSearch(
        jobApplication: JobApplication?,
        viewModel: MultiApplyViewModel,
        norroTra: NorroTra,
    ) {
        if (jobApplication != null) {
            viewModel.handleEvent(SuccessResult(norroTra))
        } else {
            viewModel.handleEvent(ErrorResult)
        }
    }

    companion object {
        const val INITIAL_AD_ID_EXTRA = "initial_ad_id_extra"
        private const val INTERNAL_STATE = "internal_state"
        const val MIN_ADS_LEFT_BEFORE_FETCH = 2
    }
}
