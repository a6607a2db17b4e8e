package fr.ixvator.features.gardalio.ui

import android.os.Parcelable
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenlelia.libraries.logger.logger
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.common.android.TextResource
import fr.ixvator.common.android.extensions.requireString
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.core.Price
import fr.ixvator.features.lorlanix.ApprovalOutput
import fr.ixvator.features.lorlanix.BookingHostApprovalActivityResultContract
import fr.ixvator.features.lorlanix.BookingHostRefusalActivityResultContract
import fr.ixvator.features.lorlanix.RefusalOutput
import fr.ixvator.features.gardalio.entities.MeldeVikSelectionDetailsEvent.BookingEvent
import fr.ixvator.features.gardalio.entities.MeldeVikSelectionDetailsEvent.BookingEvent.BookingPast
import fr.ixvator.features.gardalio.entities.MeldeVikSelectionDetailsEvent.Imported
import fr.ixvator.features.gardalio.entities.MeldeVikSelectionDetailsModel
import fr.ixvator.features.gardalio.entities.MeldeVikSelectionDetailsState
import fr.ixvator.features.gardalio.entities.MeldeVikSelectionDetailsState.Empty
import fr.ixvator.features.gardalio.entities.MeldeVikSelectionDetailsState.WithContent
import fr.ixvator.features.gardalio.entities.MeldeVikSelectionDetailsUiState
import fr.ixvator.features.gardalio.entities.TripperPhoneNumberButtonBehavior
import fr.ixvator.features.gardalio.mapper.toMeldeVikAvailabilityPeriod
import fr.ixvator.features.gardalio.mapper.toTracking
import fr.ixvator.features.gardalio.mapper.toState
import fr.ixvator.features.gardalio.mapper.toUiState
import fr.ixvator.features.gardalio.ui.compose.selection.PriceField
import fr.ixvator.libraries.holidayshostcalendartracker.MeldeVikSelectionDetailsTracker
import fr.ixvator.libraries.holidayshostcalendartracker.MeldeVikSelectionDetailsTracker.Event.EventSelection.DisplayEventSelectionDetails
import fr.ixvator.libraries.holidayshostcalendartracker.MeldeVikSelectionDetailsTracker.Event.EventSelection.EventSelectionBookingApprovedCancellationCancel
import fr.ixvator.libraries.holidayshostcalendartracker.MeldeVikSelectionDetailsTracker.Event.EventSelection.EventSelectionBookingApprovedCancellationConfirmation
import fr.ixvator.libraries.holidayshostcalendartracker.MeldeVikSelectionDetailsTracker.Event.EventSelection.EventSelectionBookingApprovedCancellationEntry
import fr.ixvator.libraries.holidayshostcalendartracker.MeldeVikSelectionDetailsTracker.Event.EventSelection.EventSelectionBookingWaitingActionApproval
import fr.ixvator.libraries.holidayshostcalendartracker.MeldeVikSelectionDetailsTracker.Event.EventSelection.EventSelectionBookingWaitingActionRefusalCancel
import fr.ixvator.libraries.holidayshostcalendartracker.MeldeVikSelectionDetailsTracker.Event.EventSelection.EventSelectionBookingWaitingActionRefusalConfirmation
import fr.ixvator.libraries.holidayshostcalendartracker.MeldeVikSelectionDetailsTracker.Event.EventSelection.EventSelectionBookingWaitingActionRefusalEntry
import fr.ixvator.libraries.holidayshostcalendartracker.MeldeVikSelectionDetailsTracker.Event.EventSelection.EventSelectionGoToMessaging
import fr.ixvator.libraries.holidayshostcalendartracker.MeldeVikSelectionDetailsTracker.Event.FreeSelection.DisplayFreeSelectionDetails
import fr.ixvator.libraries.holidayshostcalendartracker.MeldeVikSelectionDetailsTracker.Event.FreeSelection.FreeSelectionAvailabilityParametersModification
import fr.ixvator.navigation.messaging.ConversationNavigator
import fr.ixvator.usecases.bookingmanagement.BookingHostRefusalUseCase
import fr.ixvator.usecases.gardalio.ModifyAvailabilityPeriodMeldeVikUseCase
import fr.ixvator.usecases.gardalio.OldModifyAvailabilityPeriodMeldeVikUseCase
import fr.ixvator.usecases.gardalio.entities.MeldeVikAvailabilityPeriod
import fr.ixvator.usecases.gardalio.entities.OldMeldeVikAvailabilityPeriod
import fr.ixvator.usecases.user.GetUserUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize

/**
 * ViewModel responsible for managing host calendar selection
 * and handling related user interactions.
 *
 * This class provides reactive state management and
 * exposes data streams for UI updates.
 *
 * @param savedStateHandle : The [SavedStateHandle] holding the ids and the current state.
 * @param getUserUseCase : Use case to retrieve the user information.
 * @param meldeVikSelectionDetailsTracker : Tracker which dispatch events related to
 * MeldeVikSelectionDetails flow.
 * @param oldModifyAvailabilityPeriodMeldeVikUseCase : Use case to modify an existing
 * availabilityPeriod
 * @param modifyAvailabilityPeriodMeldeVikUseCase : Use case to modify an existing
 * availabilityPeriod of a listing
 * @param bookingHostRefusalUseCase : Use case to refuse an existing booking Request.
 * @param conversationNavigator : provides the ability to navigate to the user messaging.
 * @param bookingHostApprovalContract : contract used to approve a booking.
 * @param bookingHostRefusalContract : contract used to refuse a booking.
 */
