/*
 * Drives a host's booking refusal flow: the host picks one of five reasons, the booking is refused
 * through a use case, and the screen then offers follow-up actions such as opening the calendar,
 * the ad editor, a conversation or an FAQ. Every screen step is a State value kept in
 * SavedStateHandle and mirrored to uiState through publishState, so each read of internalState
 * returns the last published step. Button and back handlers branch on that state. They start the
 * asynchronous refusal or period-disabling use cases, or emit one-shot navigation events. Most
 * actions also send a tracking event tagged with the refusal reason and the current
 * acceptance-rate tag.
 */
package fr.ixvator.features.lorlanix.ui.bookinghostrefusal

import android.os.Parcelable
import androidx.annotation.VisibleForTesting
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.common.android.TextResource
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.core.ad.HolidaysAttributes
import fr.ixvator.features.lorlanix.LorlaNixOrigin
import fr.ixvator.features.lorlanix.R
import fr.ixvator.features.lorlanix.events.NavigationEvent
import fr.ixvator.features.lorlanix.mappers.BookingAction
import fr.ixvator.features.lorlanix.mappers.generateObvaTorUI
import fr.ixvator.features.lorlanix.models.ObvaTorUI
import fr.ixvator.features.lorlanix.models.BookingHostRefusalUI
import fr.ixvator.features.lorlanix.models.toUI
import fr.ixvator.features.lorlanix.tracking.BookingManagementTracker
import fr.ixvator.libraries.applicationconfiguration.Configuration
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.logger.logger
import fr.ixvator.usecases.bookingmanagement.BookingHostRefusalUseCase
import fr.ixvator.usecases.bookingmanagement.DisablePeriodOnMeldeVikUseCase
import fr.ixvator.usecases.bookingmanagement.entities.BookingHostRefusal
import fr.ixvator.usecases.bookingmanagement.entities.BookingHostRefusalError
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize

/**
 * The view model for the refusal screen. It holds no mutable fields of its own; its state lives in
 * savedStateHandle and in the LiveData holders. init must be called first so that a Home state is
 * published and the entry is tracked.
 */
