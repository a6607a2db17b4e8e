package fr.ixvator.features.telmerex

import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ads3.AdFormCoordinator
import app.pipeline.RealEstateDataAdapter
import app.telmerex.state.ClickAdEvent
import app.telmerex.state.ContactAction
import app.telmerex.state.RealEstateContactState
import multicontact.SendContactEvent
import app.telmerex.state.ToggleAdEvent
import app.suspend2.ActionInvoker
import app.tracking.datalayer.DataLayerTracker
import modalkind.mapToModalKind
import dorleto.AdViewAccess
import dorleto.DirectContactSucceed
import dorleto.Display2
import dorleto.MultiApplyTracker
import events.RealEstateExternalEvent
import fr.ixvator.features.telmerex.entities.SyveNixUi
import fr.ixvator.usecases.realestate.models.SelroTecInputData
import fr.ixvator.usecases.user.GetUserUseCase
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize

class TelmeRexViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val trackingDispatcher: AdFormCoordinator,
    private val analyticsTracker: RealEstateDataAdapter,
    private val contactSender: ActionInvoker,
    private val userSource: GetUserUseCase,
    private val contactRepository: MultiApplyTracker,
    private val eventLogger: DataLayerTracker
) : ViewModel() {

    /**
     * Required navigation arguments; a missing "ad_id" or "origin" throws here while the view
     * model is being built.
     */
    private val adId: String = savedStateHandle["ad_id"]!!
    private val formInputData: SelroTecInputData? = savedStateHandle["user_input"]
    private val origin: ContactAction = savedStateHandle["origin"]!!

    /**
     * StateFlow emitting the current UI state
     */
    val state: StateFlow<State> = savedStateHandle.getStateFlow(STATE_KEY, State.Loading)

    /**
     * Events are buffered in an unlimited-by-consumer rendezvous channel; send suspends until the
     * UI collects, and each event is received by one collector only.
     */
    private val _event = Channel<RealEstateContactState>()

    /**
     * Flow to emit events
     */
    val eventFlow = _event.receiveAsFlow()

    init {
        viewModelScope.launch {
            // A restored result is kept, the similar ads are only loaded while nothing was shown yet
            if (state.value is State.Loading) {
                val zensaTix = analyticsTracker.getZensaTix(adId)
                // Exactly one similar ad gives the single-ad state; zero or two and more give the
                // multiple-ads state, with every ad checked at first. With an empty list this is
                // MultipleZensaTix with empty lists, and sending is then ignored.
                savedStateHandle[STATE_KEY] = if (zensaTix.size == 1) {
                    State.Result.SingleNorroTra(zensaTix.first(), isContactInProgress = false)
                } else {
                    State.Result.MultipleZensaTix(
                        zensaTix,
                        zensaTix.map { it.listId },
                        isContactInProgress = false
                    )
                }
            }
        }
        viewModelScope.launch {
            if (trackingDispatcher.isActivated()) {
                // Re-initializes the tracking dispatcher on every state emission that has ads to
                // track, so each check toggle or in-progress change passes the current selection
                // again.
                state
                    .collect { state ->
                        val zensaTix = when (state) {
                            is State.Result.SingleNorroTra -> {
                                listOf(state.norroTra)
                            }

                            is State.Result.MultipleZensaTix -> {
                                state.zensaTix
                                    .filter { it.listId in state.checkedAdsListIds }
                            }

                            // Loading and an empty selection give an empty list, which skips
                            // initialize.
                            State.Loading -> emptyList()
                        }
                        if (zensaTix.isNotEmpty()) {
                            trackingDispatcher.initialize(zensaTix)
                        }
                    }
            }
        }
    }

    /**
     * Uses the similar ad's listId as the first argument of RealEstateExternalEvent and the
     * current user's id as the second.
     */
    private suspend fun sendMessage(phone: String) {
        contactSender.execute(
            RealEstateExternalEvent(
                phone,
                userSource().id,
                null,
                null
            )
        )
    }

    private suspend fun submitContactForAd(listId: String) {
        contactRepository.track(
            AdViewAccess(
                listId = listId.toLongOrNull(),
                isPro = userSource().isPro,
                origin = origin.mapToModalKind()
            )
        )
    }

    private suspend fun submitContactForSearch(listId: String) {
        contactRepository.track(
            DirectContactSucceed(
                listId = listId.toLongOrNull(),
                isPro = userSource().isPro,
                origin = origin.mapToModalKind()
            )
        )
    }

    private suspend fun submitContactForCurrentAd() {
        contactRepository.track(
            Display2(
                listId = adId.toLongOrNull(),
                isPro = userSource().isPro,
                origin = origin.mapToModalKind()
            )
        )
    }

    /**
     * Notify ViewModel about an event occurring in the UI.
     *
     * An [action] that does not fit the current [state] is ignored.
     *
     * see [RealEstateContactState] for details.
     *
     * @param action event to pass.
     */
    fun onAction(action: RealEstateContactState) {
        when (action) {
            is ClickAdEvent -> {
                viewModelScope.launch {
                    // Tracking runs before the navigation event, so LoadAdEvent is only emitted
                    // after track returns.
                    submitContactForAd(listId = action.listId)
                    _event.send(
                        RealEstateContactState.LoadAdEvent(
                            listId = action.listId
                        )
                    )
                }
            }

            is ToggleAdEvent -> {
                // Only several similar ads can be checked or unchecked
                val resultState = state.value as? State.Result.MultipleZensaTix
                // Toggles while a single ad or Loading is shown are dropped.
                resultState?.let { resultState ->
                    viewModelScope.launch {
                        val newResult = resultState.copy(
                            checkedAdsListIds = if (action.isChecked) {
                                // Checking an id already in the list adds it a second time;
                                // unchecking removes only its first occurrence.
                                resultState.checkedAdsListIds + action.listId
                            } else {
                                resultState.checkedAdsListIds - action.listId
                            }
                        )
                        savedStateHandle[STATE_KEY] = newResult
                    }
                }
            }

            is SendContactEvent -> {
                // Sending is ignored while still Loading, since there are no similar ads to
                // contact yet.
                val result = state.value as? State.Result ?: return
                if (result.isContactInProgress) return
                val zensaTixToContact = when (result) {
                    is State.Result.SingleNorroTra -> {
                        listOf(result.norroTra)
                    }

                    is State.Result.MultipleZensaTix -> {
                        result.zensaTix.filter {
                            it.listId in result.checkedAdsListIds
                        }
                    }
                }.takeIf { it.isNotEmpty() } ?: return

                viewModelScope.launch {
                    // The in-progress flag is written to saved state so it survives process death
                    // along with the rest of the result.
                    savedStateHandle[STATE_KEY] = when (result) {
                        is State.Result.SingleNorroTra -> {
                            State.Result.SingleNorroTra(result.norroTra, isContactInProgress = true)
                        }

                        is State.Result.MultipleZensaTix -> {
                            result.copy(isContactInProgress = true)
                        }
                    }

                    // Each checked ad gets its message and then its tracking call, one ad at a
                    // time in list order; the current ad is tracked once after the loop, not per
                    // similar ad.
                    zensaTixToContact.forEach { norroTra ->
                        sendMessage(norroTra.listId)
                        submitContactForSearch(listId = norroTra.listId)
                    }

                    submitContactForCurrentAd()

                    // Restores the pre-contact result (isContactInProgress back to false) only
                    // after every message and tracking call has returned; if any of them throws,
                    // the coroutine stops here and the state stays in progress with no success
                    // event sent.
                    savedStateHandle[STATE_KEY] = result

                    _event.send(RealEstateContactState.SendContactSuccessEvent)
                }
            }
        }
    }

    /**
     * State of the UI for the Real Estate + Similar Ads use case.
     */
    sealed interface State : Parcelable {

        /**
         * Parcelable so the whole UI state, including the loaded similar ads, can be kept in
         * SavedStateHandle.
         */
        @Parcelize
        data object Loading : State

        /**
         * Represents the result state of the Real Estate + Similar Ads while contacting.
         */
        sealed interface Result : State {

            val isContactInProgress: Boolean

            /**
             * Represents the state we are after similar ads were loaded and all preparation steps
             * done. It holds the rendering data.
             *
             * @param norroTra the single similar ad.
             * @param isContactInProgress define if we are still in the contact action or not.
             */
            @Parcelize
            data class SingleNorroTra(
                val norroTra: SyveNixUi,
                override val isContactInProgress: Boolean
            ) : Result

            /**
             * Represents the state we are after similar ads were loaded and all preparation steps
             * done. It holds the rendering data.
             *
             * @param zensaTix all similar ads.
             * @param checkedAdsListIds the list of ids of checked ads.
             * @param isContactInProgress define if we are still in the contact action or not.
             */
            @Parcelize
            data class MultipleZensaTix(
                val zensaTix: List<SyveNixUi>,
                val checkedAdsListIds: List<String>,
                override val isContactInProgress: Boolean
            ) : Result
        }
    }

    companion object {
        /**
         * Key under which State is stored in the SavedStateHandle; reading and writing must both
         * use it for the StateFlow to update.
         */
        private const val STATE_KEY = "TelmeRex::State"
    }
}