@Suppress("MaxLineLength")
@HiltViewModel
class MeldeVikSelectionDetailsViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val getUserUseCase: GetUserUseCase,
    private val meldeVikSelectionDetailsTracker: MeldeVikSelectionDetailsTracker,
    private val oldModifyAvailabilityPeriodMeldeVikUseCase: OldModifyAvailabilityPeriodMeldeVikUseCase,
    private val modifyAvailabilityPeriodMeldeVikUseCase: ModifyAvailabilityPeriodMeldeVikUseCase,
    private val bookingHostRefusalUseCase: BookingHostRefusalUseCase,
    val conversationNavigator: ConversationNavigator,
    val bookingHostApprovalContract: BookingHostApprovalActivityResultContract,
    val bookingHostRefusalContract: BookingHostRefusalActivityResultContract,
) : ViewModel() {

    /**
     * The single source of truth for the screen lives in the SavedStateHandle, so it is restored
     * after process death. Reading it before populate has stored a state throws an
     * IllegalStateException through checkNotNull. Callers can never hold a stale copy, since every
     * read goes back to the handle.
     */
    var currentState: MeldeVikSelectionDetailsState
        get() = checkNotNull(savedStateHandle.get<MeldeVikSelectionDetailsState>(STATE_SAVED_STATE_KEY)) {
            "There is no state in savedStateHandle with key $STATE_SAVED_STATE_KEY"
        }
        /**
         * Every write here must be followed by publishUiState(), because the LiveData is not
         * derived automatically from the handle.
         */
        private set(value) { savedStateHandle[STATE_SAVED_STATE_KEY] = value }

    internal val uiState: LiveData<MeldeVikSelectionDetailsUiState>
        get() = _uiState
    private val _uiState = MutableLiveData<MeldeVikSelectionDetailsUiState>()

    internal val event: LiveData<Event>
        get() = _event
    private val _event = SingleLiveEvent<Event>()

    /**
     * Populates the view model with the selection to display.
     *
     * @param calendarSelectionModel : the selection to display
     */
    internal fun populate(
        calendarSelectionModel: MeldeVikSelectionDetailsModel,
    ) {
        // Only the free selection stores the ids here. The two postNewAvailabilityParameters
        // overloads read them back later with requireString, so they depend on this step having
        // run.
        if (calendarSelectionModel is MeldeVikSelectionDetailsModel.FreeSelection) {
            // Saving information into the savedStateHandle to survive configuration changes
            savedStateHandle[LIST_ID_SAVED_STATE_KEY] =
                calendarSelectionModel.listId
            savedStateHandle[CALENDAR_ID_SAVED_STATE_KEY] =
                calendarSelectionModel.calendarId
        }

        // State for the event selection is tracked before it is stored. The tracker receives the
        // new state directly, not currentState, so this order does not matter for the event it
        // records.
        val newState = calendarSelectionModel.toState()

        // Only the event selection is tracked on display here
        if (newState is WithContent.EventSelectionState) {
            trackEventSelectionDetailsDisplay(newState)
        }

        // Assigning the state persists it in the handle. Publishing afterwards maps the freshly
        // stored value to the UI state.
        currentState = newState

        publishUiState()
    }

    /**
     * Called when the primary button in the UI is clicked.
     *
     * Depending on the state, it expands the sheet, validates the new parameters
     * or approves, refuses or cancels a booking.
     */
    internal fun onPrimaryButtonClick() {
        // The primary button is context dependent. For free selections it either expands the sheet
        // or submits. For a booking waiting action it refuses while confirmation is pending, and
        // approves otherwise.
        when (val mCurrentState = currentState) {
            is Empty -> {
                // nothing to do here
            }
            is WithContent.OldFreeSelectionState -> {
                if (mCurrentState.isFullSheet) {
                    onUserTryToModifyAvailabilityParametersOld()
                } else {
                    expandToFullscreen()
                }
            }
            is WithContent.FreeSelectionState -> {
                if (mCurrentState.isFullSheet) {
                    onUserTryToModifyAvailabilityParameters()
                } else {
                    expandToFullscreen()
                }
            }
            is WithContent.EventSelectionState -> {
                when (mCurrentState.selectionEvent) {
                    is BookingEvent.BookingWaitingAction -> {
                        // isConfirmationPending is toggled by the secondary button. Once that step
                        // is entered, the primary button confirms the refusal instead of
                        // approving.
                        if (mCurrentState.isConfirmationPending) {
                            onRefuseBookingWaitingActionClick()
                        } else {
                            onApproveBookingWaitingActionClick()
                        }
                    }
                    is BookingEvent.BookingApproved -> {
                        // An approved booking only exposes a primary action after the secondary
                        // button has opened the cancellation confirmation. Any other call is
                        // reported, not executed.
                        if (mCurrentState.isConfirmationPending) {
                            onCancelBookingApprovedClick()
                        } else {
                            logger.report(
                                exception = MeldeVikSelectionDetailsFragmentViewModelException(
                                    "onPrimaryButtonClick is called with a BookingApproved but isConfirmationPending is false",
                                ),
                            )
                        }
                    }
                    is Imported -> {
                        // No primary button
                        logger.report(
                            exception = MeldeVikSelectionDetailsFragmentViewModelException(
                                "onPrimaryButtonClick is called with an Imported",
                            ),
                        )
                    }
                    is BookingPast -> {
                        // No primary button
                        logger.report(
                            exception = MeldeVikSelectionDetailsFragmentViewModelException(
                                "onPrimaryButtonClick is called with a BookingPast",
                            ),
                        )
                    }
                }
            }
        }
    }

    /**
     * Called when the secondary button in the UI is clicked.
     *
     * For a free selection it dismisses the sheet, for a booking it toggles the confirmation step.
     */
    internal fun onSecondaryButtonClick() {
        // The secondary button either dismisses a free selection or enters and leaves the
        // confirmation step of a booking.
        when (val mCurrentState = currentState) {
            is Empty -> {
                // nothing to do here
            }
            is WithContent.OldFreeSelectionState,
            is WithContent.FreeSelectionState,
            -> {
                _event.value = Event.Dismiss
            }
            is WithContent.EventSelectionState -> {
                when (mCurrentState.selectionEvent) {
                    is BookingEvent.BookingWaitingAction -> {
                        // Tracking reads the state before the toggle, so the event reflects the
                        // step the user is leaving.
                        if (mCurrentState.isConfirmationPending) {
                            // secondary : cancel
                            trackBookingWaitingActionRefusalCancel(mCurrentState)
                        } else {
                            trackBookingWaitingActionRefusalEntry(mCurrentState)
                        }
                        // Toggling flips between the normal view and the confirmation step. Two
                        // clicks return to the original state.
                        currentState = mCurrentState.copy(isConfirmationPending = !mCurrentState.isConfirmationPending)
                        publishUiState()
                    }
                    is BookingEvent.BookingApproved -> {
                        if (mCurrentState.isConfirmationPending) {
                            // secondary : cancel
                            trackBookingApprovedCancellationCancel(mCurrentState)
                        } else {
                            trackBookingApprovedCancellationEntry(mCurrentState)
                        }
                        currentState = mCurrentState.copy(isConfirmationPending = !mCurrentState.isConfirmationPending)
                        publishUiState()
                    }
                    is Imported -> {
                        // No secondary button
                        logger.report(
                            exception = MeldeVikSelectionDetailsFragmentViewModelException(
                                "onSecondaryButtonClick is called with an Imported",
                            ),
                        )
                    }
                    is BookingPast -> {
                        // No secondary button
                        logger.report(
                            exception = MeldeVikSelectionDetailsFragmentViewModelException(
                                "onSecondaryButtonClick is called with a BookingPast",
                            ),
                        )
                    }
                }
            }
        }
    }

    /**
     * Action when user clicks on go to messaging.
     */
    internal fun onGoToMessagingButtonClick() {
        when (val mCurrentState = currentState) {
            is WithContent.EventSelectionState -> {
                // Only booking events carry a listId and a tripperUserId to open a conversation.
                // Imported events are reported, with no navigation.
                when (val mSelectionEvent = mCurrentState.selectionEvent) {
                    is BookingEvent -> {
                        // The navigation event is emitted before tracking, so a failure while
                        // tracking cannot suppress the navigation.
                        _event.value = Event.GoToMessaging(
                            listId = mSelectionEvent.listId,
                            tripperUserId = mSelectionEvent.tripperUserId,
                        )
                        trackGoToMessaging(mCurrentState)
                    }
                    else -> {
                        logger.report(
                            exception = MeldeVikSelectionDetailsFragmentViewModelException(
                                "onGoToMessagingButtonClick is called but selectionEvent is not a BookingEvent: ${mCurrentState.selectionEvent}",
                            ),
                        )
                    }
                }
            }
            else -> {
                logger.report(
                    exception = MeldeVikSelectionDetailsFragmentViewModelException(
                        "onGoToMessagingButtonClick is called but currentState is not EventSelectionState: $mCurrentState",
                    ),
                )
            }
        }
    }

    /**
     * Action when user clicks on phone button.
     */
    internal fun onPhoneNumberButtonClick(
        phoneNumberButtonBehavior: TripperPhoneNumberButtonBehavior,
    ) {
        // The behavior decides whether a phone number is dialled or only a message is shown. No
        // state is changed here.
        when (phoneNumberButtonBehavior) {
            is TripperPhoneNumberButtonBehavior.OpenPhoneAppBehavior -> {
                _event.value = Event.OpenPhoneApp(
                    phoneNumber = phoneNumberButtonBehavior.phoneNumber,
                )
            }
            is TripperPhoneNumberButtonBehavior.ShowMessageBehavior -> {
                _event.value = Event.ShowMessage(
                    message = phoneNumberButtonBehavior.messageTextResource,
                )
            }
        }
    }

    /**
     * Expands to the full sheet, changes behaviors and display "Free selection details"
     */
    fun expandToFullscreen() {
        // Tracking receives the state from before the copy, so isFullSheet is still false inside
        // that call. Only the list id, the user and the imported flag are sent, so the event is
        // unaffected.
        when (val mCurrentState = currentState) {
            // expandToFullscreen only for FreeSelectionState
            is WithContent.OldFreeSelectionState -> {
                currentState = mCurrentState.copy(isFullSheet = true)
                publishUiState()
                trackFreeSelectionDetailsDisplay(mCurrentState)
            }
            is WithContent.FreeSelectionState -> {
                currentState = mCurrentState.copy(isFullSheet = true)
                publishUiState()
                trackFreeSelectionDetailsDisplay(mCurrentState)
            }
            else -> {
                logger.report(
                    exception = MeldeVikSelectionDetailsFragmentViewModelException(
                        "expandToFullscreen is called but currentState is not FreeSelectionState: $mCurrentState",
                    ),
                )
            }
        }
    }

    /**
     * Called when the price is modified in the UI.
     *
     * @param newPrice The new price entered by the user, or null if not set.
     */
    @Deprecated(message = "Moving to a new version")
    internal fun onPriceModified(newPrice: Price?) {
        when (val mCurrentState = currentState) {
            // onPriceModified only for OldFreeSelectionState
            is WithContent.OldFreeSelectionState -> {
                // The old form has a single price input. lastRateTypeIsNightly chooses which of
                // the two stored prices the edit goes to. The error flag is cleared so the message
                // disappears as soon as the user types.
                currentState = if (mCurrentState.lastRateTypeIsNightly) {
                    mCurrentState.copy(
                        lastNightPrice = newPrice,
                        isPriceTooLow = false,
                    )
                } else {
                    mCurrentState.copy(
                        lastWeekPrice = newPrice,
                        isPriceTooLow = false,
                    )
                }
                publishUiState()
            }
            else -> {
                logger.report(
                    exception = MeldeVikSelectionDetailsFragmentViewModelException(
                        "onPriceModified is called but currentState is not FreeSelectionState: $mCurrentState",
                    ),
                )
            }
        }
    }

    /**
     * Called when field value for a given price field changes.
     *
     * @param priceField Price field which value was modified by user input.
     * @param price Most recent value for priceField.
     */
    internal fun onPriceFieldValueChange(priceField: PriceField, price: Price?) {
        when (val mCurrentState = currentState) {
            // onPriceFieldValueChange only for FreeSelectionState
            is WithContent.FreeSelectionState -> {
                // Each field clears only its own error flag. The other field's error stays visible
                // until that field is edited or toggled.
                currentState = when (priceField) {
                    PriceField.NIGHTLY -> mCurrentState.copy(lastNightPrice = price, isNightlyPriceTooLow = false)
                    PriceField.WEEKLY -> mCurrentState.copy(lastWeekPrice = price, isWeeklyPriceTooLow = false)
                }
                publishUiState()
            }
            else -> {
                logger.report(
                    exception = MeldeVikSelectionDetailsFragmentViewModelException(
                        "onPriceFieldValueChange is called but " +
                            "currentState is not FreeSelectionState: $mCurrentState",
                    ),
                )
            }
        }
    }

    /**
     * Called when availability toggle is actioned by user.
     *
     * @param isAvailable Whether listing is available to bookings.
     */
    internal fun onAvailabilityChecked(isAvailable: Boolean) {
        when (val mCurrentState = currentState) {
            is WithContent.OldFreeSelectionState -> {
                // Changing availability resets the price errors, because an unavailable period is
                // never price checked.
                currentState = mCurrentState.copy(
                    isAvailable = isAvailable,
                    // reset the price error
                    isPriceTooLow = false,
                )
                publishUiState()
            }
            is WithContent.FreeSelectionState -> {
                currentState = mCurrentState.copy(
                    isAvailable = isAvailable,
                    // reset the price errors
                    isNightlyPriceTooLow = false,
                    isWeeklyPriceTooLow = false,
                )
                publishUiState()
            }
            else -> {
                logger.report(
                    exception = MeldeVikSelectionDetailsFragmentViewModelException(
                        "onAvailabilityChecked is called but currentState is not FreeSelectionState: $mCurrentState",
                    ),
                )
            }
        }
    }

    /**
     * Called when a rate type is checked by the user.
     *
     * @param isNightly available nightly, else weekly.
     */
    @Deprecated(message = "Moving to a new version")
    internal fun onRateTypeChecked(isNightly: Boolean) {
        when (val mCurrentState = currentState) {
            // onRateTypeChecked only for OldFreeSelectionState
            is WithContent.OldFreeSelectionState ->  {
                // Switching the rate type keeps both stored prices, so switching back restores the
                // previous input. The shared error flag is cleared.
                currentState = mCurrentState.copy(
                    lastRateTypeIsNightly = isNightly,
                    isPriceTooLow = false,
                )
                publishUiState()
            }
            else -> {
                logger.report(
                    exception = MeldeVikSelectionDetailsFragmentViewModelException(
                        "onRateTypeChecked is called but currentState is not FreeSelectionState: $mCurrentState",
                    ),
                )
            }
        }
    }

    /**
     * Called when an edition field is toggled by the user.
     *
     * @param priceField the toggled field
     * @param isOpenForEdit : true when the field is now open for modifications
     */
    internal fun onPriceFieldOpenStateChange(priceField: PriceField, isOpenForEdit: Boolean) {
        when (val mCurrentState = currentState) {
            // onPriceFieldOpenStateChange only for FreeSelectionState
            is WithContent.FreeSelectionState ->  {
                // Opening or closing a field also clears that field's error. A closed field is
                // skipped by validation in onUserTryToModifyAvailabilityParameters.
                currentState = when (priceField) {
                    PriceField.NIGHTLY -> mCurrentState.copy(
                        isNightlyOpenForEdit = isOpenForEdit,
                        // reset the nightly error when toggling this field
                        isNightlyPriceTooLow = false,
                    )
                    PriceField.WEEKLY -> mCurrentState.copy(
                        isWeeklyOpenForEdit = isOpenForEdit,
                        // reset the weekly error when toggling this field
                        isWeeklyPriceTooLow = false,
                    )
                }
                publishUiState()
            }
            else -> {
                logger.report(
                    exception = MeldeVikSelectionDetailsFragmentViewModelException(
                        "onPriceFieldOpenStateChange is called but currentState is not FreeSelectionState: $mCurrentState",
                    ),
                )
            }
        }
    }

    /**
     * Forces the extended dates to be applied to the weekly price
     * and opens the [weekly field][PriceField.WEEKLY] for edit.
     */
    internal fun onForceApplyExtendedDatesToWeeklyPrice() {
        (currentState as? WithContent.FreeSelectionState)?.let { mCurrentState ->
            currentState = mCurrentState.copy(
                isForceApplyExtendedDates = true,
                isWeeklyOpenForEdit = true,
            )
            // This is a silent no-op for any state other than FreeSelectionState, unlike the other
            // handlers, which report the mismatch.
            publishUiState()
        }
    }

    /**
     * Called when the user tries to modify availability parameters for an old host calendar.
     */
    @Deprecated(message = "Moving to a new version")
    @VisibleForTesting
    internal fun onUserTryToModifyAvailabilityParametersOld() {
        when (val mCurrentState = currentState) {
            is WithContent.OldFreeSelectionState -> {
                // A null mapping means the state could not be turned into a period. It is reported
                // and surfaced as a modification failure.
                mCurrentState.toMeldeVikAvailabilityPeriod()?.let { availabilityPeriod ->
                    when (val availabilityType = availabilityPeriod.availabilityType) {
                        is OldMeldeVikAvailabilityPeriod.AvailabilityType.Unavailable -> {
                            // do nothing here
                        }
                        is OldMeldeVikAvailabilityPeriod.AvailabilityType.Available.Nightly -> {
                            // A price below PRICE_FIELD_VALUE_MIN marks the error and returns
                            // early, so no loader is shown and nothing is posted.
                            if (availabilityType.nightPrice < PRICE_FIELD_VALUE_MIN) {
                                currentState = mCurrentState.copy(isPriceTooLow = true)
                                publishUiState()
                                // do not continue here
                                return
                            }
                        }
                        is OldMeldeVikAvailabilityPeriod.AvailabilityType.Available.Weekly -> {
                            if (availabilityType.weekPrice < PRICE_FIELD_VALUE_MIN) {
                                currentState = mCurrentState.copy(isPriceTooLow = true)
                                publishUiState()
                                // do not continue here
                                return
                            }
                        }
                    }
                    // Loading is shown before the request starts. The request's callbacks clear it
                    // through refreshStateToHideLoader.
                    currentState = mCurrentState.copy(isPriceTooLow = false, isLoading = true)
                    publishUiState()
                    postNewAvailabilityParameters(availabilityPeriod)
                    trackPostNewAvailabilityParameters(mCurrentState)
                } ?: run {
                    logger.report(
                        exception = MeldeVikSelectionDetailsFragmentViewModelException(
                            "We're not able to correctly map current state to MeldeVikAvailabilityPeriod: currentState = $mCurrentState",
                        ),
                    )
                    _event.value = Event.Failure.AvailabilitiesModificationFailure
                }
            }
            else -> {
                logger.report(
                    exception = MeldeVikSelectionDetailsFragmentViewModelException(
                        "postNewAvailabilityParameters is called but currentState is not FreeSelectionState: $mCurrentState",
                    ),
                )
                _event.value = Event.Failure.AvailabilitiesModificationFailure
            }
        }
    }

    /**
     * Called when the user tries to modify availability parameters.
     */
    @VisibleForTesting
    internal fun onUserTryToModifyAvailabilityParameters() {
        when (val mCurrentState = currentState) {
            is WithContent.FreeSelectionState -> {

                // A field is only validated while it is open for edit. A null price counts as too
                // low. For example, with a closed nightly field holding null, isNightlyPriceTooLow
                // is false.
                val isNightlyPriceTooLow = mCurrentState.isNightlyOpenForEdit &&
                    (mCurrentState.lastNightPrice == null || mCurrentState.lastNightPrice < PRICE_FIELD_VALUE_MIN)

                val isWeeklyPriceTooLow = mCurrentState.isWeeklyOpenForEdit &&
                    (mCurrentState.lastWeekPrice == null || mCurrentState.lastWeekPrice < PRICE_FIELD_VALUE_MIN)

                // Without an error, the loader is shown and the new period is posted.
                currentState = if (isNightlyPriceTooLow || isWeeklyPriceTooLow) {
                    mCurrentState.copy(
                        isNightlyPriceTooLow = isNightlyPriceTooLow,
                        isWeeklyPriceTooLow = isWeeklyPriceTooLow,
                    )
                } else {
                    mCurrentState.copy(isLoading = true)
                }
                publishUiState()
                if (!isNightlyPriceTooLow && !isWeeklyPriceTooLow) {
                    mCurrentState.toMeldeVikAvailabilityPeriod()?.let { availabilityPeriod ->
                        postNewAvailabilityParameters(availabilityPeriod)
                    } ?: run {
                        refreshStateToHideLoader()
                        _event.value = Event.Failure.AvailabilitiesModificationFailure
                    }
                }
            }
            else -> {
                logger.report(
                    exception = MeldeVikSelectionDetailsFragmentViewModelException(
                        "postNewAvailabilityParameters is called but currentState is not FreeSelectionState: $mCurrentState",
                    ),
                )
                _event.value = Event.Failure.AvailabilitiesModificationFailure
            }
        }
    }

    /**
     * Posts new availability parameters to BE
     */
    @Deprecated(message = "Moving to a new version")
    @VisibleForTesting
    internal fun postNewAvailabilityParameters(availabilityPeriod: OldMeldeVikAvailabilityPeriod) {
        // The calendar id is read inside the coroutine, from the saved state handle, so it is the
        // value stored by populate, which survives configuration changes. requireString is
        // expected to fail if populate never stored CALENDAR_ID_SAVED_STATE_KEY, and only a
        // FreeSelection model stores it.
        viewModelScope.launch {
            val calendarId = savedStateHandle.requireString(CALENDAR_ID_SAVED_STATE_KEY)

            oldModifyAvailabilityPeriodMeldeVikUseCase.modifyAvailabilityPeriod(
                calendarId = calendarId,
                availabilityPeriod = availabilityPeriod,
            ).onSuccess {
                refreshStateToHideLoader()
                _event.value = Event.Success.AvailabilitiesModificationSuccess
            }.onFailure {
                refreshStateToHideLoader()
                _event.value = Event.Failure.AvailabilitiesModificationFailure
            }
        }
    }

    /**
     * Posts new availability parameters to BE
     */
    @VisibleForTesting
    internal fun postNewAvailabilityParameters(availabilityPeriod: MeldeVikAvailabilityPeriod) {
        // The list id comes from LIST_ID_SAVED_STATE_KEY, which populate writes only for a
        // FreeSelection model. Both outcomes clear the loader before emitting the event, so the UI
        // never receives a result while it still shows loading.
        viewModelScope.launch {
            val listId = savedStateHandle.requireString(LIST_ID_SAVED_STATE_KEY)

            modifyAvailabilityPeriodMeldeVikUseCase.modifyAvailabilityPeriod(
                listId = listId,
                availabilityPeriod = availabilityPeriod,
            ).onSuccess {
                refreshStateToHideLoader()
                _event.value = Event.Success.AvailabilitiesModificationSuccess
            }.onFailure {
                refreshStateToHideLoader()
                _event.value = Event.Failure.AvailabilitiesModificationFailure
            }
        }
    }

    @VisibleForTesting
    internal fun onApproveBookingWaitingActionClick() {
        when (val mCurrentState = currentState) {
            is WithContent.EventSelectionState -> {
                val mSelectionEvent = mCurrentState.selectionEvent
                if (mSelectionEvent is BookingEvent.BookingWaitingAction) {
                    // A booking without an id exits silently: no request event is emitted and
                    // nothing is tracked.
                    val bookingId: String = mSelectionEvent.bookingId ?: return
                    _event.value = Event.Request.BookingApprovalRequest(
                        bookingId = bookingId,
                        listId = mSelectionEvent.listId,
                        tripperUserId = mSelectionEvent.tripperUserId,
                    )
                    trackBookingWaitingActionApproval(mCurrentState)
                }
            }
            else -> { // nothing to do here
            }
        }
    }

    @VisibleForTesting
    internal fun onRefuseBookingWaitingActionClick() {
        when (val mCurrentState = currentState) {
            is WithContent.EventSelectionState -> {
                val mSelectionEvent = mCurrentState.selectionEvent
                if (mSelectionEvent is BookingEvent.BookingWaitingAction) {
                    // As for approval, a missing booking id ends the action with no event and no
                    // tracking.
                    val bookingId: String = mSelectionEvent.bookingId ?: return
                    _event.value = Event.Request.BookingRefusalRequest(
                        bookingId = bookingId,
                        listId = mSelectionEvent.listId,
                        tripperUserId = mSelectionEvent.tripperUserId,
                    )
                    trackBookingWaitingActionRefusalConfirmation(mCurrentState)
                }
            }
            else -> { // nothing to do here
            }
        }
    }

    @VisibleForTesting
    internal fun onCancelBookingApprovedClick() {
        when (val mCurrentState = currentState) {
            is WithContent.EventSelectionState -> {
                val mSelectionEvent = mCurrentState.selectionEvent
                if (mSelectionEvent is BookingEvent.BookingApproved) {
                    // Cancellation is tracked before the request starts, so the event is recorded
                    // whatever the outcome.
                    val bookingId: String = mSelectionEvent.bookingId ?: return
                    trackBookingApprovedCancellationConfirmation(mCurrentState)
                    viewModelScope.launch {
                        // The loader is set inside the coroutine, on the main dispatcher of
                        // viewModelScope, just before the suspend call.
                        currentState = mCurrentState.copy(isLoading = true)
                        publishUiState()
                        bookingHostRefusalUseCase.invoke(bookingId = bookingId)
                            .onSuccess {
                                // Both branches rebuild the state from the snapshot taken at the
                                // click, with isLoading set to false, and then emit the result
                                // event.
                                currentState = mCurrentState.copy(isLoading = false)
                                publishUiState()
                                _event.value = Event.Success.BookingCancellationSuccess
                            }
                            .onFailure {
                                currentState = mCurrentState.copy(isLoading = false)
                                publishUiState()
                                _event.value = Event.Failure.BookingCancellationFailure
                            }
                    }
                }
            }
            else -> { // nothing to do here
            }
        }
    }

    /**
     * Call back triggered by the [bookingHostApprovalContract]
     *
     * @param output : output of the contract
     */
    internal fun onBookingApprovalResult(output: ApprovalOutput) {
        // A cancelled contract emits nothing, so the sheet stays as it was.
        when (output) {
            is ApprovalOutput.Success -> {
                _event.value = Event.Success.BookingApprovalSuccess
            }
            is ApprovalOutput.Cancel -> {
                // nothing to do here
            }
        }
    }

    /**
     * Call back triggered by the [bookingHostRefusalContract]
     *
     * @param output : output of the contract
     */
    internal fun onBookingRefusalResult(output: RefusalOutput) {
        when (output) {
            is RefusalOutput.Success -> {
                _event.value = Event.Success.BookingRefusalSuccess
            }
            is RefusalOutput.Cancel -> {
                // nothing to do here
            }
        }
    }

    @VisibleForTesting
    internal fun publishUiState() {
        // This is the only path from the saved state to the UI. Every state change in this class
        // goes through it.
        _uiState.value = currentState.toUiState()
    }

    fun refreshStateToHideLoader() {
        // The when expression is exhaustive over the state types, so a new state type will not
        // compile until it is handled here. Empty has no loader and is republished unchanged.
        currentState = when (val mCurrentState = currentState) {
            is Empty -> mCurrentState
            is WithContent.EventSelectionState -> mCurrentState.copy(isLoading = false)
            is WithContent.OldFreeSelectionState -> mCurrentState.copy(isLoading = false)
            is WithContent.FreeSelectionState -> mCurrentState.copy(isLoading = false)
        }
        publishUiState()
    }

    // region tracking
    @Deprecated(message = "Moving to a new version")
    fun trackFreeSelectionDetailsDisplay(
        currentState: WithContent.OldFreeSelectionState,
    ) {
        // getUserUseCase is invoked synchronously on each tracking call to attach the current user
        // id.
        meldeVikSelectionDetailsTracker.track(
            DisplayFreeSelectionDetails(
                currentState.listId,
                getUserUseCase.invoke().id,
                currentState.isCalendarImported,
            ),
        )
    }

    fun trackFreeSelectionDetailsDisplay(
        currentState: WithContent.FreeSelectionState,
    ) {
        meldeVikSelectionDetailsTracker.track(
            DisplayFreeSelectionDetails(
                currentState.listId,
                getUserUseCase.invoke().id,
                currentState.isCalendarImported,
            ),
        )
    }

    fun trackEventSelectionDetailsDisplay(
        currentState: WithContent.EventSelectionState,
    ) {
        meldeVikSelectionDetailsTracker.track(
            DisplayEventSelectionDetails(
                currentState.listId,
                getUserUseCase.invoke().id,
                currentState.isCalendarImported,
                currentState.selectionEvent.toTracking(),
            ),
        )
    }

    fun trackPostNewAvailabilityParameters(
        currentState: WithContent.OldFreeSelectionState,
    ) {
        meldeVikSelectionDetailsTracker.track(
            FreeSelectionAvailabilityParametersModification(
                currentState.listId,
                getUserUseCase.invoke().id,
                currentState.isCalendarImported,
            ),
        )
    }

    fun trackBookingWaitingActionApproval(
        currentState: WithContent.EventSelectionState,
    ) {
        meldeVikSelectionDetailsTracker.track(
            EventSelectionBookingWaitingActionApproval(
                currentState.listId,
                getUserUseCase.invoke().id,
                currentState.isCalendarImported,
                currentState.selectionEvent.toTracking(),
            ),
        )
    }

    fun trackBookingWaitingActionRefusalEntry(
        currentState: WithContent.EventSelectionState,
    ) {
        meldeVikSelectionDetailsTracker.track(
            EventSelectionBookingWaitingActionRefusalEntry(
                currentState.listId,
                getUserUseCase.invoke().id,
                currentState.isCalendarImported,
                currentState.selectionEvent.toTracking(),
            ),
        )
    }

    fun trackBookingWaitingActionRefusalConfirmation(
        currentState: WithContent.EventSelectionState,
    ) {
        meldeVikSelectionDetailsTracker.track(
            EventSelectionBookingWaitingActionRefusalConfirmation(
                currentState.listId,
                getUserUseCase.invoke().id,
                currentState.isCalendarImported,
                currentState.selectionEvent.toTracking(),
            ),
        )
    }

    fun trackBookingWaitingActionRefusalCancel(
        currentState: WithContent.EventSelectionState,
    ) {
        meldeVikSelectionDetailsTracker.track(
            EventSelectionBookingWaitingActionRefusalCancel(
                currentState.listId,
                getUserUseCase.invoke().id,
                currentState.isCalendarImported,
                currentState.selectionEvent.toTracking(),
            ),
        )
    }

    fun trackBookingApprovedCancellationEntry(
        currentState: WithContent.EventSelectionState,
    ) {
        meldeVikSelectionDetailsTracker.track(
            EventSelectionBookingApprovedCancellationEntry(
                currentState.listId,
                getUserUseCase.invoke().id,
                currentState.isCalendarImported,
                currentState.selectionEvent.toTracking(),
            ),
        )
    }

    fun trackBookingApprovedCancellationConfirmation(
        currentState: WithContent.EventSelectionState,
    ) {
        meldeVikSelectionDetailsTracker.track(
            EventSelectionBookingApprovedCancellationConfirmation(
                currentState.listId,
                getUserUseCase.invoke().id,
                currentState.isCalendarImported,
                currentState.selectionEvent.toTracking(),
            ),
        )
    }

    fun trackBookingApprovedCancellationCancel(
        currentState: WithContent.EventSelectionState,
    ) {
        meldeVikSelectionDetailsTracker.track(
            EventSelectionBookingApprovedCancellationCancel(
                currentState.listId,
                getUserUseCase.invoke().id,
                currentState.isCalendarImported,
                currentState.selectionEvent.toTracking(),
            ),
        )
    }

    fun trackGoToMessaging(
        currentState: WithContent.EventSelectionState,
    ) {
        meldeVikSelectionDetailsTracker.track(
            EventSelectionGoToMessaging(
                currentState.listId,
                getUserUseCase.invoke().id,
                currentState.isCalendarImported,
                currentState.selectionEvent.toTracking(),
            ),
        )
    }
    // endregion

    /**
     * Represents all possible events that the fragment can receive
     * from the [MeldeVikSelectionDetailsViewModel].
     *
     */
    sealed class Event : Parcelable {
        /**
         * Represents a request for a bookings, enabling to trigger a flow.
         *
         * @property bookingId The id of the booking for which the action can be performed.
         * @property listId The id of the listing associated to the [bookingId].
         * @property tripperUserId The id of the tripper associated to the [bookingId].
         */
        sealed class Request : Event() {
            /**
             * Every request carries the ids the approval or refusal contracts need, so the
             * fragment can launch them without reading the ViewModel state.
             */
            abstract val bookingId: String

            abstract val listId: String
            abstract val tripperUserId: String

            @Parcelize
            data class BookingRefusalRequest(
                override val bookingId: String,
                override val listId: String,
                override val tripperUserId: String,
            ) : Request()

            @Parcelize
            data class BookingApprovalRequest(
                override val bookingId: String,
                override val listId: String,
                override val tripperUserId: String,
            ) : Request()
        }

        /**
         * Indicates ViewModel has asked the UI to close this MeldeVikSelectionDetails
         */
        @Parcelize
        data object Dismiss : Event()

        // region GoToMessaging
        /**
         * Indicates ViewModel has asked the UI to navigate to the messaging section
         *
         * @param listId : the selected listing
         * @param tripperUserId : the id of the selected tripper
         */
        @Parcelize
        data class GoToMessaging(
            val listId: String,
            val tripperUserId: String,
        ) : Event()
        // endregion

        // region Phone number
        /**
         * Indicates ViewModel has asked the UI open the phone app with a phone number
         *
         * @param phoneNumber : the phone number to open in the phone app
         */
        @Parcelize
        data class OpenPhoneApp(
            val phoneNumber: String,
        ) : Event()

        /**
         * Indicates ViewModel has asked the UI to show a message
         *
         * @param message : the message to show
         */
        @Parcelize
        data class ShowMessage(val message: TextResource) : Event()
        // endregion

        /**
         * Represents all successful outcomes of the actions
         */
        sealed class Success : Event() {

            // region AvailabilitiesModificationSuccess
            /**
             * Notifies that the availabilities have been modified.
             *
             */
            @Parcelize
            data object AvailabilitiesModificationSuccess : Success()
            // endregion

            // region BookingCancellationSuccess
            /**
             * Notifies that a booking has been cancelled.
             *
             */
            @Parcelize
            data object BookingCancellationSuccess : Success()
            // endregion

            // region BookingApprovalSuccess
            /**
             * Notifies that a booking has been approved via
             * the [bookingHostApprovalContract].
             *
             */
            @Parcelize
            data object BookingApprovalSuccess : Event.Success()
            // endregion

            // region BookingRefusalSuccess
            /**
             * Notifies that a booking has been refused via
             * the [bookingHostRefusalContract].
             *
             */
            @Parcelize
            data object BookingRefusalSuccess : Event.Success()
            // endregion
        }

        /**
         * Failures parallel the successes. The approval and refusal failures are never emitted by
         * this class.
         */
        sealed class Failure : Event() {

            // region AvailabilitiesModificationFailure
            /**
             * Notifies that modifying the availabilities failed.
             *
             */
            @Parcelize
            data object AvailabilitiesModificationFailure : Failure()
            // endregion

            // region BookingCancellationFailure
            /**
             * Notifies that cancelling a booking failed.
             *
             */
            @Parcelize
            data object BookingCancellationFailure : Failure()
            // endregion

            // region BookingApprovalFailure
            /**
             * Notifies that approving a booking request failed
             *
             */
            @Parcelize
            data object BookingApprovalFailure : Failure()
            // endregion

            // region BookingRefusalFailure
            /**
             * Notifies that refusing a booking request failed
             *
             */
            @Parcelize
            data object BookingRefusalFailure : Failure()
            // endregion
        }
    }

    /**
     * This is used only to report unexpected calls through the logger. It is never thrown.
     */
    private class MeldeVikSelectionDetailsFragmentViewModelException(
        msg: String,
    ) : Exception(msg)

    companion object {
        /**
         * The keys are namespaced with a saved_state prefix so they do not collide with other
         * entries in the same handle.
         */
        @VisibleForTesting
        internal const val LIST_ID_SAVED_STATE_KEY = "saved_state:list_id"

        @VisibleForTesting
        internal const val CALENDAR_ID_SAVED_STATE_KEY = "saved_state:calendar_id"

        @VisibleForTesting
        internal const val STATE_SAVED_STATE_KEY = "saved_state:state"

        /**
         * This is the lowest accepted price for the free selection forms. Both validations compare
         * against it with a strict less-than, so a price equal to it is accepted.
         */
        internal val PRICE_FIELD_VALUE_MIN = Price(1000)
    }
}
