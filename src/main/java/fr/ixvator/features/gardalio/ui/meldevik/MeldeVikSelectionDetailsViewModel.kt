/*
 * Keeps the state of one host calendar selection details sheet and turns user actions on it into
 * state changes, one-off events and tracker calls. populate picks one of three states (empty, free
 * period, calendar event) from the incoming model and must run first, because every other handler
 * reads the state back from the SavedStateHandle and that read throws while no state is stored.
 * Each handler reads the stored state, writes back a modified copy and then calls publishUiState,
 * which maps the state into the UI LiveData. Free periods are edited (availability, rate type,
 * price) and submitted through the modification use case in a coroutine. Booking events emit
 * approval or refusal requests, and their results come back through onBookingApprovalResult and
 * onBookingRefusalResult.
 */
package fr.ixvator.features.gardalio.ui.meldevik

import android.os.Parcelable
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.common.android.TextResource
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.common.android.extensions.requireString
import fr.ixvator.core.Price
import fr.ixvator.features.lorlanix.ApprovalOutput
import fr.ixvator.features.lorlanix.BookingHostApprovalActivityResultContract
import fr.ixvator.features.lorlanix.BookingHostRefusalActivityResultContract
import fr.ixvator.features.lorlanix.RefusalOutput
import fr.ixvator.features.gardalio.entities.MeldeVikSelectionDetailsEvent.BookingEvent
import fr.ixvator.features.gardalio.entities.MeldeVikSelectionDetailsEvent.BookingEvent.BookingApproved
import fr.ixvator.features.gardalio.entities.MeldeVikSelectionDetailsEvent.BookingEvent.BookingPast
import fr.ixvator.features.gardalio.entities.MeldeVikSelectionDetailsEvent.BookingEvent.BookingWaitingAction
import fr.ixvator.features.gardalio.entities.MeldeVikSelectionDetailsEvent.Imported
import fr.ixvator.features.gardalio.entities.MeldeVikSelectionDetailsModel
import fr.ixvator.features.gardalio.entities.MeldeVikSelectionDetailsModel.EmptySelection
import fr.ixvator.features.gardalio.entities.MeldeVikSelectionDetailsModel.EventSelection
import fr.ixvator.features.gardalio.entities.MeldeVikSelectionDetailsModel.FreeSelection
import fr.ixvator.features.gardalio.entities.MeldeVikSelectionDetailsModel.FreeSelection.AvailabilityType.Available
import fr.ixvator.features.gardalio.entities.MeldeVikSelectionDetailsState
import fr.ixvator.features.gardalio.entities.MeldeVikSelectionDetailsState.Empty
import fr.ixvator.features.gardalio.entities.MeldeVikSelectionDetailsState.WithContent.EventSelectionState
import fr.ixvator.features.gardalio.entities.MeldeVikSelectionDetailsState.WithContent.FreeSelectionState
import fr.ixvator.features.gardalio.entities.MeldeVikSelectionDetailsUiState
import fr.ixvator.features.gardalio.entities.TripperPhoneNumberButtonBehavior
import fr.ixvator.features.gardalio.mapper.toMeldeVikAvailabilityPeriod
import fr.ixvator.features.gardalio.mapper.toTracking
import fr.ixvator.features.gardalio.mapper.toUiState
import fr.ixvator.features.gardalio.ui.meldevik.MeldeVikSelectionDetailsViewModel.Event.Dismiss
import fr.ixvator.features.gardalio.ui.meldevik.MeldeVikSelectionDetailsViewModel.Event.Failure.AvailabilitiesModificationFailure
import fr.ixvator.features.gardalio.ui.meldevik.MeldeVikSelectionDetailsViewModel.Event.GoToMessaging
import fr.ixvator.features.gardalio.ui.meldevik.MeldeVikSelectionDetailsViewModel.Event.OpenPhoneApp
import fr.ixvator.features.gardalio.ui.meldevik.MeldeVikSelectionDetailsViewModel.Event.Request
import fr.ixvator.features.gardalio.ui.meldevik.MeldeVikSelectionDetailsViewModel.Event.ShowMessage
import fr.ixvator.features.gardalio.ui.meldevik.MeldeVikSelectionDetailsViewModel.Event.Success.AvailabilitiesModificationSuccess
import fr.ixvator.features.gardalio.ui.meldevik.MeldeVikSelectionDetailsViewModel.Event.Success.BookingApprovalSuccess
import fr.ixvator.features.gardalio.ui.meldevik.MeldeVikSelectionDetailsViewModel.Event.Success.BookingRefusalSuccess
import fr.ixvator.libraries.holidayshostcalendartracker.MeldeVikSelectionDetailsTracker
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.standardlibraryextensions.dropSpaces
import fr.ixvator.logger.logger
import fr.ixvator.navigation.messaging.ConversationNavigator
import fr.ixvator.usecases.gardalio.ModifyAvailabilityPeriodMeldeVikUseCase
import fr.ixvator.usecases.gardalio.entities.MeldeVikAvailabilityPeriod
import fr.ixvator.usecases.gardalio.exceptions.ModifyAvailabilityPeriodMeldeVikError
import fr.ixvator.usecases.user.GetUserUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize

