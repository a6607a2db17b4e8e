/*
 * Keeps the host-side booking refusal screen's current step in a SavedStateHandle and turns it
 * into screen models and one-off navigation events. fetchData asks the repository for the refusal
 * state of the booking and passes it to renderState, which saves that state under the saved-state
 * key and maps it to a HomeState, ModalState, ErrorState or NoChangeState value in uiState. Later
 * actions, showRefusalConfirmation and navigateNext, read the saved state back to attach the
 * acceptance level and percent to the events they emit. Because the state lives in the handle
 * rather than in a field, these methods see the last rendered step even after the handle is
 * restored.
 */
package fr.ixvator.features.lorlanix.ui.bookinghostrefusal

import ad.metadata.ExpertiseLevel
import android.os.Parcelable
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.collections.ArrayUtils
import app.booking.acceptance.BookingEventSource
import configuration.RefusalFlowConfiguration
import dispatchers.ServiceDispatchers
import events.AskInfoEvents
import fr.ixvator.features.lorlanix.R
import fr.ixvator.features.lorlanix.models.ObvaTorUI
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import app.livedata.SingleEventLiveData
import app.welletra.Logger2
import app.refusal.ErrorState
import refusal.HomeState
import app.refusal.ModalState
import refusal.NoChangeState
import app.refusal.RefusalReason
import app.refusal.RefusalState
import repository.RefusalRepository
import stringresource.StringHelper
import fr.ixvator.common.android.StringIdTextResource

/**
 * Key under which the current State is written to and read from the SavedStateHandle; the getter
 * and setter of state must both use it.
 */
private const val SAVED_STATE_ARG_INTERNAL_STATE = "saved_state:internal_state"

/**
 * The saved-state handle must hold the booking id under "booking_host_management_booking_id_arg"
 * and the origin under "booking_host_management_origin_arg". Without them, bookingId and
 * navigateNext throw.
 */
