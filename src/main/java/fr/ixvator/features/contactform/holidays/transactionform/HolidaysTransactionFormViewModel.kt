/*
 * Runs a holiday rental contact form whose state lives in the saved-state handle under one key and
 * is read back through formState. Each UI intent is turned into a reducer action; the reduced
 * state is written back to that key, which is the only way the form state changes. Navigation
 * requests for the calendar, the travellers form and the booking reservation go out as one-shot
 * events on eventFlow. Sending a message joins the header text with the booking dates. On success
 * it either resets the form or refreshes the price. A price result is dropped if the dates or
 * travellers changed while the request was running.
 */
package fr.ixvator.features.contactform.holidays.transactionform

import app.shipping.variants.ZalroRenPhone
import app.autofill.RemoteDataSource
import bookinguser.toBookingUser
import booking.BookingFormReset
import booking.MessageAction
import contact.form.ContactFormContainer
import di.DateConverter
import fr.ixvator.features.booking.BookingReservation
import fr.ixvator.features.contactform.VerticalContactFormInputs
import fr.ixvator.features.contactform.holidays.transactionform.models.FormStateUpdate
import fr.ixvator.features.contactform.holidays.transactionform.models.HolidaysTransactionFormReducer
import fr.ixvator.features.contactform.holidays.transactionform.models.HolidaysTransactionFormState
import fr.ixvator.features.contactform.ui.ContactFormViewModel2
import fr.ixvator.holidayscore.calendaravailabilities.CalendarAvailabilitiesConfirmationStatus
import fr.ixvator.holidayscore.calendaravailabilities.ConfirmationStatusResolver
import fr.ixvator.realestatecore.models.rentalmanagement.ProfileAttachment
import holidays.ad.FenneZoMapper
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import app.remote.RemoteApiDelegate
import searchrequest.findDateRange
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * The two unnamed constructor parameters are used only during construction: one goes to the
 * parent, the other to getBookingStatus.
 */
