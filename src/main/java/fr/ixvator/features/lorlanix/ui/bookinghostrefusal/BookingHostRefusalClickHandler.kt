/*
 * Turns the refusal screen's two button clicks into work on a BookingHostRefusalViewModel. It is a
 * no-argument callable whose receiver is that view model and whose index selects the main or the
 * secondary handler. Each handler switches on the view model's internalState. It then renders a
 * new state, launches an availability load, calls one of the view model's step helpers, or queues
 * a navigation event with events.pending. Most events carry the booking id and the acceptance rate
 * percent and level. The ad id, tripper id and origin come from the saved state handle, and a
 * state with no action for the button is only logged.
 */
package fr.ixvator.features.lorlanix.ui.bookinghostrefusal

import torrovia.DismissAction
import torrovia.OpenAdEditEvent
import torrovia.OpenConversationEvent
import torrovia.OpenUrlEvent
import androidx.lifecycle.viewModelScope
import app.booking.acceptance.BookingEventSource
import fr.ixvator.common.android.StringIdTextResource
import fr.ixvator.common.android.StringTextResource
import fr.ixvator.features.lorlanix.ui.bookinghostrefusal.BookingHostRefusalViewModel.BookingHostRefusalFragmentViewModelException
import fr.ixvator.features.lorlanix.ui.bookinghostrefusal.BookingHostRefusalViewModel.State
import kotlin.jvm.internal.FunctionReference
import java.time.LocalDate
import kotlinx.coroutines.launch

/**
 * The receiver must be a BookingHostRefusalViewModel. Both handlers cast it with as, so a null
 * receiver or one of another type throws on the first click.
 */