/**
 * ViewModel of the host calendar selection details, responsible for saving and updating the
 * [MeldeVikSelectionDetailsState]
 */
@HiltViewModel
internal class MeldeVikSelectionDetailsViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val getUserUseCase: GetUserUseCase,
    private val meldeVikSelectionDetailsTracker: MeldeVikSelectionDetailsTracker,
    private val modifyAvailabilityPeriodMeldeVikUseCase: ModifyAvailabilityPeriodMeldeVikUseCase,
    val conversationNavigator: ConversationNavigator,
    val bookingHostApprovalContract: BookingHostApprovalActivityResultContract,
    val bookingHostRefusalContract: BookingHostRefusalActivityResultContract
) : ViewModel() {

    /**
     * Rendered state, rebuilt whole from currentState by publishUiState and never edited field by
     * field, so it is only as fresh as the last publishUiState call.
     */
    private val _uiState = MutableLiveData<MeldeVikSelectionDetailsUiState>()
    internal val uiState: LiveData<MeldeVikSelectionDetailsUiState> get() = _uiState

    /**
     * Carries one-off actions (dismiss, navigation, booking requests, results, messages) apart
     * from uiState, so they are never part of the rendered state.
     */
    private val _event = SingleLiveEvent<Event>()
    internal val event: LiveData<Event> get() = _event

    /**
     * Single source of truth for the sheet, kept in the SavedStateHandle under
     * STATE_SAVED_STATE_KEY instead of in a field, so it is restored along with the handle.
     * Reading it before populate has stored a value throws IllegalStateException. Handlers copy it
     * into a local val of the same name so that smart casts work on the local, which means writes
     * must go through this.currentState.
     */
    private var currentState: MeldeVikSelectionDetailsState
        get() {
            return savedStateHandle[STATE_SAVED_STATE_KEY]
                ?: throw IllegalStateException("There is no state in savedStateHandle with key $STATE_SAVED_STATE_KEY")
        }
        set(value) {
            savedStateHandle[STATE_SAVED_STATE_KEY] = value
        }

    /**
     * Populate current [MeldeVikSelectionDetailsState] with all parameters in [calendarSelectionModel]
     *
     * @param calendarSelectionModel the selection to display
     */
    internal fun populate(calendarSelectionModel: MeldeVikSelectionDetailsModel) {
        // Every branch writes currentState before the single publishUiState call at the end, so
        // the UI always gets the state of the model just passed in.
        when (calendarSelectionModel) {
            EmptySelection -> {
                currentState = Empty
            }
            is FreeSelection -> {
                // The calendar id is stored only for a free selection, because
                // postNewAvailabilityParameters needs it later. Empty and event selections leave
                // any earlier value in place.
                savedStateHandle[CALENDAR_ID_SAVED_STATE_KEY] = calendarSelectionModel.calendarId
                // A free selection starts collapsed (isFullSheet false), not loading and with no
                // price error. Only the price that matches the availability type is filled: a
                // Nightly period sets nightPrice and leaves weekPrice null, a Weekly period does
                // the reverse, and an unavailable period leaves both null.
                val selectionDetailsState = FreeSelectionState(
                    listId = calendarSelectionModel.listId,
                    isCalendarImported = calendarSelectionModel.isCalendarImported,
                    dateStart = calendarSelectionModel.selectedStartDate,
                    dateEnd = calendarSelectionModel.selectedEndDate,
                    isFullSheet = false,
                    isWeekAvailable = calendarSelectionModel.availabilityType.isWeeklyAvailable,
                    isAvailable = calendarSelectionModel.availabilityType is Available,
                    // An unavailable period defaults to the nightly rate type
                    lastRateTypeIsNightly = calendarSelectionModel.availabilityType
                        .let { it !is Available || it is Available.Nightly },
                    nightPrice = calendarSelectionModel.availabilityType.let { it as? Available.Nightly }?.nightPrice,
                    weekPrice = calendarSelectionModel.availabilityType.let { it as? Available.Weekly }?.weekPrice,
                    isLoading = false,
                    isPriceError = false
                )

                currentState = selectionDetailsState
            }
            is EventSelection -> {
                val selectionDetailsState = EventSelectionState(
                    listId = calendarSelectionModel.listId,
                    isCalendarImported = calendarSelectionModel.isCalendarImported,
                    selectionEvent = calendarSelectionModel.event,
                    isLoading = false,
                    isConfirmationPending = false
                )

                currentState = selectionDetailsState
                // The display of an event selection is tracked right away, while a free selection
                // is tracked only when it is expanded to the full sheet.
                trackEventSelectionDetailsDisplay(selectionDetailsState)
            }
        }
        publishUiState()
    }

    /**
     * Main button's click responder of the selection screen.
     * Expands a free selection or submits its availability parameters, and approves, refuses or cancels a booking.
     */
    internal fun onPrimaryButtonClick() {
        // For a waiting booking, the primary button approves until the secondary button has opened
        // the confirmation step, and from then on it confirms the refusal. For an approved booking
        // it acts only during that step, as a cancellation. Other event kinds are logged as
        // unexpected calls. A free selection is expanded on the first click, and only a click on
        // the full sheet submits its parameters.
        val currentState = currentState
        when (currentState) {
            is Empty -> Unit
            is EventSelectionState -> when (currentState.selectionEvent) {
                is BookingWaitingAction -> {
                    if (currentState.isConfirmationPending) {
                        onRefuseBookingWaitingActionClick()
                    } else {
                        onApproveBookingWaitingActionClick()
                    }
                }
                is BookingApproved -> {
                    if (currentState.isConfirmationPending) {
                        onCancelBookingApprovedClick()
                    } else {
                        logger.r(MeldeVikSelectionDetailsFragmentViewModelException("onPrimaryButtonClick is called with a BookingApproved but isConfirmationPending is false"))
                    }
                }
                is Imported -> {
                    logger.r(MeldeVikSelectionDetailsFragmentViewModelException("onPrimaryButtonClick is called with an Imported"))
                }
                is BookingPast -> {
                    logger.r(MeldeVikSelectionDetailsFragmentViewModelException("onPrimaryButtonClick is called with a BookingPast"))
                }
            }
            is FreeSelectionState -> {
                if (currentState.isFullSheet) {
                    onUserTryToModifyAvailabilityParameters()
                } else {
                    expandToFullscreen()
                }
            }
        }
    }

    /**
     * Secondary button's click responder of the selection screen.
     * Dismisses a free selection, or toggles the confirmation step of a booking.
     */
    internal fun onSecondaryButtonClick() {
        // The tracker call runs before the flag flips, so a false isConfirmationPending records
        // entering the confirmation step and a true one records backing out of it. Each click then
        // stores a copy with the flag inverted and republishes, so two clicks bring the sheet back
        // to where it started. For a free selection this button only emits Dismiss and leaves the
        // state untouched.
        val currentState = currentState
        when (currentState) {
            is Empty -> Unit
            is EventSelectionState -> when (currentState.selectionEvent) {
                is BookingWaitingAction -> {
                    if (currentState.isConfirmationPending) {
                        trackBookingWaitingActionRefusalCancel(currentState)
                    } else {
                        trackBookingWaitingActionRefusalEntry(currentState)
                    }
                    this.currentState = currentState.copy(isConfirmationPending = !currentState.isConfirmationPending)
                    publishUiState()
                }
                is BookingApproved -> {
                    if (currentState.isConfirmationPending) {
                        trackBookingApprovedCancellationCancel(currentState)
                    } else {
                        trackBookingApprovedCancellationEntry(currentState)
                    }
                    this.currentState = currentState.copy(isConfirmationPending = !currentState.isConfirmationPending)
                    publishUiState()
                }
                is Imported -> {
                    logger.r(MeldeVikSelectionDetailsFragmentViewModelException("onSecondaryButtonClick is called with an Imported"))
                }
                is BookingPast -> {
                    logger.r(MeldeVikSelectionDetailsFragmentViewModelException("onSecondaryButtonClick is called with a BookingPast"))
                }
            }
            is FreeSelectionState -> {
                _event.value = Dismiss
            }
        }
    }

    /**
     * Responds to the button click that redirects the user to the messaging screen
     */
    internal fun onGoToMessagingButtonClick() {
        // Messaging needs the list id and tripper user id that only a BookingEvent carries. For
        // any other state or event kind the call is logged and nothing is emitted.
        val currentState = currentState
        if (currentState !is EventSelectionState) {
            logger.r(MeldeVikSelectionDetailsFragmentViewModelException("onGoToMessagingButtonClick is called but currentState is not EventSelectionState: $currentState"))
            return
        }

        val selectionEvent = currentState.selectionEvent
        if (selectionEvent !is BookingEvent) {
            logger.r(MeldeVikSelectionDetailsFragmentViewModelException("onGoToMessagingButtonClick is called but selectionEvent is not a BookingEvent: ${currentState.selectionEvent}"))
            return
        }

        _event.value = GoToMessaging(
            listId = selectionEvent.listId,
            tripperUserId = selectionEvent.tripperUserId
        )
        // Tracking runs after the event is emitted and uses the unchanged state.
        trackGoToMessaging(currentState)
    }

    /**
     * Maps the button behavior straight to an event: a phone number opens the phone app, and
     * otherwise the given text resource is shown as a message. Nothing is stored and nothing is
     * tracked.
     */
    internal fun onPhoneNumberButtonClick(phoneNumberButtonBehavior: TripperPhoneNumberButtonBehavior) {
        when (phoneNumberButtonBehavior) {
            is TripperPhoneNumberButtonBehavior.OpenPhoneAppBehavior -> {
                _event.value = OpenPhoneApp(phoneNumberButtonBehavior.phoneNumber)
            }
            is TripperPhoneNumberButtonBehavior.ShowMessageBehavior -> {
                _event.value = ShowMessage(phoneNumberButtonBehavior.messageTextResource)
            }
        }
    }

    /**
     * Only a free selection can expand. Setting isFullSheet to true makes the next primary click
     * submit the parameters instead of expanding again.
     */
    private fun expandToFullscreen() {
        val currentState = currentState
        if (currentState !is FreeSelectionState) {
            logger.r(MeldeVikSelectionDetailsFragmentViewModelException("expandToFullscreen is called but currentState is not FreeSelectionState: $currentState"))
            return
        }

        this.currentState = currentState.copy(isFullSheet = true)
        publishUiState()

        // The tracker gets the local read before the copy, which still has isFullSheet false, but
        // it only reads the list id and the imported flag.
        trackFreeSelectionDetailsDisplay(currentState)
    }

    /**
     * Update the price of the current details state from its text input
     *
     * @param newStringPrice text of the new [Price]
     */
    internal fun onPriceModified(newStringPrice: String?) {
        // Keeps only the integer part of the typed text. After dropSpaces, everything from the
        // first comma and then from the first dot is cut off before parsing. For example,
        // "1250,75" becomes "1250" and then Price(1250.0), and "12.9" becomes Price(12.0), with no
        // rounding. Empty or non-numeric text such as "abc" parses to null, and that null price is
        // still applied, which clears the stored price.
        onPriceModified(newStringPrice?.dropSpaces()?.substringBefore(",")?.substringBefore(".")?.toDoubleOrNull()?.let { Price(it) })
    }

    /**
     * Update the night or week price of the current details state, depending on the last rate type
     *
     * @param newPrice the new [Price]
     */
    internal fun onPriceModified(newPrice: Price?) {
        val currentState = currentState
        if (currentState !is FreeSelectionState) {
            logger.r(MeldeVikSelectionDetailsFragmentViewModelException("onPriceModified is called but currentState is not FreeSelectionState: $currentState"))
            return
        }

        // The value goes into the price of the rate type chosen last, and the other price keeps
        // its stored value. Any edit clears isPriceError, so an error raised by a failed submit
        // goes away as soon as the price changes.
        this.currentState = if (currentState.lastRateTypeIsNightly) {
            currentState.copy(nightPrice = newPrice, isPriceError = false)
        } else {
            currentState.copy(weekPrice = newPrice, isPriceError = false)
        }
        publishUiState()
    }

    /**
     * Check if the period is available by indicating to the VM the isAvailable status through the UI
     *
     * @param isAvailable status associated with the calendar period
     */
    internal fun onAvailabilityChecked(isAvailable: Boolean) {
        val currentState = currentState
        if (currentState !is FreeSelectionState) {
            logger.r(MeldeVikSelectionDetailsFragmentViewModelException("onAvailabilityChecked is called but currentState is not FreeSelectionState: $currentState"))
            return
        }

        // Changing availability leaves both stored prices as they are and clears the price error,
        // because the rule that raised it may no longer apply.
        this.currentState = currentState.copy(isAvailable = isAvailable, isPriceError = false)
        publishUiState()
    }

    /**
     * Set the time period rate type.
     * Rate type can be either nightly or weekly.
     *
     * @param isNightly [Boolean] indicating rate type for the calendar period
     */
    internal fun onRateTypeChecked(isNightly: Boolean) {
        val currentState = currentState
        if (currentState !is FreeSelectionState) {
            logger.r(MeldeVikSelectionDetailsFragmentViewModelException("onRateTypeChecked is called but currentState is not FreeSelectionState: $currentState"))
            return
        }

        // Only the flag changes and both stored prices remain. onPriceModified reads this flag to
        // decide which price the next input updates.
        this.currentState = currentState.copy(lastRateTypeIsNightly = isNightly, isPriceError = false)
        publishUiState()
    }

    /**
     * Used to update the associated calendar availability parameters asking the [ModifyAvailabilityPeriodMeldeVikUseCase] to do so
     *
     * We also used few checks that has to validates to be able to make use of the
     * [ModifyAvailabilityPeriodMeldeVikUseCase]
     */
    @VisibleForTesting
    internal fun onUserTryToModifyAvailabilityParameters() {
        // Checks run in order. A state that is not a free selection, or one that
        // toMeldeVikAvailabilityPeriod cannot map, emits AvailabilitiesModificationFailure. A
        // price below the minimum only sets isPriceError and republishes, with no event. Otherwise
        // the loader is shown and the request is sent.
        val currentState = currentState
        if (currentState !is FreeSelectionState) {
            logger.r(MeldeVikSelectionDetailsFragmentViewModelException("postNewAvailabilityParameters is called but currentState is not FreeSelectionState: $currentState"))
            _event.value = AvailabilitiesModificationFailure
            return
        }

        val availabilityPeriod = currentState.toMeldeVikAvailabilityPeriod()
        when {
            availabilityPeriod == null -> {
                logger.r(MeldeVikSelectionDetailsFragmentViewModelException("We're not able to correctly map current state to MeldeVikAvailabilityPeriod: currentState = $currentState"))
                _event.value = AvailabilitiesModificationFailure
            }
            // The elvis operator binds tighter than <, so this reads (nightPrice ?:
            // PRICE_FIELD_VALUE_MIN) < PRICE_FIELD_VALUE_MIN. A missing night price, or a period
            // that is not nightly, falls back to the minimum and passes, since the minimum is not
            // below itself. A nightly Price(500) is below Price(1000) and sets the error, while
            // Price(1000) itself is accepted.
            availabilityPeriod.availabilityType.let { (it as? MeldeVikAvailabilityPeriod.AvailabilityType.Available.Nightly)?.nightPrice } ?: PRICE_FIELD_VALUE_MIN < PRICE_FIELD_VALUE_MIN -> {
                this.currentState = currentState.copy(isPriceError = true)
                publishUiState()
            }
            // Same rule for weekly periods: only a week price strictly below PRICE_FIELD_VALUE_MIN
            // fails, and a period that is not weekly passes this branch.
            availabilityPeriod.availabilityType.let { (it as? MeldeVikAvailabilityPeriod.AvailabilityType.Available.Weekly)?.weekPrice } ?: PRICE_FIELD_VALUE_MIN < PRICE_FIELD_VALUE_MIN -> {
                this.currentState = currentState.copy(isPriceError = true)
                publishUiState()
            }
            else -> {
                // isLoading is set and published before the coroutine starts, so the loader shows
                // while the request runs. refreshStateToHideLoader clears it when a handled result
                // arrives.
                this.currentState = currentState.copy(isPriceError = false, isLoading = true)
                publishUiState()
                postNewAvailabilityParameters(availabilityPeriod)

                // Tracking uses the state read at the start of this call and runs right after the
                // launch, without waiting for the request's result.
                trackPostNewAvailabilityParameters(currentState)
            }
        }
    }

    /**
     * Asks the [ModifyAvailabilityPeriodMeldeVikUseCase] to post new period calendar availability parameters.
     */
    @VisibleForTesting
    internal fun postNewAvailabilityParameters(availabilityPeriod: MeldeVikAvailabilityPeriod) {
        // The calendar id is the value populate stored for a free selection, read with
        // requireString. The ResultOf returned by the use case is matched once the call returns
        // inside the coroutine.
        viewModelScope.launch {
            modifyAvailabilityPeriodMeldeVikUseCase.modifyAvailabilityPeriod(
                savedStateHandle.requireString(CALENDAR_ID_SAVED_STATE_KEY),
                availabilityPeriod
            ).let {
                when (it) {
                    is ResultOf.Success -> {
                        // The loader is hidden and the new state published before the success
                        // event is emitted, so by the time the event is set, uiState already has
                        // isLoading false.
                        refreshStateToHideLoader()
                        _event.value = AvailabilitiesModificationSuccess
                    }
                    is ResultOf.Failure -> {
                        // Only ModifyAvailabilityPeriodMeldeVikError is handled. Any other
                        // failure leaves isLoading true and sends no event.
                        when (it.value) {
                            is ModifyAvailabilityPeriodMeldeVikError -> {
                                refreshStateToHideLoader()
                                _event.value = AvailabilitiesModificationFailure
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Action triggered when the user tries to approve the [BookingWaitingAction].
     */
    @VisibleForTesting
    internal fun onApproveBookingWaitingActionClick() {
        // Returns silently, without logging, when the state is not a waiting booking. A booking
        // without a bookingId emits no request and is not tracked, so the click has no effect.
        val currentState = currentState as? EventSelectionState ?: return
        val bookingWaitingAction = currentState.selectionEvent as? BookingWaitingAction ?: return
        bookingWaitingAction.bookingId?.let {
            // The booking id, list id and tripper user id all travel in the request event, and the
            // state itself is not changed.
            _event.value = Request.BookingApprovalRequest(
                bookingId = it,
                listId = (currentState.selectionEvent as BookingWaitingAction).listId,
                tripperUserId = (currentState.selectionEvent as BookingWaitingAction).tripperUserId
            )

            trackBookingWaitingActionApproval(currentState)
        }
    }

    /**
     * Action triggered when the user validates that he wants to refuse a [BookingEvent].
     */
    @VisibleForTesting
    internal fun onRefuseBookingWaitingActionClick() {
        val currentState = currentState as? EventSelectionState ?: return
        val bookingWaitingAction = currentState.selectionEvent as? BookingWaitingAction ?: return
        bookingWaitingAction.bookingId?.let {
            // Mirrors the approval path for the refusal confirmation step. Here too, a missing
            // bookingId means no event and no tracking.
            _event.value = Request.BookingRefusalRequest(
                bookingId = it,
                listId = (currentState.selectionEvent as BookingWaitingAction).listId,
                tripperUserId = (currentState.selectionEvent as BookingWaitingAction).tripperUserId
            )

            trackBookingWaitingActionRefusalConfirmation(currentState)
        }
    }

    /**
     * Action triggered when the user validates that he wants to cancel a [BookingApproved].
     */
    @VisibleForTesting
    internal fun onCancelBookingApprovedClick() {
        // Cancelling an approved booking reuses BookingRefusalRequest, so the event type alone
        // does not tell it apart from refusing a waiting booking. Only the tracker event sent with
        // it differs.
        val currentState = currentState as? EventSelectionState ?: return
        val bookingApproved = currentState.selectionEvent as? BookingApproved ?: return
        bookingApproved.bookingId?.let {
            _event.value = Request.BookingRefusalRequest(
                bookingId = it,
                listId = (currentState.selectionEvent as BookingApproved).listId,
                tripperUserId = (currentState.selectionEvent as BookingApproved).tripperUserId
            )

            trackBookingApprovedCancellationConfirmation(currentState)
        }
    }

    /**
     * Action triggered when the result of a [BookingHostApprovalActivityResultContract] is received.
     */
    internal fun onBookingApprovalResult(output: ApprovalOutput) {
        // A cancelled approval changes nothing, and a successful one only emits
        // BookingApprovalSuccess. The stored state, including any pending confirmation flag, is
        // left as it is.
        when (output) {
            is ApprovalOutput.Cancel -> Unit

            is ApprovalOutput.Success -> {
                _event.value = BookingApprovalSuccess
            }
        }
    }

    /**
     * Action triggered when the result of a [BookingHostRefusalActivityResultContract] is received.
     */
    internal fun onBookingRefusalResult(output: RefusalOutput) {
        // Same handling for refusal results: Cancel is ignored and Success emits
        // BookingRefusalSuccess without touching the state.
        when (output) {
            is RefusalOutput.Cancel -> Unit

            is RefusalOutput.Success -> {
                _event.value = BookingRefusalSuccess
            }
        }
    }

    /**
     * Maps the whole stored state with toUiState on every call. Every handler that writes
     * currentState calls this afterwards, because the LiveData is not updated any other way. Like
     * the getter, it throws if populate has not stored a state yet.
     */
    @VisibleForTesting
    internal fun publishUiState() {
        _uiState.value = currentState.toUiState()
    }

    /**
     * Refresh current state by hiding the loading indicator before it's sent to
     * the UI through the [_uiState] LiveData.
     */
    private fun refreshStateToHideLoader() {
        // Empty has no loading flag and is kept as it is. Both content states only get isLoading
        // cleared, and every other field stays the same.
        val newState = when (val state = currentState) {
            is Empty -> state
            is EventSelectionState -> state.copy(isLoading = false)
            is FreeSelectionState -> state.copy(isLoading = false)
        }

        currentState = newState

        publishUiState()
    }

    /**
     * Carries the messages of unexpected calls to logger.r. Here it is only logged, never thrown.
     */
    class MeldeVikSelectionDetailsFragmentViewModelException(msg: String) : Exception(msg)

    // region TrackerEvents

    private fun trackFreeSelectionDetailsDisplay(currentState: FreeSelectionState) {
        /**
         * Called from expandToFullscreen. Each tracker helper calls getUserUseCase again, so the
         * customer id is read at tracking time rather than cached.
         */
        meldeVikSelectionDetailsTracker.track(
            MeldeVikSelectionDetailsTracker.Event.FreeSelection.DisplayFreeSelectionDetails(
                listId = currentState.listId,
                customerId = getUserUseCase().id,
                isImported = currentState.isCalendarImported
            )
        )
    }

    /**
     * Event selection helpers from here on also send the selection event mapped by toTracking as
     * status, so the tracked status follows the kind of event shown.
     */
    private fun trackEventSelectionDetailsDisplay(currentState: EventSelectionState) {
        meldeVikSelectionDetailsTracker.track(
            MeldeVikSelectionDetailsTracker.Event.EventSelection.DisplayEventSelectionDetails(
                listId = currentState.listId,
                customerId = getUserUseCase().id,
                isImported = currentState.isCalendarImported,
                status = currentState.selectionEvent.toTracking()
            )
        )
    }

    /**
     * Called once per submission that passes the price checks, not per successful save.
     */
    private fun trackPostNewAvailabilityParameters(currentState: FreeSelectionState) {
        meldeVikSelectionDetailsTracker.track(
            MeldeVikSelectionDetailsTracker.Event.FreeSelection.FreeSelectionAvailabilityParametersModification(
                listId = currentState.listId,
                customerId = getUserUseCase().id,
                isImported = currentState.isCalendarImported
            )
        )
    }

    /**
     * Sent only when an approval request was actually emitted, which means the booking had an id.
     */
    private fun trackBookingWaitingActionApproval(currentState: EventSelectionState) {
        meldeVikSelectionDetailsTracker.track(
            MeldeVikSelectionDetailsTracker.Event.EventSelection.EventSelectionBookingWaitingActionApproval(
                listId = currentState.listId,
                customerId = getUserUseCase().id,
                isImported = currentState.isCalendarImported,
                status = currentState.selectionEvent.toTracking()
            )
        )
    }

    /**
     * Recorded when the secondary button opens the refusal confirmation of a waiting booking.
     */
    private fun trackBookingWaitingActionRefusalEntry(currentState: EventSelectionState) {
        meldeVikSelectionDetailsTracker.track(
            MeldeVikSelectionDetailsTracker.Event.EventSelection.EventSelectionBookingWaitingActionRefusalEntry(
                listId = currentState.listId,
                customerId = getUserUseCase().id,
                isImported = currentState.isCalendarImported,
                status = currentState.selectionEvent.toTracking()
            )
        )
    }

    /**
     * Recorded only when the refusal request was emitted, after the confirmation step.
     */
    private fun trackBookingWaitingActionRefusalConfirmation(currentState: EventSelectionState) {
        meldeVikSelectionDetailsTracker.track(
            MeldeVikSelectionDetailsTracker.Event.EventSelection.EventSelectionBookingWaitingActionRefusalConfirmation(
                listId = currentState.listId,
                customerId = getUserUseCase().id,
                isImported = currentState.isCalendarImported,
                status = currentState.selectionEvent.toTracking()
            )
        )
    }

    /**
     * Recorded when the secondary button closes the refusal confirmation without refusing.
     */
    private fun trackBookingWaitingActionRefusalCancel(currentState: EventSelectionState) {
        meldeVikSelectionDetailsTracker.track(
            MeldeVikSelectionDetailsTracker.Event.EventSelection.EventSelectionBookingWaitingActionRefusalCancel(
                listId = currentState.listId,
                customerId = getUserUseCase().id,
                isImported = currentState.isCalendarImported,
                status = currentState.selectionEvent.toTracking()
            )
        )
    }

    /**
     * Recorded when the secondary button opens the cancellation confirmation of an approved
     * booking.
     */
    private fun trackBookingApprovedCancellationEntry(currentState: EventSelectionState) {
        meldeVikSelectionDetailsTracker.track(
            MeldeVikSelectionDetailsTracker.Event.EventSelection.EventSelectionBookingApprovedCancellationEntry(
                listId = currentState.listId,
                customerId = getUserUseCase().id,
                isImported = currentState.isCalendarImported,
                status = currentState.selectionEvent.toTracking()
            )
        )
    }

    /**
     * Recorded only when the cancellation, sent as a refusal request, was emitted.
     */
    private fun trackBookingApprovedCancellationConfirmation(currentState: EventSelectionState) {
        meldeVikSelectionDetailsTracker.track(
            MeldeVikSelectionDetailsTracker.Event.EventSelection.EventSelectionBookingApprovedCancellationConfirmation(
                listId = currentState.listId,
                customerId = getUserUseCase().id,
                isImported = currentState.isCalendarImported,
                status = currentState.selectionEvent.toTracking()
            )
        )
    }

    /**
     * Recorded when the secondary button closes the cancellation confirmation.
     */
    private fun trackBookingApprovedCancellationCancel(currentState: EventSelectionState) {
        meldeVikSelectionDetailsTracker.track(
            MeldeVikSelectionDetailsTracker.Event.EventSelection.EventSelectionBookingApprovedCancellationCancel(
                listId = currentState.listId,
                customerId = getUserUseCase().id,
                isImported = currentState.isCalendarImported,
                status = currentState.selectionEvent.toTracking()
            )
        )
    }

    /**
     * Recorded after GoToMessaging is emitted for a booking event.
     */
    private fun trackGoToMessaging(currentState: EventSelectionState) {
        meldeVikSelectionDetailsTracker.track(
            MeldeVikSelectionDetailsTracker.Event.EventSelection.EventSelectionGoToMessaging(
                listId = currentState.listId,
                customerId = getUserUseCase().id,
                isImported = currentState.isCalendarImported,
                status = currentState.selectionEvent.toTracking()
            )
        )
    }

// endregion

    sealed class Event : Parcelable {

        /**
         * Notify dismissal of DetailsView detailed to their EntryPoint View.
         */
        @Parcelize
        data object Dismiss : Event()

        /**
         * Redirect the user to the messaging page.
         *
         * @param listId The id of the list.
         * @param tripperUserId The tripper user id we want the Message page to happen with.
         */
        @Parcelize
        data class GoToMessaging(
            val listId: String,
            val tripperUserId: String
        ) : Event()

        /**
         * Ask to approve or refuse a booking.
         */
        sealed class Request : Event() {

            /**
             * The shared fields let an observer read the booking, list and tripper ids from any
             * Request without checking which subtype it is.
             */
            abstract val bookingId: String
            abstract val listId: String
            abstract val tripperUserId: String

            /**
             * Emitted by onApproveBookingWaitingActionClick when the waiting booking has an id.
             */
            @Parcelize
            data class BookingApprovalRequest(
                override val bookingId: String,
                override val listId: String,
                override val tripperUserId: String
            ) : Request()

            /**
             * Emitted both to refuse a waiting booking and to cancel an approved one.
             */
            @Parcelize
            data class BookingRefusalRequest(
                override val bookingId: String,
                override val listId: String,
                override val tripperUserId: String
            ) : Request()
        }

        /**
         * Notify modifications success.
         */
        sealed class Success : Event() {
            /**
             * Emitted after the use case reports success and the loader has been hidden.
             */
            @Parcelize
            data object AvailabilitiesModificationSuccess : Success()

            /**
             * Emitted when an approval result comes back as Success.
             */
            @Parcelize
            data object BookingApprovalSuccess : Success()

            /**
             * Emitted when a refusal result comes back as Success.
             */
            @Parcelize
            data object BookingRefusalSuccess : Success()
        }

        /**
         * Handle failures.
         */
        sealed class Failure : Event() {
            /**
             * Emitted for a state that is not a free selection, for a period that cannot be
             * mapped, or for a ModifyAvailabilityPeriodMeldeVikError from the use case.
             */
            @Parcelize
            data object AvailabilitiesModificationFailure : Failure()

            @Parcelize
            data object BookingApprovalFailure : Failure()

            @Parcelize
            data object BookingRefusalFailure : Failure()
        }

        /**
         * Emitted by onPhoneNumberButtonClick for a show-message behavior.
         */
        @Parcelize
        data class ShowMessage(val message: TextResource) : Event()

        /**
         * Emitted by onPhoneNumberButtonClick with the number taken from the behavior.
         */
        @Parcelize
        data class OpenPhoneApp(val phoneNumber: String) : Event()
    }

    companion object {

        /**
         * Key under which currentState is stored. The getter throws if nothing is stored under it.
         */
        @VisibleForTesting
        internal const val STATE_SAVED_STATE_KEY = "saved_state:state"
        /**
         * Lowest accepted night or week price. A price strictly below it sets isPriceError, the
         * value itself passes, and a missing price is treated as this value.
         */
        internal val PRICE_FIELD_VALUE_MIN = Price(1000)

        const val PRICE_FIELD_VALUE_MAX_LENGTH = 8

        /**
         * Written only by populate for a free selection and read when posting availability
         * changes.
         */
        @VisibleForTesting
        internal const val CALENDAR_ID_SAVED_STATE_KEY = "saved_state:calendar_id"
    }
}
