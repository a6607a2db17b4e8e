/*
 * Drives a host calendar screen for one listing (listId), keeping the loaded calendar, the current
 * day selection and two dismissal flags in the SavedStateHandle. Each change rewrites one of those
 * entries, then refreshAndPublishCalendar rebuilds the screen state from them and writes it under
 * stateKey, which the state LiveData observes. One-shot outcomes go out on SharedFlows, and
 * long-running actions report progress on StateFlows. Most handlers read the stored calendar, so
 * they do nothing useful until requestCalendar has succeeded once.
 */
package fr.ixvator.features.gardalio.ui.meldevik

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.common.android.extensions.requireParcelable
import fr.ixvator.common.android.extensions.requireString
import fr.ixvator.features.gardalio.GardaLioOriginalSection
import fr.ixvator.features.gardalio.entities.MeldeVikDayUIModel
import fr.ixvator.features.gardalio.entities.MeldeVikSelectedEvent
import fr.ixvator.features.gardalio.entities.MeldeVikSelectionDetailsModel
import fr.ixvator.features.gardalio.entities.MeldeVikSelectionModel
import fr.ixvator.features.gardalio.entities.MeldeVikState
import fr.ixvator.features.gardalio.mapper.toTrackingValue
import fr.ixvator.features.gardalio.mapper.toSelectionDetailsBookingEvent
import fr.ixvator.features.gardalio.mapper.toSelectionDetailsModel
import fr.ixvator.features.gardalio.ui.compose.NavArgument
import fr.ixvator.holidayscore.TimeProvider
import fr.ixvator.libraries.dispatchers.Dispatcher
import fr.ixvator.libraries.holidayshostcalendartracker.MeldeVikAvailabilitiesTracker
import fr.ixvator.libraries.holidayshostcalendartracker.MeldeVikTracker
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.logger.logger
import fr.ixvator.usecases.bookingmanagement.GetBookingUseCase
import fr.ixvator.usecases.gardalio.ConfirmMeldeVikAvailabilitiesUseCase
import fr.ixvator.usecases.gardalio.GetMeldeVikUseCase
import fr.ixvator.usecases.gardalio.ModifyMeldeVikBookableStatusUseCase
import fr.ixvator.usecases.gardalio.entities.MeldeVik
import fr.ixvator.usecases.user.GetUserUseCase
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Screen logic for the calendar: it loads the calendar, handles day selection and booking details,
 * runs the availabilities confirmation and bookable actions, and sends tracking events.
 */