class BookingHostRefusalViewModel @Inject constructor(
    internal val savedStateHandle: SavedStateHandle,
    internal val configuration: RefusalFlowConfiguration,
    internal val refusalRepository: RefusalRepository,
    internal val dispatcher: ServiceDispatchers
) : ViewModel() {
    /**
     * Holds the last screen model built by renderState; it stays empty until renderState is first
     * called.
     */
    val uiState = MutableLiveData<RefusalState>()
    /**
     * Receives the confirmation, dismiss and calendar events built by showRefusalConfirmation and
     * navigateNext.
     */
    val events = SingleEventLiveData<AskInfoEvents>()

    /**
     * Read from the handle on every access, so a missing argument throws IllegalArgumentException
     * at the first use, not at construction.
     */
    internal val bookingId: String
        get() = savedStateHandle["booking_host_management_booking_id_arg"]
            ?: throw IllegalArgumentException("Required value was null.")

    /**
     * Backed only by the SavedStateHandle. Before any renderState call, or when nothing is stored
     * under the key, it reads as State.HOME, whose acceptance values are null.
     */
    @VisibleForTesting
    internal var state: State
        get() = savedStateHandle[SAVED_STATE_ARG_INTERNAL_STATE] ?: State.HOME
        /**
         * Private so that only renderState changes the stored step; the value must be Parcelable
         * to go into the handle.
         */
        private set(value) {
            savedStateHandle[SAVED_STATE_ARG_INTERNAL_STATE] = value
        }

    /**
     * Render the current [state] to the livedata [uiState]
     */
    @Suppress("LongMethod")
    internal fun renderState(state: State) {
        // The parameter shadows the property, so this.state is needed to write through to the
        // saved-state handle; this runs before mapping, so a state that throws below is still
        // saved.
        this.state = state

        // Loading variants map to NoChangeState, which leaves the previous modal in place, while
        // object steps (Reason1.Step2, Reason3.Step1, Reason5.Step1) have no loading flag and
        // always build a modal.
        uiState.value = when (state) {
            is State.Home -> HomeState
            is State.Reason1.Step1 -> if (!state.isLoading) {
                // Both dates are required once loading ends; a null one throws
                // IllegalStateException. Each is formatted as "dd MMMM" in the default locale, so
                // day 5 gives "05" followed by the full month name. The formatted pair fills the
                // description's arguments in that order, start then end.
                ModalState(
                    illustrationResId = R.drawable.bookinghostrefusal_illustration_refusal_period,
                    title = StringHelper.string(R.string.bookingHostRefusal_modalTitle_refusePeriod),
                    description = StringIdTextResource(
                        R.string.bookingHostRefusal_modalDescription_confirmRefusePeriod,
                        ArrayUtils.formatString(
                            arrayOf<Any>(
                                state.startDate?.format(DateTimeFormatter.ofPattern("dd MMMM"))
                                    ?: throw IllegalStateException("startDate must not be null in Reason1.Step1 if isLoading is false"),
                                state.endDate?.format(DateTimeFormatter.ofPattern("dd MMMM"))
                                    ?: throw IllegalStateException("endDate must not be null in Reason1.Step1 if isLoading is false"),
                            )
                        ),
                    ),
                    mainCtaLabel = StringHelper.string(R.string.bookingHostRefusal_modalCta_yes),
                    secondaryCtaLabel = StringHelper.string(R.string.bookingHostRefusal_modalCta_no),
                    requestKeyForResult = RefusalReason.Reason1RefuseSuccess,
                    obvaTorUI = state.obvaTorUI ?: ObvaTorUI.NotApplicable,
                )
            } else NoChangeState

            is State.Reason1.Step2 -> ModalState(
                illustrationResId = R.drawable.bookinghostrefusal_illustration_calendar,
                title = StringHelper.string(R.string.bookingHostRefusal_modalTitle_refusePeriodSuccess),
                description = null,
                mainCtaLabel = StringHelper.string(R.string.bookingHostRefusal_modalCta_seeCalendar),
                secondaryCtaLabel = StringHelper.string(R.string.bookingHostRefusal_modalCta_home),
                requestKeyForResult = RefusalReason.Reason1DisablePeriodSuccess,
                obvaTorUI = ObvaTorUI.NotApplicable,
            )

            is State.Reason2.Step1 -> if (!state.isLoading) {
                // Unlike Reason1, this confirmation has a fixed description with no date
                // arguments; a null obvaTorUI falls back to NotApplicable as in the other loading
                // steps.
                ModalState(
                    illustrationResId = R.drawable.bookinghostrefusal_illustration_refusal_period,
                    title = StringHelper.string(R.string.bookingHostRefusal_modalTitle_refusePeriod),
                    description = StringHelper.string(R.string.bookingHostRefusal_modalDescription_confirmRefusePeriodWithNotAvailabilities),
                    mainCtaLabel = StringHelper.string(R.string.bookingHostRefusal_modalCta_openCalendar),
                    secondaryCtaLabel = StringHelper.string(R.string.bookingHostRefusal_modalCta_backHome),
                    requestKeyForResult = RefusalReason.Reason2RefuseSuccess,
                    obvaTorUI = state.obvaTorUI ?: ObvaTorUI.NotApplicable,
                )
            } else NoChangeState

            is State.Reason3.Step1 -> ModalState(
                illustrationResId = null,
                title = StringHelper.string(R.string.bookingHostRefusal_modalTitle_refuseBookingPeriod),
                description = StringHelper.string(R.string.bookingHostRefusal_modalDescription_refuseBookingPeriod),
                mainCtaLabel = StringHelper.string(R.string.bookingHostRefusal_confirmationCta_yes),
                secondaryCtaLabel = StringHelper.string(R.string.bookingHostRefusal_confirmationCta_no),
                requestKeyForResult = RefusalReason.Reason3Confirmation,
                obvaTorUI = ObvaTorUI.NotApplicable,
            )

            is State.Reason3.Step2 -> if (!state.isLoading) {
                // Has a single call to action; secondaryCtaLabel is null, so the modal offers only
                // the way back home.
                ModalState(
                    illustrationResId = R.drawable.bookinghostrefusal_illustration_refusal_period,
                    title = StringHelper.string(R.string.bookingHostRefusal_modalTitle_refusePeriod),
                    description = StringHelper.string(R.string.bookingHostRefusal_modalDescription_confirmRefuseBookingPeriod),
                    mainCtaLabel = StringHelper.string(R.string.bookingHostRefusal_modalCta_backHome),
                    secondaryCtaLabel = null,
                    requestKeyForResult = RefusalReason.Reason3RefuseSuccess,
                    obvaTorUI = state.obvaTorUI ?: ObvaTorUI.NotApplicable,
                )
            } else NoChangeState

            is State.Reason4.Step1 -> if (!state.isLoading) {
                // Built like Reason2.Step1 but with its own description, main label and request
                // key, Reason4RefuseSuccess.
                ModalState(
                    illustrationResId = R.drawable.bookinghostrefusal_illustration_refusal_period,
                    title = StringHelper.string(R.string.bookingHostRefusal_modalTitle_refusePeriod),
                    description = StringHelper.string(R.string.bookingHostRefusal_modalDescription_confirmRefuseAdPeriod),
                    mainCtaLabel = StringHelper.string(R.string.bookingHostRefusal_modalCta_seeMyAds),
                    secondaryCtaLabel = StringHelper.string(R.string.bookingHostRefusal_modalCta_backHome),
                    requestKeyForResult = RefusalReason.Reason4RefuseSuccess,
                    obvaTorUI = state.obvaTorUI ?: ObvaTorUI.NotApplicable,
                )
            } else NoChangeState

            is State.Reason5.Step1 -> ModalState(
                illustrationResId = null,
                title = StringHelper.string(R.string.bookingHostRefusal_modalTitle_refuseBookingAndPeriod),
                description = null,
                mainCtaLabel = StringHelper.string(R.string.bookingHostRefusal_modalCta_continuePropositionRefusal),
                secondaryCtaLabel = StringHelper.string(R.string.bookingHostRefusal_confirmationCta_no),
                requestKeyForResult = RefusalReason.Reason5Confirmation,
                obvaTorUI = ObvaTorUI.NotApplicable,
            )

            is State.Reason5.Step2 -> if (!state.isLoading) {
                // Final step of the Reason5 flow, reached after the Reason5.Step1 confirmation;
                // like Reason3.Step2 it has no secondary action.
                ModalState(
                    illustrationResId = R.drawable.bookinghostrefusal_illustration_refusal_period,
                    title = StringHelper.string(R.string.bookingHostRefusal_modalTitle_refusePeriod),
                    description = StringHelper.string(R.string.bookingHostRefusal_modalDescription_confirmRefuseBookingAndPeriod),
                    mainCtaLabel = StringHelper.string(R.string.bookingHostRefusal_modalCta_backHome),
                    secondaryCtaLabel = null,
                    requestKeyForResult = RefusalReason.Reason5RefuseSuccess,
                    obvaTorUI = state.obvaTorUI ?: ObvaTorUI.NotApplicable,
                )
            } else NoChangeState

            is State.Error.BookingAlreadyRefused -> ErrorState(
                errorMessage = StringIdTextResource(
                    R.string.bookingHostRefusal_screenTitle_refusalError,
                    ArrayUtils.formatString(emptyArray<Any>())
                )
            )

            is State.Error.Unknown -> ErrorState(
                errorMessage = StringIdTextResource(
                    R.string.bookingHostRefusal_screenTitle_unknownError,
                    ArrayUtils.formatString(emptyArray<Any>())
                )
            )
        }
    }

    /**
     * Sends the refusal confirmation for the current booking. The acceptance level and percent
     * come from the saved state, so they are null unless the last rendered state is one of the
     * data-class steps that carries them.
     */
    fun showRefusalConfirmation() {
        events.value = AskInfoEvents.RefusalConfirmation(
            StringIdTextResource(R.string.lorlaNix_popupRefusalBody, ArrayUtils.formatString(emptyArray<Any>())),
            true,
            bookingId,
            state.acceptanceRateLevel,
            state.acceptanceRatePercent
        )
    }

    /**
     * Chooses between dismissing and opening the calendar from the navigation arguments. The ad id
     * may be absent, but a missing origin throws IllegalArgumentException before any event is
     * emitted.
     */
    fun navigateNext() {
        val adId = savedStateHandle.get<String>("booking_host_management_ad_id_arg")
        val origin = savedStateHandle.get<BookingEventSource>("booking_host_management_origin_arg")
            ?: throw IllegalArgumentException("Required value was null.")

        // UI wise, we will always dismiss if coming from the booking calendar
        events.value =
            if (origin == BookingEventSource.HOST_CALENDAR) {
                // Taken for HOST_CALENDAR whatever the ad id, so no calendar event is sent from
                // that origin.
                AskInfoEvents.DismissAction(
                    bookingId = bookingId,
                    level = state.acceptanceRateLevel,
                    rate = state.acceptanceRatePercent
                )
            } else {
                // For any other origin, a present ad id opens its calendar; a null one takes the
                // run branch.
                adId
                    ?.let {
                        AskInfoEvents.OpenCalendar(
                            adId = adId,
                            bookingId = bookingId,
                            level = state.acceptanceRateLevel,
                            rate = state.acceptanceRatePercent
                        )
                    }
                    ?: run {
                        // The missing ad id is logged as a non-thrown exception, and the flow
                        // still ends with a dismiss event rather than failing.
                        Logger2.instance().log(BookingHostRefusalFragmentViewModelException("adId is null when we try to open calendar"))

                        AskInfoEvents.DismissAction(
                            bookingId = bookingId,
                            level = state.acceptanceRateLevel,
                            rate = state.acceptanceRatePercent
                        )
                    }
            }
    }

    /**
     * Runs in viewModelScope, so the request is cancelled with the ViewModel; bookingId is read
     * inside the coroutine, so a missing argument throws there.
     */
    fun fetchData() {
        viewModelScope.launch {
            // Whatever state the repository returns is rendered and saved, including error and
            // loading variants.
            renderState(refusalRepository.getRefusalState(bookingId))
        }
    }

    /**
     * Exists only to give the logged message an exception type; it is passed to the logger, not
     * thrown.
     */
    class BookingHostRefusalFragmentViewModelException(msg: String) : Exception(msg)

    /**
     * Parcelable because renderState stores it in the SavedStateHandle. Subtypes that carry data
     * are parcelized data classes; the rest are objects.
     */
    @Parcelize
    sealed class State : Parcelable {
        /**
         * Both acceptance values default to null; only the data-class steps override them, which
         * is why events built from object steps carry null level and rate.
         */
        open val acceptanceRateLevel: ExpertiseLevel?
            get() = null

        open val acceptanceRatePercent: Int?
            get() = null

        /**
         * Rendered as HomeState and used as the default when nothing is saved.
         */
        object Home : State()

        /**
         * Step1 asks to confirm refusing a date range, and Step2 is the success modal leading to
         * the calendar.
         */
        sealed class Reason1 : State() {
            /**
             * Defaults of null for the dates are allowed only while isLoading is true; renderState
             * throws if either is null once loading is false.
             */
            @Parcelize
            data class Step1(
                val isLoading: Boolean,
                val startDate: LocalDate? = null,
                val endDate: LocalDate? = null,
                val obvaTorUI: ObvaTorUI?,
                override val acceptanceRateLevel: ExpertiseLevel?,
                override val acceptanceRatePercent: Int?,
            ) : Reason1(), Parcelable

            /**
             * Carries no data, so its modal is fixed and its acceptance values stay null.
             */
            object Step2 : Reason1()
        }

        sealed class Reason2 : State() {
            @Parcelize
            data class Step1(
                val isLoading: Boolean,
                val obvaTorUI: ObvaTorUI?,
                override val acceptanceRateLevel: ExpertiseLevel?,
                override val acceptanceRatePercent: Int?,
            ) : Reason2(), Parcelable
        }

        sealed class Reason3 : State() {
            /**
             * A confirmation step with no loading flag; its modal, keyed Reason3Confirmation, is
             * always built, before the loading-aware Step2.
             */
            object Step1 : Reason3()

            @Parcelize
            data class Step2(
                val isLoading: Boolean,
                val obvaTorUI: ObvaTorUI?,
                override val acceptanceRateLevel: ExpertiseLevel?,
                override val acceptanceRatePercent: Int?,
            ) : Reason3(), Parcelable
        }

        sealed class Reason4 : State() {
            @Parcelize
            data class Step1(
                val isLoading: Boolean,
                val obvaTorUI: ObvaTorUI?,
                override val acceptanceRateLevel: ExpertiseLevel?,
                override val acceptanceRatePercent: Int?,
            ) : Reason4(), Parcelable
        }

        sealed class Reason5 : State() {
            object Step1 : Reason5()

            @Parcelize
            data class Step2(
                val isLoading: Boolean,
                val obvaTorUI: ObvaTorUI?,
                override val acceptanceRateLevel: ExpertiseLevel?,
                override val acceptanceRatePercent: Int?,
            ) : Reason5(), Parcelable
        }

        /**
         * Both errors map to an ErrorState with a fixed message and no format arguments.
         */
        sealed class Error : State() {
            object Unknown : Error()
            object BookingAlreadyRefused : Error()
        }

        companion object {
            /**
             * Alias for Home used as the fallback when reading state from the SavedStateHandle.
             */
            val HOME = Home
        }
    }
}