public class BookingHostRefusalClickHandler(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    public val index: Int,
) : FunctionReference(arity, receiver, owner, name, signature, flags), () -> Unit {
    /**
     * Index 0 selects the main button. Every other value, including a negative one, selects the
     * secondary button.
     */
    public fun dispatch(): Unit = when (index) {
        0 -> onMainButtonClick()
        else -> onSecondaryButtonClick()
    }

    override fun invoke() {
        dispatch()
    }

    /**
     * Inside with, the view model's members are the implicit receiver, so internalState,
     * savedStateHandle, events and renderState below all belong to it.
     */
    private fun onMainButtonClick(): Unit = with(receiver as BookingHostRefusalViewModel) {
        when (internalState) {
            is State.Reason1.Step1 -> {
                // The ad id and both dates are read from saved state, not from internalState. All
                // three must be present before the calendar period can be loaded.
                val adId: String? = savedStateHandle.get("booking_host_management_ad_id_arg")
                val startDate: LocalDate? = savedStateHandle.get("saved_state:start_date")
                val endDate: LocalDate? = savedStateHandle.get("saved_state:end_date")
                if (adId != null && startDate != null && endDate != null) {
                    // Takes a typed copy of the state so that its dates, obvaTor and acceptance
                    // rate can be carried into the loading state. If the cast fails, the handler
                    // logs, queues a dismiss, and return@with ends it without loading.
                    val internalStateInReason1Step1 = internalState as? State.Reason1.Step1
                        ?: run {
                            CrashReporter
                                .get()
                                .logException(
                                    BookingHostRefusalFragmentViewModelException(
                                        "internalState is not State.Reason1.Step1 when we call disablePeriod"
                                    )
                                )
                            return@with events.pending(
                                DismissAction(
                                    acceptanceRateImpact = internalState.acceptanceRatePercent,
                                    bookingId = bookingId,
                                    acceptanceRateLevel = internalState.acceptanceRateLevel,
                                )
                            )
                        }
                    // A loading copy of the step is rendered first so the screen shows progress
                    // while the load runs.
                    renderState(
                        State.Reason1.Step1(
                            isLoading = true,
                            startDate = internalStateInReason1Step1.startDate,
                            endDate = internalStateInReason1Step1.endDate,
                            obvaTor = internalStateInReason1Step1.obvaTor,
                            acceptanceRateLevel = internalStateInReason1Step1.acceptanceRateLevel,
                            acceptanceRatePercent = internalStateInReason1Step1.acceptanceRatePercent
                        )
                    )
                    // The load runs in the view model's scope, so it is cancelled along with the
                    // view model and renders nothing after that.
                    viewModelScope.launch {
                        // On success the flow moves to Reason1.Step2. Any failure replaces the
                        // screen with the unknown error state.
                        dispatcher.loadAvailability(
                            adId = adId,
                            startDate = startDate,
                            endDate = endDate,
                        ).onSuccess {
                            renderState(State.Reason1.Step2)
                        }.onFailure {
                            renderState(State.Error.Unknown)
                        }
                    }
                } else {
                    // Example: if a start date is saved but no end date, the log shows endDate =
                    // null and the screen goes straight to the error state without loading.
                    CrashReporter
                        .get()
                        .logException(
                            BookingHostRefusalFragmentViewModelException(
                                "Something is null when we try to disable period on calendar :" +
                                        "adId = $adId // startDate = $startDate // endDate = $endDate"
                            )
                        )
                    renderState(State.Error.Unknown)
                }
            }

            State.Reason1.Step2 -> {
                val adId: String? = savedStateHandle.get("booking_host_management_ad_id_arg")
                // Unlike the other branches, a missing ad id here throws IllegalArgumentException
                // instead of logging and dismissing.
                val id = requireNotNull(adId)
                val url = configuration.getCalendarUrl(id)
                // The calendar url is built from the ad id, and the event asks for the screen to
                // be dismissed after navigating.
                events.pending(
                    OpenUrlEvent(
                        url = StringTextResource(url),
                        needToDismissAfterNavigation = true,
                        bookingId = bookingId,
                        acceptanceRateImpact = internalState.acceptanceRatePercent,
                        acceptanceRateLevel = internalState.acceptanceRateLevel,
                    )
                )
            }

            is State.Reason2.Step1 -> {
                navigateNext()
            }

            State.Reason3.Step1 -> {
                val id: String? = savedStateHandle.get("booking_host_management_ad_id_arg")
                val tripperId: String? = savedStateHandle.get("booking_host_management_tripper_id_arg")
                // The origin is mandatory: if it is missing, requireNotNull throws before any
                // event is queued.
                val origin: BookingEventSource = requireNotNull(
                    savedStateHandle["booking_host_management_origin_arg"]
                )
                // When the origin is messaging, the main button only dismisses. From any other
                // origin it opens the conversation, which needs both the ad id and the tripper id.
                if (origin == BookingEventSource.MESSAGING) {
                    events.pending(
                        DismissAction(
                            acceptanceRateImpact = internalState.acceptanceRatePercent,
                            bookingId = bookingId,
                            acceptanceRateLevel = internalState.acceptanceRateLevel,
                        )
                    )
                } else {
                    // If either id is missing, the handler logs and then falls back to a plain
                    // dismiss, so the user still leaves the screen.
                    if (id == null || tripperId == null) {
                        CrashReporter
                            .get()
                            .logException(
                                BookingHostRefusalFragmentViewModelException(
                                    "adId or partnerId is null when trying to open conversation"
                                )
                            )
                        events.pending(
                            DismissAction(
                                acceptanceRateImpact = internalState.acceptanceRatePercent,
                                bookingId = bookingId,
                                acceptanceRateLevel = internalState.acceptanceRateLevel,
                            )
                        )
                    } else {
                        events.pending(
                            OpenConversationEvent(
                                adId = id,
                                tripperId = tripperId,
                                bookingId = bookingId,
                                acceptanceRateImpact = internalState.acceptanceRatePercent,
                                acceptanceRateLevel = internalState.acceptanceRateLevel,
                            )
                        )
                    }
                }
            }

            is State.Reason3.Step2 -> {
                // The Step2 main button of Reason3 and Reason5 goes to showRefusalConfirmation,
                // the same as the secondary button in Reason2.Step1 and Reason4.Step1.
                showRefusalConfirmation()
            }

            is State.Reason4.Step1 -> {
                val adId: String? = savedStateHandle.get("booking_host_management_ad_id_arg")
                // The elvis run logs, queues a dismiss and returns from onMainButtonClick, so
                // OpenAdEditEvent is only sent with a non-null id.
                val id: String = adId ?: run {
                    CrashReporter
                        .get()
                        .logException(BookingHostRefusalFragmentViewModelException("adId is null when we try to open ad edit"))
                    return events.pending(
                        DismissAction(
                            acceptanceRateImpact = internalState.acceptanceRatePercent,
                            bookingId = bookingId,
                            acceptanceRateLevel = internalState.acceptanceRateLevel,
                        )
                    )
                }
                events.pending(
                    OpenAdEditEvent(
                        adId = id,
                        bookingId = bookingId,
                        acceptanceRateImpact = internalState.acceptanceRatePercent,
                        acceptanceRateLevel = internalState.acceptanceRateLevel,
                    )
                )
            }

            State.Reason5.Step1 -> {
                // Here the url is a string resource id, whereas the calendar url is wrapped as
                // plain text. The screen is dismissed after navigation.
                events.pending(
                    OpenUrlEvent(
                        url = StringIdTextResource(app.core.languages.R.string.fr_language_reference_de_moderation),
                        needToDismissAfterNavigation = true,
                        bookingId = bookingId,
                        acceptanceRateImpact = internalState.acceptanceRatePercent,
                        acceptanceRateLevel = internalState.acceptanceRateLevel,
                    )
                )
            }

            is State.Reason5.Step2 -> {
                showRefusalConfirmation()
            }

            is State.Error,
            is State.Home,
            -> {
                // Error and home states have no main action. The click is logged together with the
                // state and nothing else happens.
                CrashReporter
                    .get()
                    .logException(BookingHostRefusalFragmentViewModelException("onMainButtonClick is called with a non-handled state: $internalState"))
            }
        }
    }

    @Suppress("CognitiveComplexMethod")
    private fun onSecondaryButtonClick(): Unit = with(receiver as BookingHostRefusalViewModel) {
        when (internalState) {
            is State.Reason1.Step1 -> {
                // Both Reason1 steps advance with navigateNext, whether or not availability has
                // been loaded.
                navigateNext()
            }

            State.Reason1.Step2 -> {
                navigateNext()
            }

            is State.Reason2.Step1,
            is State.Reason4.Step1,
            -> {
                showRefusalConfirmation()
            }

            State.Reason3.Step1 -> {
                // Step2 starts with its checkbox already checked, and fetchData is called only
                // after the state has switched to it.
                renderState(State.Reason3.Step2(isCheckboxChecked = true))
                fetchData()
            }

            State.Reason5.Step1 -> {
                renderState(State.Reason5.Step2(isCheckboxChecked = true))
                fetchData()
            }

            is State.Reason3.Step2,
            is State.Reason5.Step2,
            is State.Home,
            is State.Error,
            -> {
                // The activity hides the secondary button in all of these states, so this logging
                // branch runs only if a click still reaches the handler.
                CrashReporter.get().logException(
                    BookingHostRefusalFragmentViewModelException(
                        "onSecondaryButtonClick is called with a non-handled state: $internalState"
                    )
                )
            }
        }
    }
}