@Suppress("TooManyFunctions")
@HiltViewModel
class MeldeVikViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val getBookingUseCase: GetBookingUseCase,
    private val getMeldeVikUseCase: GetMeldeVikUseCase,
    private val confirmMeldeVikAvailabilitiesUseCase: ConfirmMeldeVikAvailabilitiesUseCase,
    private val modifyMeldeVikBookableStatusUseCase: ModifyMeldeVikBookableStatusUseCase,
    private val getUserUseCase: GetUserUseCase,
    private val meldeVikSelectionManager: MeldeVikSelectionManager,
    private val meldeVikTracker: MeldeVikTracker,
    private val meldeVikAvailabilitiesTracker: MeldeVikAvailabilitiesTracker,
    private val timeProvider: TimeProvider,
    @Dispatcher(type = Dispatcher.Type.Default) private val defaultDispatcher: CoroutineDispatcher,
) : ViewModel() {
    /**
     * Read once at construction and passed to every use case call and tracking event.
     */
    private val listId: String = savedStateHandle.requireString(NavArgument.ListId.argument)
    /**
     * Used only to build tracking values.
     */
    private val originalSection: GardaLioOriginalSection =
        savedStateHandle.requireParcelable(NavArgument.OriginalSection.argument)
    /**
     * Details panel for the current selection: reset to EmptySelection, set from the selection on
     * each click, then replaced by booking details when the booking fetch succeeds.
     */
    private val _selectionDetails = SingleLiveEvent<MeldeVikSelectionDetailsModel>()
    /**
     * Moves None -> InProgress, then to Error on failure or back to None on success.
     */
    private val _availabilitiesConfirmationActionState =
        MutableStateFlow<AvailabilitiesConfirmationActionState>(AvailabilitiesConfirmationActionState.None)
    /**
     * Returns to None whatever the result; the outcome itself goes out on _adBookableActionEvent.
     */
    private val _adBookableActionState =
        MutableStateFlow<AdBookableActionState>(AdBookableActionState.None)
    /**
     * Has no replay, so an event emitted while nothing collects is lost; emit suspends until
     * current collectors have received it.
     */
    private val _event = MutableSharedFlow<Event>()
    /**
     * Confirmation outcomes are emitted here and also on _event, so both kinds of collector see
     * them.
     */
    private val _availabilitiesConfirmationActionEvent =
        MutableSharedFlow<Event.AvailabilitiesConfirmationActionEvent>()
    private val _adBookableActionEvent = MutableSharedFlow<AdBookableActionEvent>()

    /**
     * Backed by the SavedStateHandle entry, so every write to stateKey (Loading, Error, a rebuilt
     * state, or the isBookingLoading copy) reaches observers and is kept with the saved state.
     */
    internal val state: LiveData<MeldeVikState>
        get() = savedStateHandle.getLiveData(stateKey)

    internal val selectionDetails: LiveData<MeldeVikSelectionDetailsModel>
        get() = _selectionDetails

    internal val availabilitiesConfirmationActionState: StateFlow<AvailabilitiesConfirmationActionState>
        get() = _availabilitiesConfirmationActionState

    internal val adBookableActionState: StateFlow<AdBookableActionState>
        get() = _adBookableActionState

    internal val event: SharedFlow<Event>
        get() = _event

    internal val availabilitiesConfirmationActionEvent: SharedFlow<Event.AvailabilitiesConfirmationActionEvent>
        get() = _availabilitiesConfirmationActionEvent

    internal val adBookableActionEvent: SharedFlow<AdBookableActionEvent>
        get() = _adBookableActionEvent

    /**
     * Sets Loading at once, then fetches the calendar for the current year-month and stores it
     * before rebuilding the state.
     */
    internal fun requestCalendar(isSettingsTooltipAlreadyViewed: Boolean) {
        savedStateHandle[stateKey] = MeldeVikState.Loading
        viewModelScope.launch {

            // Checked before the result is stored, so display tracking fires only on the first
            // successful load; later reloads find a calendar already saved.
            val firstCalendarRequest = savedStateHandle.get<MeldeVik>(stateCalendarKey) == null
            val response =
                getMeldeVikUseCase.getMeldeVik(
                    listId,
                    timeProvider.currentYearMonth,
                )
            if (response is ResultOf.Success) {
                savedStateHandle[stateCalendarKey] = response.value
                // Must run before the CTA tracking, which reads the rebuilt Success state to
                // decide whether the button is shown.
                refreshAndPublishCalendar()
                if (firstCalendarRequest) {
                    trackCalendarDisplay(isSettingsTooltipAlreadyViewed)
                    trackAvailabilitiesConfirmationCtaDisplay()
                }
            }
            // On failure only the state becomes Error; any previously stored calendar is kept.
            if (response is ResultOf.Failure) {
                savedStateHandle[stateKey] = MeldeVikState.Error
            }
        }
    }
    /**
     * Computes the next selection from the clicked day and publishes it; the details panel updates
     * at once and the calendar state updates afterwards.
     */
    internal fun onDayClicked(dayModel: MeldeVikDayUIModel) {
        val currentSelection =
            savedStateHandle.get<MeldeVikSelectionModel>(stateDaysSelection)
        // With no stored calendar, the click is logged and ignored and the selection stays as it
        // was.
        val calendar = savedStateHandle.get<MeldeVik>(stateCalendarKey) ?: run {
            logger.r(
                MeldeVikFragmentViewModelException(
                    "There is no calendar (key $stateCalendarKey) in savedStateHandle " +
                        "when we call onDayClicked function",
                )
            )
            return
        }

        val nextSelection = meldeVikSelectionManager.getNextSelectionModel(
            currentSelectionModel = currentSelection,
            dayModel.dayLocalDate,
            calendar,
            listId,
        )

        // Runs synchronously, so the details panel and any booking fetch start before the calendar
        // state is rebuilt.
        handleNewSelectionModel(nextSelection)

        viewModelScope.launch {
            refreshAndPublishCalendar()
        }
    }

    /**
     * Clears the stored selection so the rebuilt calendar shows nothing selected.
     */
    internal fun resetCurrentSelection() {
        savedStateHandle[stateDaysSelection] = null
        _selectionDetails.value = MeldeVikSelectionDetailsModel.EmptySelection
        viewModelScope.launch {
            refreshAndPublishCalendar()
        }
    }

    /**
     * Because a calendar is already stored, the reload skips display tracking, so the tooltip flag
     * passed here is not used for tracking.
     */
    internal fun onSelectionModificationSuccess() {
        savedStateHandle[stateDaysSelection] = null
        _selectionDetails.value = MeldeVikSelectionDetailsModel.EmptySelection
        requestCalendar(isSettingsTooltipAlreadyViewed = true)
    }

    /**
     * If the current Success state asks for the reminder, this shows it once, stores the dismissal
     * flag and rebuilds the state; otherwise it quits. A later back press quits only if the
     * rebuilt state no longer asks for the reminder.
     */
    internal fun onBackClick() {
        viewModelScope.launch {
            val state = state.value
            if (state is MeldeVikState.Success &&
                state.shouldShowAvailabilitiesConfirmationReminderBeforeQuit
            ) {
                _event.emit(Event.RequireAvailabilitiesConfirmationReminder)
                savedStateHandle[stateIsAvailabilitiesConfirmationReminderDismissed] = true
                viewModelScope.launch {
                    refreshAndPublishCalendar()
                }
            } else {
                _event.emit(Event.Quit)
            }
        }
    }

    /**
     * Stores the dismissal under its own key, then rebuilds the state from the saved entries.
     */
    internal fun onAvailabilitiesConfirmationTooltipNeverConfirmedDismissClick() {
        savedStateHandle[stateIsAvailabilitiesConfirmationTooltipNeverConfirmedDismissed] = true
        viewModelScope.launch {
            refreshAndPublishCalendar()
        }
    }

    internal fun onRequireAvailabilitiesConfirmationButtonClick() {
        viewModelScope.launch {
            _event.emit(Event.RequireAvailabilitiesConfirmation)
        }
    }

    internal fun onAvailabilitiesConfirmationModalDisplay() {
        trackAvailabilitiesConfirmationModalDisplay()
    }

    internal fun onConfirmAvailabilitiesButtonClick() {
        // Tracked before the call with isError = false; a failure adds a second event with isError
        // = true, so a failed confirmation is tracked twice.
        trackConfirmAvailabilitiesAction(isError = false)
        viewModelScope.launch {
            _availabilitiesConfirmationActionState.value =
                AvailabilitiesConfirmationActionState.InProgress

            when (val result = confirmMeldeVikAvailabilitiesUseCase.confirmCalendarAvailabilities(listId)) {
                is ResultOf.Failure -> {
                    trackConfirmAvailabilitiesAction(isError = true)
                    _availabilitiesConfirmationActionState.value =
                        AvailabilitiesConfirmationActionState.Error
                }

                is ResultOf.Success -> {
                    // Sent to both the dedicated flow and the general event flow.
                    Event.AvailabilitiesConfirmationActionEvent.Success(
                        confirmationDate = result.value.confirmationDate
                    ).let {
                        _availabilitiesConfirmationActionEvent.emit(it)
                        _event.emit(it)
                    }

                    // Progress is cleared before the calendar is updated, so the action UI resets
                    // even while the state is being rebuilt.
                    _availabilitiesConfirmationActionState.value = AvailabilitiesConfirmationActionState.None
                    updateCalendarConfirmationDate(result.value.confirmationDate)
                }
            }
        }
    }

    /**
     * Patches the stored calendar with the new confirmation date instead of fetching it again.
     * With no stored calendar the entry stays null and the rebuild returns early.
     */
    private fun updateCalendarConfirmationDate(date: LocalDate) {
        savedStateHandle[stateCalendarKey] =
            savedStateHandle.get<MeldeVik>(stateCalendarKey)?.copy(lastConfirmationDate = date)

        viewModelScope.launch {
            refreshAndPublishCalendar()
        }
    }

    internal fun onAbortAvailabilitiesConfirmationButtonClick() {
        // Tracked first, then Abort is sent on both flows.
        trackAbortAvailabilitiesConfirmationAction()
        viewModelScope.launch {
            _availabilitiesConfirmationActionEvent.emit(Event.AvailabilitiesConfirmationActionEvent.Abort)
            _event.emit(Event.AvailabilitiesConfirmationActionEvent.Abort)
        }
    }

    internal fun onAbortAvailabilitiesConfirmationAndQuitButtonClick() {
        viewModelScope.launch {
            _event.emit(Event.Quit)
        }
    }

    /**
     * On success the stored calendar is marked as imported locally and the state is rebuilt, with
     * no fresh fetch.
     */
    internal fun onEnableBookableButtonClick() {
        viewModelScope.launch {
            _adBookableActionState.value = AdBookableActionState.InProgress

            when (val result = modifyMeldeVikBookableStatusUseCase.enableBookable(listId)) {
                is ResultOf.Failure -> {
                    // The failure leaves the stored calendar unchanged.
                    _adBookableActionState.value = AdBookableActionState.None
                    _adBookableActionEvent.emit(AdBookableActionEvent.Error)
                }

                is ResultOf.Success -> {
                    _adBookableActionState.value = AdBookableActionState.None
                    _adBookableActionEvent.emit(AdBookableActionEvent.Success)

                    savedStateHandle[stateCalendarKey] =
                        savedStateHandle.get<MeldeVik>(stateCalendarKey)
                            ?.copy(isCalendarImported = true)
                    refreshAndPublishCalendar()
                }
            }
        }
    }

    /**
     * isCalendarSynced counts a missing calendar (null) as false, while the settings event keeps
     * the nullable value as it is.
     */
    internal fun onCalendarSettingsTooltipClick() {
        val isImported = savedStateHandle.get<MeldeVik>(stateCalendarKey)?.isCalendarImported
        val user = getUserUseCase.invoke()
        meldeVikTracker.track(
            MeldeVikTracker.Event.ClickCalendarSettingsTooltipCta(
                listId = listId,
                userId = user.id,
                originalSection = originalSection.toTrackingValue(),
                isCalendarSynced = isImported == true,
            ),
        )
        viewModelScope.launch {
            _event.emit(
                Event.OpenCalendarSettings(
                    listId = listId,
                    isCalendarImported = isImported,
                ),
            )
        }
    }

    /**
     * Same navigation event as the tooltip click, with no tracking.
     */
    internal fun onCalendarSettingsClick() {
        val isImported = savedStateHandle.get<MeldeVik>(stateCalendarKey)?.isCalendarImported
        viewModelScope.launch {
            _event.emit(
                Event.OpenCalendarSettings(
                    listId = listId,
                    isCalendarImported = isImported,
                ),
            )
        }
    }

    /**
     * Builds the screen state from the [calendar][stateCalendarKey] and the current selection saved
     * into the [savedStateHandle], then publishes it under [stateKey].
     */
    @VisibleForTesting
    internal suspend fun refreshAndPublishCalendar() {
        // With no calendar stored yet, the state is left as it is; for example, it stays Loading
        // during the first fetch.
        val calendar = savedStateHandle.get<MeldeVik>(stateCalendarKey) ?: return
        val currentSelection = savedStateHandle.get<MeldeVikSelectionModel>(stateDaysSelection)
        // The date is read before switching threads, so the whole state is built for a single day.
        val currentDate = timeProvider.currentLocalDate

        // The state is computed on the default dispatcher, and the result is written to the
        // SavedStateHandle back on the caller's dispatcher once withContext returns.
        savedStateHandle[stateKey] = withContext(defaultDispatcher) {
            computeMeldeVikState(
                meldeVik = calendar,
                currentSelection = currentSelection,
                currentDate = currentDate,
                viewModel = this@MeldeVikViewModel
            )
        }
    }

    @VisibleForTesting
    internal fun handleNewSelectionModel(meldeVikSelectionModel: MeldeVikSelectionModel) {
        // The selection is saved first, so a rebuild that runs later sees it.
        savedStateHandle[stateDaysSelection] = meldeVikSelectionModel
        _selectionDetails.value = meldeVikSelectionModel.toSelectionDetailsModel()
        // Load booking
        if (meldeVikSelectionModel is MeldeVikSelectionModel.EventSelection &&
            meldeVikSelectionModel.event is MeldeVikSelectedEvent.BookingEvent
        ) {
            // Only booking events need a fetch; the cast repeats the type check above.
            fetchBooking(
                listId,
                meldeVikSelectionModel.isCalendarImported,
                meldeVikSelectionModel.event as MeldeVikSelectedEvent.BookingEvent,
            )
        }
    }

    /**
     * Loads the booking for the selected event and swaps its details into the panel; on failure,
     * emits FetchBookingFailure and clears the selection.
     */
    @VisibleForTesting
    internal fun fetchBooking(
        listId: String,
        isCalendarImported: Boolean,
        bookingEvent: MeldeVikSelectedEvent.BookingEvent,
    ) {
        viewModelScope.launch {
            val response =
                getBookingUseCase.getHostAdBookingByIdExceptCancelled(
                    listId,
                    bookingEvent.bookingId,
                )

            if (response is ResultOf.Success) {
                _selectionDetails.value = MeldeVikSelectionDetailsModel.EventSelection(
                    listId = listId,
                    isCalendarImported = isCalendarImported,
                    eventSelectionUi = response.value
                        .toSelectionDetailsBookingEvent(bookingEvent),
                )

                // Read as Any? because the entry may hold Loading or Error; the flag is cleared
                // only when a Success state still has it set.
                val currentState = savedStateHandle.get<Any?>(stateKey)
                if (currentState is MeldeVikState.Success &&
                    currentState.isBookingLoading
                ) {
                    savedStateHandle[stateKey] = currentState.copy(isBookingLoading = false)
                }
            }

            // Emits the failure before resetting, so the collector learns of the error before the
            // panel becomes empty.
            if (response is ResultOf.Failure) {
                _event.emit(Event.FetchBookingFailure)
                resetCurrentSelection()
            }
        }
    }

    /**
     * Returns silently when no calendar is stored; the same holds for every tracking helper below.
     */
    private fun trackCalendarDisplay(isSettingsTooltipAlreadyViewed: Boolean) {
        val calendar = savedStateHandle.get<MeldeVik>(stateCalendarKey) ?: return
        val user = getUserUseCase.invoke()
        meldeVikTracker.track(
            MeldeVikTracker.Event.DisplayMeldeVik(
                listId = listId,
                userId = user.id,
                originalSection = originalSection.toTrackingValue(),
                isCalendarSynced = calendar.isCalendarImported,
                isSettingsTooltipAlreadyViewed = isSettingsTooltipAlreadyViewed,
            ),
        )
    }

    /**
     * Also needs a Success state under stateKey, which is why requestCalendar rebuilds the state
     * before calling this.
     */
    private fun trackAvailabilitiesConfirmationCtaDisplay() {
        val calendar = savedStateHandle.get<MeldeVik>(stateCalendarKey) ?: return
        val state = (savedStateHandle.get<Any?>(stateKey) as? MeldeVikState.Success) ?: return
        if (state.shouldShowAvailabilitiesConfirmationButton) {
            meldeVikAvailabilitiesTracker.track(
                MeldeVikAvailabilitiesTracker.Event.ConfirmAvailabilitiesCtaDisplayed(
                    listId = listId,
                    isContentDisplayed = calendar.lastConfirmationDate !== null,
                    hasError = false,
                ),
            )
        }
    }

    /**
     * Reports that the confirmation modal was shown, with the same listId and
     * last-confirmation-date flags as the CTA event.
     */
    private fun trackAvailabilitiesConfirmationModalDisplay() {
        val calendar = savedStateHandle.get<MeldeVik>(stateCalendarKey) ?: return
        meldeVikAvailabilitiesTracker.track(
            MeldeVikAvailabilitiesTracker.Event.AvailabilitiesConfirmationModalEvent
                .ModalDisplayed(
                    listId = listId,
                    isContentDisplayed = calendar.lastConfirmationDate !== null,
                    hasError = false,
                ),
        )
    }

    /**
     * isError is the only field that changes between the two calls made by
     * onConfirmAvailabilitiesButtonClick.
     */
    private fun trackConfirmAvailabilitiesAction(isError: Boolean) {
        val calendar = savedStateHandle.get<MeldeVik>(stateCalendarKey) ?: return
        meldeVikAvailabilitiesTracker.track(
            MeldeVikAvailabilitiesTracker.Event.AvailabilitiesConfirmationModalEvent
                .ConfirmAvailabilitiesClicked(
                    listId = listId,
                    isContentDisplayed = calendar.lastConfirmationDate !== null,
                    hasError = isError,
                ),
        )
    }

    /**
     * Reported as ContinueModifyingClicked when the user aborts confirmation.
     */
    private fun trackAbortAvailabilitiesConfirmationAction() {
        val calendar = savedStateHandle.get<MeldeVik>(stateCalendarKey) ?: return
        meldeVikAvailabilitiesTracker.track(
            MeldeVikAvailabilitiesTracker.Event.AvailabilitiesConfirmationModalEvent
                .ContinueModifyingClicked(
                    listId = listId,
                    isContentDisplayed = calendar.lastConfirmationDate !== null,
                    hasError = false,
                ),
        )
    }

    /**
     * One-shot screen events emitted on _event.
     */
    sealed class Event {
        data class OpenCalendarSettings(
            val listId: String,
            val isCalendarImported: Boolean?,
        ) : Event()

        object FetchBookingFailure : Event()

        object RequireAvailabilitiesConfirmation : Event()

        object RequireAvailabilitiesConfirmationReminder : Event()

        object Quit : Event()

        /**
         * Extends Event, so these values can go out on the general flow and on their own flow.
         */
        sealed class AvailabilitiesConfirmationActionEvent : Event() {
            data class Success(val confirmationDate: LocalDate) : AvailabilitiesConfirmationActionEvent()
            object Abort : AvailabilitiesConfirmationActionEvent()
        }
    }

    /**
     * Progress of the availabilities confirmation call; None means idle or finished successfully.
     */
    sealed interface AvailabilitiesConfirmationActionState {
        object None : AvailabilitiesConfirmationActionState
        object InProgress : AvailabilitiesConfirmationActionState
        object Error : AvailabilitiesConfirmationActionState
    }

    /**
     * Progress of the enable-bookable call; there is no error state here because errors are
     * reported through AdBookableActionEvent.
     */
    sealed interface AdBookableActionState {
        object None : AdBookableActionState
        object InProgress : AdBookableActionState
    }

    /**
     * Result of the enable-bookable call, emitted once per call.
     */
    sealed interface AdBookableActionEvent {
        object Success : AdBookableActionEvent
        object Error : AdBookableActionEvent
    }

    /**
     * Created only to be passed to the logger.
     */
    class MeldeVikFragmentViewModelException(msg: String) : Exception(msg)

    /**
     * SavedStateHandle keys: stateKey holds the published state, stateCalendarKey the fetched
     * calendar and stateDaysSelection the selection, and the last two hold dismissal flags.
     */
    companion object {
        @VisibleForTesting
        internal const val stateKey = "state:state"

        @VisibleForTesting
        internal const val stateCalendarKey = "state:calendar"

        @VisibleForTesting
        internal const val stateDaysSelection = "state:daysSelection"

        @VisibleForTesting
        internal const val stateIsAvailabilitiesConfirmationTooltipNeverConfirmedDismissed =
            "state:isAvailabilitiesConfirmationTooltipNeverConfirmedDismissed"

        @VisibleForTesting
        internal const val stateIsAvailabilitiesConfirmationReminderDismissed =
            "state:isAvailabilitiesConfirmationReminderDismissed"
    }
}