class HolidaysTransactionFormViewModel(
    contactFormContainer: ContactFormContainer,
    remoteDataSource: RemoteDataSource,
    private val descriptionFormatter: DateConverter,
    private val availabilityChecker: FenneZoMapper,
    private val priceRepository: RemoteApiDelegate
) : ContactFormViewModel2(contactFormContainer) {


    /**
     * SavedStateHandle.getStateFlow uses initialValue only when nothing is stored under the key
     * yet. Kotlin evaluates the argument first, though, so getBookingStatus and getInitialDates
     * still run on every construction. All four traveller counts start at zero.
     */
    val formState: StateFlow<HolidaysTransactionFormState> =
        handle.getStateFlow(
            key = SAVED_STATE_KEY_HOLIDAYS_TRANSACTION_FORM,
            initialValue =  HolidaysTransactionFormState.FormInProgress(
                bookingStatus = getBookingStatus(remoteDataSource),
                dates = getInitialDates(),
                travellers = HolidaysTransactionFormState.BookingTravellers(
                    adultsCount = DEFAULT_VALUE,
                    childrenCount = DEFAULT_VALUE,
                    babiesCount = DEFAULT_VALUE,
                    petsCount = DEFAULT_VALUE
                ),
                messageHeader = null
            )
        )

    /**
     * With the default MutableSharedFlow settings there is no replay and no buffer. An event
     * emitted while nothing is collecting is not kept.
     */
    private val _events = MutableSharedFlow<TransactionFormEvent>()
    val eventFlow = _events.asSharedFlow()


    /**
     * The status is resolved against today's date, combining the ad's category check, its
     * online-booking flag, its company flag and its date availabilities.
     */
    private fun getBookingStatus(remoteDataSource: RemoteDataSource): CalendarAvailabilitiesConfirmationStatus =
        ConfirmationStatusResolver.resolve(
            isCategoryAllowed = remoteDataSource.isCategoryAllowed(ad),
            isOnlineBookingEnabled = ad.parameters.isOnlineBookingEnabled(),
            isCompanyAd = ad.isCompanyAd,
            localDate = LocalDate.now(),
            dateAvailabilities = ad.parameters.dateAvailabilities()
        )

    /**
     * Dates come from the first source that has them: the vertical inputs extra first, then the
     * search request's date range, and otherwise both check-in and check-out are null.
     */
    private fun getInitialDates(): HolidaysTransactionFormState.BookingDates {
        val inputDates = handle.get<VerticalContactFormInputs>("EXTRA_VERTICAL_INPUTS")?.bookingDates
        if (inputDates != null) return HolidaysTransactionFormState.BookingDates(checkIn = inputDates.first, checkOut = inputDates.second)

        val datesFromSearch = searchRequest?.findDateRange()?.let { rangeParsed ->
            try {
                // The search range bounds hold the dates as yyyyMMdd numbers
                val formatter = DateTimeFormatter.ofPattern("yyyyMMdd")
                // Each bound is parsed from its decimal text. A bound that is not exactly eight
                // digits, or that names an impossible day such as month 13, throws here.
                val start = LocalDate.parse(rangeParsed.min.toString(), formatter)
                val end = LocalDate.parse(rangeParsed.max.toString(), formatter)
                HolidaysTransactionFormState.BookingDates(checkIn = start, checkOut = end)
            } catch (e: Throwable) {
                null
            }
        }

        return datesFromSearch ?: HolidaysTransactionFormState.BookingDates(null, null)
    }

    /**
     * Three cases return without sending and without reporting an error: the state is not
     * FormInProgress, there is no message header, or the parent state has no booking dates.
     */
    override suspend fun sendMessageAsync(phone: ZalroRenPhone?) {
        val currentState = formState.value
        if (currentState !is HolidaysTransactionFormState.FormInProgress) return

        val formattedText = currentState.messageHeader ?: return
        // The dates put into the message body come from the parent's getState(), not from
        // formState.dates.
        val dates = getState().bookingDates.value ?: return

        val finalMessage = descriptionFormatter.mergeSummaryAndDescription(
            summary = formattedText,
            description = dates
        )

        // requireNotNull throws IllegalArgumentException when the ad id or the category id is
        // null, before any request is made.
        sendMessageUseCase(
            adId = requireNotNull(ad.id),
            category = requireNotNull(ad.category?.id),
            user = getUser(),
            body = finalMessage,
            searchRequest = searchRequest,
            phone = phone,
            predefinedMessage = predefinedOrDraftMessage
        ).handleSuccess {
            contactTracker.S(
                caller,
                ad,
                ProfileAttachment.PROFILE_OFF.value
            )
            // An ad without online booking gets its form reset and persisted. An ad with online
            // booking keeps its inputs and has its price fetched again.
            if (!ad.parameters.isOnlineBookingEnabled()) {
                val updatedState = HolidaysTransactionFormReducer.reduce(formState.value, BookingFormReset)
                handle[SAVED_STATE_KEY_HOLIDAYS_TRANSACTION_FORM] = updatedState
            } else {
                viewModelScope.launch {
                    updatePriceDetails()
                }
            }
        }.handleError {
            handleSendError(it)
        }
    }

    /**
     * Reads one snapshot of the state; if either date is missing, it returns without making a
     * request.
     */
    private suspend fun updatePriceDetails() {
        val state = formState.value
        val checkIn = state.dates.checkIn ?: return
        val checkOut = state.dates.checkOut ?: return
        priceRepository.getDateRangeData(
            requireNotNull(ad.id),
            checkIn,
            checkOut,
            state.travellers.adultsCount,
            state.travellers.childrenCount,
            state.travellers.babiesCount,
            state.travellers.petsCount).onFailure {
            // If the user changed the dates or travellers while the request was running, this
            // failure belongs to old inputs and must not clear the newer state.
            if (formState.value.dates != state.dates || formState.value.travellers != state.travellers) return@onFailure
            // A failed lookup sets priceDetails to null, so no price from earlier inputs stays on
            // screen.
            val updatedState = HolidaysTransactionFormReducer.reduce(formState.value, FormStateUpdate(priceDetails = null))
            handle[SAVED_STATE_KEY_HOLIDAYS_TRANSACTION_FORM] = updatedState
        }.onSuccess {
            // A failed lookup is handled by onFailure, which clears the price details. Without a
            // check-in or check-out, no lookup is made.
            if (formState.value.dates != state.dates || formState.value.travellers != state.travellers) return@onSuccess
            // The reducer runs on formState.value, not on the snapshot, so any other field that
            // changed during the request is kept.
            val updatedState = HolidaysTransactionFormReducer.reduce(
                formState.value,
                FormStateUpdate(priceDetails = HolidaysTransactionFormState.BookingPriceDetails(
                    basePrice = it.basePrice,
                    serviceFees = it.serviceFees,
                    touristTax = it.touristTax,
                    total = it.total))
            )
            handle[SAVED_STATE_KEY_HOLIDAYS_TRANSACTION_FORM] = updatedState
        }
    }

    /**
     * Submission is allowed only when the current form state reports itself valid.
     */
    override fun canSubmit(): Boolean {
        return formState.value.isValid()
    }

    /**
     * Handle user inputs from UI
     */
    fun handleIntent(intent: TransactionFormAction) {
        // Each update intent reduces formState.value at the moment it arrives and stores the
        // result. Intents therefore build on each other in the order they are handled.
        when (intent) {
            is UpdateDatesIntent -> handle[SAVED_STATE_KEY_HOLIDAYS_TRANSACTION_FORM] = HolidaysTransactionFormReducer.reduce(
                state = formState.value,
                action = booking.UpdateDates(intent.checkIn, intent.checkOut)
            )

            is UpdateTravellersIntent -> handle[SAVED_STATE_KEY_HOLIDAYS_TRANSACTION_FORM] = HolidaysTransactionFormReducer.reduce(
                state = formState.value,
                action = booking.UpdateTravellers(
                    adultsCount = intent.adultsCount,
                    childrenCount = intent.childrenCount,
                    babiesCount = intent.babiesCount,
                    petsCount = intent.petsCount
                )
            )

            is UpdateMessageHeader -> {
                handle[SAVED_STATE_KEY_HOLIDAYS_TRANSACTION_FORM] = HolidaysTransactionFormReducer.reduce(
                    state = formState.value,
                    action = MessageAction(intent.text)
                )
            }

            is FetchAvailabilityIntent -> {
                // emit is a suspend function, so each navigation event is sent from a coroutine in
                // viewModelScope.
                viewModelScope.launch {
                    val state = formState.value
                    _events.emit(
                        OpenCalendar(
                            ad = ad,
                            checkInDate = state.dates.checkIn,
                            checkOutDate = state.dates.checkOut
                        )
                    )
                }
            }

            is OpenTravellersForm2 -> {
                viewModelScope.launch {
                    val state = formState.value
                    _events.emit(
                        OpenTravellersForm(
                            ad = ad,
                            adultsCount = state.travellers.adultsCount.takeIf { it > 0 } ?: 1,
                            childrenCount = state.travellers.childrenCount,
                            petsCount = state.travellers.petsCount,
                            babiesCount = state.travellers.babiesCount
                        )
                    )
                }
            }

            is FetchPriceIntent -> {
                viewModelScope.launch {
                    updatePriceDetails()
                }
            }

            is OnlineBookingClickIntent -> {
                // The tracking call is made right away, before the coroutine that builds the
                // reservation starts.
                contactTracker.P("online_booking_click", ad, "zalroren")
                viewModelScope.launch {
                    val state = formState.value
                    val fenneZo = availabilityChecker.toFenneZo(
                        ad = ad,
                        localDate = LocalDate.now()
                    )
                    val user = getUser().toBookingUser()
                    val bookingReservation = BookingReservation(
                        ad = fenneZo,
                        user = user,
                        checkInDate = requireNotNull(state.dates.checkIn),
                        checkOutDate = requireNotNull(state.dates.checkOut),
                        adultsCount = state.travellers.adultsCount,
                        childrenCount = state.travellers.childrenCount,
                        babiesCount = state.travellers.babiesCount,
                        petsCount = state.travellers.petsCount
                    )
                    _events.emit(GoToBookingReservation(bookingReservation))
                }
            }
        }
    }

    companion object {
        /**
         * Starting value for every traveller count in a new form.
         */
        private const val DEFAULT_VALUE = 0
        /**
         * The saved-state key that holds the form state. Its value is the same as its name.
         */
        private const val SAVED_STATE_KEY_HOLIDAYS_TRANSACTION_FORM = "SAVED_STATE_KEY_HOLIDAYS_TRANSACTION_FORM"
    }
}