@HiltViewModel
@Suppress("TooManyFunctions")
internal class BookingHostRefusalFragmentViewModel @Inject constructor(
    private val bookingHostRefusalUseCase: BookingHostRefusalUseCase,
    private val bookingManagementTracker: BookingManagementTracker,
    private val configuration: Configuration,
    private val disablePeriodOnMeldeVikUseCase: DisablePeriodOnMeldeVikUseCase,
    private val savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Reads SavedStateHandle on every access, so code that publishes a state and then reads this
     * property sees the new state. The key string is the same as SAVED_STATE_KEY_INTERNAL_STATE.
     * When nothing has been stored yet, it falls back to State.default (Home).
     */
    private val internalState: State
        get() = checkNotNull(savedStateHandle["saved_state:internal_state"] ?: State.default)

    /**
     * Written only by publishState, which derives the UI model from a State with toUI.
     */
    private val _uiState = MutableLiveData<BookingHostRefusalUI>()
    internal val uiState: LiveData<BookingHostRefusalUI>
        get() = _uiState

    /**
     * Carries screen-leaving or URL-opening commands to the fragment; the handlers below set it
     * directly.
     */
    private val _navigationEvent = SingleLiveEvent<NavigationEvent>()
    internal val navigationEvent: LiveData<NavigationEvent>
        get() = _navigationEvent

    /**
     * Required navigation argument: requireNotNull throws IllegalArgumentException if it is
     * missing. It also selects shortcut branches such as closing instead of opening the calendar.
     */
    private val origin: LorlaNixOrigin
        get() = requireNotNull(savedStateHandle["origin_arg"])

    /**
     * Required argument passed to the refusal use case and echoed in BookingRefusalEvent.
     */
    private val bookingId: String
        get() = requireNotNull(savedStateHandle["booking_id_arg"])

    /**
     * Optional argument. Each navigation helper checks it for null and falls back to Close after
     * logging.
     */
    private val adId
        get() = savedStateHandle.get<String>("ad_id_arg")

    /**
     * Optional argument. The conversation can be opened only when both it and adId are present.
     */
    private val tripperUserId
        get() = savedStateHandle.get<String>("tripper_id_arg")

    /**
     * Emitted once for each successful refusal, carrying the booking id and the new
     * acceptance-rate level and percent.
     */
    private val _bookingRefusalEvent = SingleLiveEvent<BookingRefusalEvent>()
    internal val bookingRefusalEvent: LiveData<BookingRefusalEvent>
        get() = _bookingRefusalEvent

    /**
     * Resets the flow to Home even if a previous state was restored from SavedStateHandle, then
     * tracks entry using that Home state. Because Home has no refusal data, the tracking tag is
     * TrackingTag.None.
     */
    internal fun init() {
        publishState(State.default)
        trackRefusalEntry()
    }

    /**
     * Tracks the click with the refusal reason derived from the current state, then asks the
     * fragment to open the acceptance-rate help article.
     */
    internal fun onAcceptanceRateKnowMoreButtonClick() {
        trackAcceptanceRateInfoCta()
        _navigationEvent.value = NavigationEvent.OpenUrl(
            TextResource.fromString("https://help.example/articles/acceptance-rate")
        )
    }

    /**
     * The primary button means something different at each step. For example, in Reason1.Step1 it
     * disables the refused period, and in Reason1.Step2 it opens the calendar params web page.
     * Objects are matched with == and data classes with is, so a Step1 matches whatever its
     * isLoading and payload values are.
     */
    internal fun onMainButtonClick() {
        when {
            internalState is State.Reason1.Step1 -> {
                disablePeriod()
            }
            internalState == State.Reason1.Step2 -> {
                openCalendarParamsWebTab()
            }

            internalState is State.Reason2.Step1 -> {
                trackModifyPricesAndAvailabilitiesButtonClick()
                redirectToCalendar()
            }

            internalState == State.Reason3.Step1 -> {
                redirectToConversation()
            }

            internalState is State.Reason3.Step2 || internalState is State.Reason5.Step2 -> {
                openAcceptanceRateFaq()
            }

            internalState is State.Reason4.Step1 -> {
                redirectToAdEdit()
            }

            internalState == State.Reason5.Step1 -> {
                openOnlineBookingFaq()
            }

            // Home and Error have no primary action here, so the unexpected call is only passed to
            // logger.r and the state is left unchanged.
            internalState is State.Home ||
                internalState is State.Error
            -> {
                logger.r(
                    BookingHostRefusalFragmentViewModelException(
                        "onMainButtonClick is called with a non-handled state: $internalState"
                    )
                )
            }
        }
    }

    /**
     * The secondary button either navigates, or, for Reason3 and Reason5, moves to Step2 with
     * isLoading true and starts the refusal. For those two reasons the booking is refused only at
     * that point.
     */
    internal fun onSecondaryButtonClick() {
        when {
            internalState is State.Reason1.Step1 -> {
                trackSeeCalendarButtonClick()
                redirectToCalendar()
            }
            internalState == State.Reason1.Step2 -> {
                trackModifyPricesAndAvailabilitiesButtonClick()
                redirectToCalendar()
            }

            // Both states are reached after a refusal, so their secondary action is the
            // acceptance-rate FAQ.
            internalState is State.Reason2.Step1 ||
                internalState is State.Reason4.Step1
            -> {
                openAcceptanceRateFaq()
            }

            internalState == State.Reason3.Step1 -> {
                // Publishing before refuseBooking matters: refuseBooking reads internalState when
                // its result arrives and only accepts Step2 for this reason.
                publishState(State.Reason3.Step2(isLoading = true))
                refuseBooking()
            }
            internalState == State.Reason5.Step1 -> {
                publishState(State.Reason5.Step2(isLoading = true))
                refuseBooking()
            }

            // A Step2 state has no secondary action here, and neither do Home and Error. These
            // cases are logged and nothing else happens.
            internalState is State.Home ||
                internalState is State.Error ||
                internalState is State.Reason3.Step2 ||
                internalState is State.Reason5.Step2
            -> {
                logger.r(
                    BookingHostRefusalFragmentViewModelException(
                        "onSecondaryButtonClick is called with a non-handled state: $internalState"
                    )
                )
            }
        }
    }

    /**
     * Reasons 1, 2 and 4 refuse the booking right away. The loading Step1 is published first so
     * refuseBooking can rebuild the same step with the result.
     */
    internal fun onReason1Click() {
        publishState(State.Reason1.Step1(isLoading = true))
        refuseBooking()
    }

    internal fun onReason2Click() {
        publishState(State.Reason2.Step1(isLoading = true))
        refuseBooking()
    }

    /**
     * Reason 3 does not refuse yet. It shows an intermediate step, and the refusal happens only
     * from its secondary button.
     */
    internal fun onReason3Click() {
        publishState(State.Reason3.Step1)

        // Tracks after publishing, so internalState is Reason3.Step1. That step carries no refusal
        // data, which makes the tag TrackingTag.None.
        bookingManagementTracker.track(
            BookingManagementTracker.Event.RefusalEvent.HostRefuseBookingAskGuestInformation(
                origin,
                adId,
                toObvaTorTrackingTag(internalState),
            )
        )
    }

    internal fun onReason4Click() {
        publishState(State.Reason4.Step1(isLoading = true))
        refuseBooking()
    }

    /**
     * Like Reason 3, this shows an explanation step first. The refusal waits for the secondary
     * button in Reason5.Step1.
     */
    internal fun onReason5Click() {
        publishState(State.Reason5.Step1)

        bookingManagementTracker.track(
            BookingManagementTracker.Event.RefusalEvent.HostRefuseBookingOnlineBookingBenefits(
                origin,
                adId,
                toObvaTorTrackingTag(internalState),
            )
        )
    }

    /**
     * Back from the two pre-refusal explanation steps returns to the reason list. Every other
     * state closes the screen, including states where the booking is already refused.
     */
    internal fun onBackPressed() {
        when {
            internalState == State.Reason3.Step1 || internalState == State.Reason5.Step1 -> {
                publishState(State.Home)
            }
            internalState is State.Error ||
                internalState == State.Home ||
                internalState is State.Reason1 ||
                internalState is State.Reason2 ||
                internalState is State.Reason3.Step2 ||
                internalState is State.Reason4 ||
                internalState is State.Reason5.Step2
            -> {
                _navigationEvent.value = NavigationEvent.Close
            }
        }
    }

    /**
     * Runs the refusal use case on viewModelScope, whose main dispatcher allows LiveData values to
     * be set directly from the coroutine. The caller must have published a loading state for the
     * chosen reason first, because the result is folded into whatever state is current when the
     * call returns.
     */
    @VisibleForTesting
    internal fun refuseBooking() {
        viewModelScope.launch {
            // ResultOf is either Success, holding the BookingHostRefusal, or Failure, holding a
            // BookingHostRefusalError; each branch publishes exactly one new state.
            when (val refusalResult = bookingHostRefusalUseCase(bookingId)) {
                is ResultOf.Success -> {
                    val refusal = refusalResult.value
                    // Builds the acceptance-rate UI from the new and previous rates. Its tracking
                    // tag is used for the confirmation event before the state holds it.
                    val obvaTorUI = generateObvaTorUI(refusal)
                    trackRefusalConfirmation(
                        currentState = internalState,
                        obvaTorTrackingTag = obvaTorUI.trackingTag,
                    )
                    // Rebuilds the current step with isLoading false and the refusal data. For
                    // example, Reason1.Step1(isLoading = true) becomes Reason1.Step1(isLoading =
                    // false, startDate, endDate, obvaTorUI), which is the only step that keeps the
                    // dates.
                    val newState = when (internalState) {
                        is State.Reason1.Step1 -> {
                            State.Reason1.Step1(
                                isLoading = false,
                                startDate = refusal.startDate,
                                endDate = refusal.endDate,
                                obvaTorUI = obvaTorUI,
                            )
                        }

                        is State.Reason2.Step1 -> {
                            State.Reason2.Step1(
                                isLoading = false,
                                obvaTorUI = obvaTorUI,
                            )
                        }
                        is State.Reason3.Step2 -> {
                            State.Reason3.Step2(
                                isLoading = false,
                                obvaTorUI = obvaTorUI,
                            )
                        }
                        is State.Reason4.Step1 -> {
                            State.Reason4.Step1(
                                isLoading = false,
                                obvaTorUI = obvaTorUI,
                            )
                        }
                        is State.Reason5.Step2 -> {
                            State.Reason5.Step2(
                                isLoading = false,
                                obvaTorUI = obvaTorUI,
                            )
                        }
                        else -> {
                            // error throws IllegalStateException. This is reached when the state
                            // changed away from a refusing step, for example to Home, before the
                            // result came back.
                            error(
                                "We refuse booking on a not compatible state: $internalState"
                            )
                        }
                    }
                    publishState(newState)
                    // Dates are stored under separate keys as well as inside the state, and
                    // disablePeriod reads them from these keys.
                    savedStateHandle[SAVED_STATE_KEY_START_DATE] = refusal.startDate
                    savedStateHandle[SAVED_STATE_KEY_END_DATE] = refusal.endDate

                    _bookingRefusalEvent.value = BookingRefusalEvent(
                        bookingId = bookingId,
                        acceptanceRateLevel = refusal.acceptanceRateLevel,
                        acceptanceRatePercent = refusal.acceptanceRatePercent,
                    )
                }
                is ResultOf.Failure -> {
                    val failure = refusalResult.value

                    // The when is exhaustive over the two error values. Each value maps to the
                    // Error state with the same name, so the screen shows that error instead of
                    // the loading step.
                    val error = when (failure) {
                        BookingHostRefusalError.BookingAlreadyRefused -> {
                            State.Error.BookingAlreadyRefused
                        }
                        BookingHostRefusalError.Unknown -> {
                            State.Error.Unknown
                        }
                    }

                    publishState(error)
                }
            }
        }
    }

    /**
     * Sends the host to the guest conversation. When the flow was opened from messaging, closing
     * the screen returns there.
     */
    @VisibleForTesting
    internal fun redirectToConversation() {
        // Local copies let the compiler smart-cast these getter-backed values after the null
        // checks.
        val adId = adId
        val tripperUserId = tripperUserId

        when {
            origin == LorlaNixOrigin.MESSAGING -> {
                _navigationEvent.value = NavigationEvent.Close
            }

            adId != null && tripperUserId != null -> {
                _navigationEvent.value = NavigationEvent.OpenConversation(
                    adId,
                    tripperUserId,
                )
            }

            else -> {
                logger.r(
                    BookingHostRefusalFragmentViewModelException(
                        "adId or partnerId is null when trying to open conversation"
                    )
                )
                _navigationEvent.value = NavigationEvent.Close
            }
        }

        // Tracked whichever branch ran, using the possibly null local adId and the current state's
        // tag.
        bookingManagementTracker.track(
            BookingManagementTracker.Event.RefusalEvent.HostRefuseBookingSendGuestMessage(
                origin,
                adId,
                toObvaTorTrackingTag(internalState),
            )
        )
    }

    /**
     * Same pattern as the conversation redirect: an origin of HOST_CALENDAR just closes the
     * screen, a known adId opens the calendar, and a missing adId is logged and the screen closes.
     */
    @VisibleForTesting
    internal fun redirectToCalendar() {
        val adId = adId

        when {
            origin == LorlaNixOrigin.HOST_CALENDAR -> {
                _navigationEvent.value = NavigationEvent.Close
            }
            adId != null -> {
                _navigationEvent.value = NavigationEvent.OpenCalendar(adId = adId)
            }
            else -> {
                logger.r(
                    BookingHostRefusalFragmentViewModelException("adId is null when we try to open calendar")
                )
                _navigationEvent.value = NavigationEvent.Close
            }
        }
    }

    /**
     * Opens the ad editor for the current ad and tracks it. When adId is missing, it logs and
     * closes without tracking.
     */
    @VisibleForTesting
    internal fun redirectToAdEdit() {
        val adId = adId

        if (adId == null) {
            logger.r(
                BookingHostRefusalFragmentViewModelException("adId is null when we try to open ad edit")
            )
            _navigationEvent.value = NavigationEvent.Close
        } else {
            bookingManagementTracker.track(
                BookingManagementTracker.Event.RefusalEvent.HostRefuseBookingEditAd(
                    origin,
                    adId,
                    toObvaTorTrackingTag(internalState),
                )
            )
            _navigationEvent.value = NavigationEvent.OpenAdEdit(adId = adId)
        }
    }

    /**
     * Disables the refused dates on the ad's calendar. It needs adId and the dates that a
     * successful refuseBooking stored; without them the flow moves to Error.Unknown.
     */
    @VisibleForTesting
    internal fun disablePeriod() {
        val adId = adId
        val startDate = savedStateHandle.get<LocalDate>(SAVED_STATE_KEY_START_DATE)
        val endDate = savedStateHandle.get<LocalDate>(SAVED_STATE_KEY_END_DATE)
        if (adId == null || startDate == null || endDate == null) {
            logger.r(
                BookingHostRefusalFragmentViewModelException(
                    "Something is null when we try to disable period on calendar :adId = $adId // " +
                        "startDate = $startDate // endDate = $endDate"
                )
            )

            publishState(State.Error.Unknown)
            return
        }

        // Only Reason1.Step1 leads to Step2. From any other state, the call is logged and the
        // screen closes.
        val oldState = internalState as? State.Reason1.Step1 ?: run {
            logger.r(
                BookingHostRefusalFragmentViewModelException(
                    "internalState is not State.Reason1.Step1 when we call disablePeriod"
                )
            )

            _navigationEvent.value = NavigationEvent.Close
            return
        }
        // Keep the refusal data while the period is being disabled
        publishState(
            oldState.copy(
                isLoading = true,
            )
        )

        // When the use case succeeds, the flow moves to Reason1.Step2, which drops the refusal
        // data. When it fails, the flow moves to Error.Unknown.
        viewModelScope.launch {
            val result = disablePeriodOnMeldeVikUseCase(
                adId = adId,
                startDate = startDate,
                endDate = endDate,
            )

            when (result) {
                is ResultOf.Success -> {
                    publishState(State.Reason1.Step2)

                    // Tracked after Step2 is published. Step2 carries no obvaTorUI, so the tag is
                    // TrackingTag.None.
                    bookingManagementTracker.track(
                        BookingManagementTracker.Event.RefusalEvent.HostDisablePeriod(
                            origin,
                            adId,
                            toObvaTorTrackingTag(internalState),
                        )
                    )
                }
                is ResultOf.Failure -> {
                    publishState(State.Error.Unknown)
                }
            }
        }
    }

    /**
     * The single write path for screen state. It stores the Parcelable State in SavedStateHandle
     * before setting the LiveData, so internalState already returns the new value while observers
     * are notified.
     */
    private fun publishState(newState: State) {
        savedStateHandle[SAVED_STATE_KEY_INTERNAL_STATE] = newState
        val uiState = newState.toUI()
        _uiState.value = uiState
    }

    /**
     * The tracking runs before requireNotNull. A null adId therefore still sends the event, then
     * throws IllegalArgumentException before any navigation.
     */
    @VisibleForTesting
    internal fun openCalendarParamsWebTab() {
        bookingManagementTracker.track(
            BookingManagementTracker.Event.RefusalEvent.HostRefuseMelreVelSynchronization(
                origin,
                adId,
                toObvaTorTrackingTag(internalState),
            )
        )
        val adId = requireNotNull(adId)

        // The configured URL is a format template, and String.format inserts adId into it. The
        // event also closes the screen.
        _navigationEvent.value = NavigationEvent.OpenUrlAndClose(
            urlResource = TextResource.fromString(
                configuration.gardaLioParamsUrl.format(adId)
            )
        )
    }

    /**
     * Tracks with both the tag and the reason of the current state, then opens the FAQ string
     * resource and closes the screen.
     */
    @VisibleForTesting
    internal fun openAcceptanceRateFaq() {
        bookingManagementTracker.track(
            BookingManagementTracker.Event.RefusalEvent.HostRefuseBookingAcceptanceRateFaq(
                origin,
                adId,
                toObvaTorTrackingTag(internalState),
                internalState.toRefusalReason(),
            )
        )

        _navigationEvent.value = NavigationEvent.OpenUrlAndClose(
            urlResource = TextResource.fromStringId(
                R.string.lorlanix_bookingrefusal_acceptance_rate_faq_url
            )
        )
    }

    /**
     * Reached from Reason5.Step1, so the tracked tag is TrackingTag.None.
     */
    @VisibleForTesting
    internal fun openOnlineBookingFaq() {
        _navigationEvent.value = NavigationEvent.OpenUrlAndClose(
            urlResource = TextResource.fromStringId(
                R.string.lorlanix_bookingrefusal_online_booking_faq_url
            )
        )

        bookingManagementTracker.track(
            BookingManagementTracker.Event.RefusalEvent.HostRefuseBookingOnlineBookingFaq(
                origin,
                adId,
                toObvaTorTrackingTag(internalState),
            )
        )
    }

    private fun trackRefusalEntry() {
        bookingManagementTracker.track(
            BookingManagementTracker.Event.RefusalEvent.HostRefuseBookingEntry(
                origin,
                adId,
                toObvaTorTrackingTag(internalState),
            )
        )
    }

    /**
     * Takes the tag as a parameter because the state being tracked still lacks the new obvaTorUI
     * when the confirmation is sent.
     */
    @VisibleForTesting
    internal fun trackRefusalConfirmation(
        currentState: State,
        obvaTorTrackingTag: ObvaTorUI.TrackingTag
    ) {
        bookingManagementTracker.track(
            BookingManagementTracker.Event.RefusalEvent.HostRefuseBookingConfirmation(
                origin,
                adId,
                obvaTorTrackingTag,
                currentState.toRefusalReason(),
            )
        )
    }

    /**
     * The tag comes from the current state. In Reason1.Step1 after a refusal, that is the tag of
     * the refusal's obvaTorUI.
     */
    fun trackSeeCalendarButtonClick() {
        bookingManagementTracker.track(
            BookingManagementTracker.Event.RefusalEvent.HostSeeCalendar(
                origin,
                adId,
                toObvaTorTrackingTag(internalState),
            )
        )
    }

    fun trackModifyPricesAndAvailabilitiesButtonClick() {
        bookingManagementTracker.track(
            BookingManagementTracker.Event.RefusalEvent.HostModifyPricesAvailabilities(
                origin,
                adId,
                toObvaTorTrackingTag(internalState),
                internalState.toRefusalReason(),
            )
        )
    }

    fun trackAcceptanceRateInfoCta() {
        bookingManagementTracker.track(
            BookingManagementTracker.Event.AcceptanceRateInfoCtaEvent.AcceptanceRateInfoCtaFromRefusal(
                origin,
                adId,
                internalState.toRefusalReason(),
            )
        )
    }

    /**
     * Adds the refusal action and the before-and-after acceptance rates. The named-argument call
     * resolves to the imported mapper, because this one-parameter member does not accept those
     * arguments.
     */
    fun generateObvaTorUI(
        bookingHostRefusal: BookingHostRefusal
    ): ObvaTorUI {
        return generateObvaTorUI(
            action = BookingAction.REFUSAL,
            acceptanceRateLevel = bookingHostRefusal.acceptanceRateLevel,
            acceptanceRatePercent = bookingHostRefusal.acceptanceRatePercent,
            acceptanceRateLevelBeforeAction = bookingHostRefusal.previousAcceptanceRateLevel,
            acceptanceRatePercentBeforeAction = bookingHostRefusal.previousAcceptanceRatePercent,
        )
    }

    /**
     * Maps each reason family to a tracker reason, for any step. Home and Error are logged and map
     * to RefusalReason.None.
     */
    fun State.toRefusalReason() = when (this) {
        is State.Reason1 -> BookingManagementTracker.RefusalReason.DateUnavailable
        is State.Reason2 -> BookingManagementTracker.RefusalReason.IncorrectPrice
        is State.Reason3 -> BookingManagementTracker.RefusalReason.LackGuestInformation
        is State.Reason4 -> BookingManagementTracker.RefusalReason.NonCompliantHousing
        is State.Reason5 -> BookingManagementTracker.RefusalReason.OnlineBookingRefusal
        else -> {
            logger.r(
                BookingHostRefusalFragmentViewModelException(
                    "Current state is not handled: $this"
                )
            )

            BookingManagementTracker.RefusalReason.None
        }
    }

    /**
     * Only the five post-refusal steps can carry an obvaTorUI. Every other state, and a step whose
     * obvaTorUI is still null, gives TrackingTag.None. For example, Reason2.Step1(isLoading =
     * true) yields null from the safe call, and the elvis operator turns it into None.
     */
    fun toObvaTorTrackingTag(state: State): ObvaTorUI.TrackingTag {
        return when {
            state is State.Reason1.Step1 -> state.obvaTorUI?.trackingTag
            state is State.Reason2.Step1 -> state.obvaTorUI?.trackingTag
            state is State.Reason3.Step2 -> state.obvaTorUI?.trackingTag
            state is State.Reason4.Step1 -> state.obvaTorUI?.trackingTag
            state is State.Reason5.Step2 -> state.obvaTorUI?.trackingTag
            else -> ObvaTorUI.TrackingTag.None
        } ?: ObvaTorUI.TrackingTag.None
    }

    /**
     * Payload of bookingRefusalEvent. Level and percent are copied from the refusal and may be
     * null.
     */
    @StabilityInferred(parameters = 0)
    data class BookingRefusalEvent(
        val bookingId: String,
        val acceptanceRateLevel: HolidaysAttributes.AcceptanceRateLevel?,
        val acceptanceRatePercent: Int?,
    )

    /**
     * The step machine of the screen, with Home, five reason families and two errors. It is
     * Parcelable so that SavedStateHandle can store it across process death. Data-class steps
     * carry isLoading and the result of the refusal.
     */
    @StabilityInferred(parameters = 0)
    internal sealed class State : Parcelable {
        @Parcelize
        object Home : State()

        /**
         * Step1 shows the refusal result with the refused dates. Step2 is shown after the period
         * has been disabled.
         */
        @StabilityInferred(parameters = 0)
        sealed class Reason1 : State() {
            @StabilityInferred(parameters = 0)
            @Parcelize
            data class Step1(
                val isLoading: Boolean,
                val startDate: LocalDate? = null,
                val endDate: LocalDate? = null,
                val obvaTorUI: ObvaTorUI? = null
            ) : Reason1()

            @Parcelize
            object Step2 : Reason1()
        }

        @StabilityInferred(parameters = 0)
        sealed class Reason2 : State() {
            @StabilityInferred(parameters = 0)
            @Parcelize
            data class Step1(
                val isLoading: Boolean,
                val obvaTorUI: ObvaTorUI? = null,
            ) : Reason2()
        }

        /**
         * Step1 is an explanation shown before refusing. Step2 holds the refusal result.
         */
        @StabilityInferred(parameters = 0)
        sealed class Reason3 : State() {
            @Parcelize
            object Step1 : Reason3()

            @StabilityInferred(parameters = 0)
            @Parcelize
            data class Step2(
                val isLoading: Boolean,
                val obvaTorUI: ObvaTorUI? = null,
            ) : Reason3()
        }

        @StabilityInferred(parameters = 0)
        sealed class Reason4 : State() {
            @StabilityInferred(parameters = 0)
            @Parcelize
            data class Step1(
                val isLoading: Boolean,
                val obvaTorUI: ObvaTorUI? = null,
            ) : Reason4()
        }

        /**
         * Same two-step layout as Reason3: an explanation first, and the refusal result in Step2.
         */
        @StabilityInferred(parameters = 0)
        sealed class Reason5 : State() {
            @Parcelize
            object Step1 : Reason5()

            @StabilityInferred(parameters = 0)
            @Parcelize
            data class Step2(
                val isLoading: Boolean,
                val obvaTorUI: ObvaTorUI? = null,
            ) : Reason5()
        }

        /**
         * Terminal error screens. From either of them, back closes the flow and both buttons are
         * only logged.
         */
        @StabilityInferred(parameters = 0)
        sealed class Error : State() {
            @Parcelize
            object BookingAlreadyRefused : Error()

            @Parcelize
            object Unknown : Error()
        }

        /**
         * The fallback when no state is saved, and the state init resets to.
         */
        companion object {
            val default: State = Home
        }
    }

    /**
     * Wraps diagnostic messages passed to logger.r; it is not thrown by this class.
     */
    class BookingHostRefusalFragmentViewModelException(msg: String) : Exception(msg)

    /**
     * Keys shared between publishState, refuseBooking and disablePeriod. They must stay distinct
     * and match the key that internalState reads.
     */
    @VisibleForTesting
    companion object {
        const val SAVED_STATE_KEY_INTERNAL_STATE = "saved_state:internal_state"
        const val SAVED_STATE_KEY_START_DATE = "saved_state:start_date"
        const val SAVED_STATE_KEY_END_DATE = "saved_state:end_date"
    }
}
