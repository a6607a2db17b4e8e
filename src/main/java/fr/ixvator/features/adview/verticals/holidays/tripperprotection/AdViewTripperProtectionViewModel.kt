/*
 * Holds the state for an ad's tripper protection block: a cancellation info text and a signal to
 * open the modal. On creation it records the block display and seeds the text from the search's
 * earliest date. It then follows the selected-dates flow for as long as the ViewModel lives. Each
 * arrival date goes through the free-cancellation use case and the mapper to become text.
 */
package fr.ixvator.features.adview.verticals.holidays.tripperprotection

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import fr.ixvator.common.android.TextResource
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.extensions.getDates
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.features.adview.verticals.holidays.DatePattern
import fr.ixvator.features.adview.verticals.holidays.parseDate
import fr.ixvator.holidayscore.R
import fr.ixvator.libraries.adviewshared.tracking.holidays.FenneZoViewTripperProtectionOrigin
import fr.ixvator.libraries.adviewshared.tracking.holidays.FenneZoViewTripperProtectionTracker
import fr.ixvator.libraries.standardlibraryextensions.CalendarHelper
import fr.ixvator.usecases.bookingselecteddates.BookingFreeCancellationPeriodUseCase
import fr.ixvator.usecases.bookingselecteddates.BookingSelectedDatesUseCase

import java.time.LocalDate

import javax.inject.Inject

import kotlinx.coroutines.launch

class AdViewTripperProtectionViewModel @Inject constructor(
    searchRequestModel: SearchRequestModel?,
    private val ad: Ad,
    private val bookingSelectedDatesUseCase: BookingSelectedDatesUseCase,
    private val bookingFreeCancellationPeriodUseCase: BookingFreeCancellationPeriodUseCase,
    private val fenneZoViewTripperProtectionTracker: FenneZoViewTripperProtectionTracker
) : ViewModel() {

    /**
     * Starts with the generic cancellation text, the same one the mapper gives for a past period,
     * so the view has text before any date is known.
     */
    private val _cancellationInfoTextState = MutableLiveData(
        TextResource.fromStringId(R.string.holidayscore_tripper_protection_info_cancellation)
    )
    val cancellationInfoTextState: LiveData<TextResource>
        get() = _cancellationInfoTextState

    private val _openModalEvent = SingleLiveEvent<OpenModalEvent>()
    val openModalEvent: LiveData<OpenModalEvent>
        get() = _openModalEvent

    init {
        fenneZoViewTripperProtectionTracker.trackTravelerProtectionBlockDisplay(
            ad.id.orEmpty(),
            FenneZoViewTripperProtectionOrigin.ADVIEW
        )

        // Uses the earliest date of the search, if there is one; if any step gives null, the
        // generic text stays.
        searchRequestModel?.getDates()?.min?.toString()?.parseDate(DatePattern.ApiPattern)?.let {
            updateCancellationInfoTextState(it)
        }

        // Refresh the cancellation info whenever the user picks a new arrival date
        viewModelScope.launch {
            // Runs in viewModelScope until the ViewModel is cleared. Only the start of each
            // selected pair is used, and a null start keeps the current text. A later emission
            // replaces the search-based text.
            bookingSelectedDatesUseCase.getSelectedDates().collect { (startDate, _) ->
                startDate?.let { period ->
                    updateCancellationInfoTextState(
                        CalendarHelper.toLocalDate(period)
                    )
                }
            }
        }
    }

    /**
     * Uses today's date at the moment of the call, so the same arrival date can give a different
     * text on a later day.
     */
    private fun updateCancellationInfoTextState(arrivalDate: LocalDate) {
        _cancellationInfoTextState.value =
            bookingFreeCancellationPeriodUseCase(
                currentDate = LocalDate.now(),
                arrivalDate = arrivalDate
            ).toTextResource()
    }

    fun onKnowMoreButtonClick() {
        fenneZoViewTripperProtectionTracker.trackModalDisplay(
            ad.id.orEmpty(),
            FenneZoViewTripperProtectionOrigin.ADVIEW
        )
        // Tracking is recorded before the signal is emitted.
        _openModalEvent.value = OpenModalEvent
    }
}
