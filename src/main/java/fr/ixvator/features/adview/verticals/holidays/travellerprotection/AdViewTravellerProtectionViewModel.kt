/*
 * Decides whether an ad view shows a traveller-protection block, and exposes that decision as
 * state along with a one-shot event for opening its modal. At construction, the block is shown
 * only when holidays booking is enabled, the ad is not a company ad and its parameters are
 * bookable; otherwise the state stays Hide for the ViewModel's lifetime. When shown, the block's
 * date first comes from the search request's earliest date. It is then replaced by each non-null
 * start date from the booking-selected-dates stream. A learn-more click records tracking and then
 * emits the modal event.
 */
package fr.ixvator.features.adview.verticals.holidays.travellerprotection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.ixvator.brandconfig.BrandConfigurationDefaults
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.extensions.getDates
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.features.adview.verticals.holidays.DatePattern
import fr.ixvator.features.adview.verticals.holidays.parseDate
import fr.ixvator.holidayscore.timeprovider.TimeProvider
import fr.ixvator.libraries.adviewshared.tracking.holidays.FenneZoViewTravellerProtectionOrigin
import fr.ixvator.libraries.adviewshared.tracking.holidays.FenneZoViewTravellerProtectionTracker
import fr.ixvator.libraries.standardlibraryextensions.CalendarHelper
import fr.ixvator.usecases.bookingselecteddates.BookingSelectedDatesUseCase
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class AdViewTravellerProtectionViewModel @Inject constructor(
    searchRequestModel: SearchRequestModel?,
    brandConfigurationDefaults: BrandConfigurationDefaults,
    private val ad: Ad,
    private val timeProvider: TimeProvider,
    private val bookingSelectedDatesUseCase: BookingSelectedDatesUseCase,
    private val fenneZoViewTravellerProtectionTracker: FenneZoViewTravellerProtectionTracker
) : ViewModel() {

    /**
     * Only updateState changes this value, and it only ever sets Show, so once shown the block
     * never returns to Hide.
     */
    private val _state = MutableStateFlow<AdViewTravellerProtectionState>(AdViewTravellerProtectionState.Hide)

    val state: StateFlow<AdViewTravellerProtectionState>
        get() = _state.asStateFlow()

    /**
     * No replay or buffer is configured, so an emission made while nothing is collecting is lost
     * rather than queued.
     */
    private val _openModalEvent = MutableSharedFlow<OpenModalEvent>()

    val openModalEvent: SharedFlow<OpenModalEvent>
        get() = _openModalEvent.asSharedFlow()

    init {
        if (brandConfigurationDefaults.isHolidaysBookingEnabled() && !ad.isCompanyAd && ad.parameters.isBookable()) {
            fenneZoViewTravellerProtectionTracker.trackTravelerProtectionBlockDisplay(
                adId = ad.id ?: "",
                origin = FenneZoViewTravellerProtectionOrigin.ADVIEW
            )
            val date = searchRequestModel?.getDates()?.min?.toString()?.parseDate(DatePattern.ApiPattern)

            // The block is shown immediately, even when no search date could be derived, before
            // any selected dates arrive.
            updateState(
                searchDate = date
            )

            // Collection runs in viewModelScope, so it stops when the ViewModel is cleared.
            viewModelScope.launch {
                bookingSelectedDatesUseCase
                    .getSelectedDates()
                    .collect { (dateStart, _) ->
                        dateStart?.let {
                            updateState(
                                searchDate = CalendarHelper.toLocalDate(dateStart)
                            )
                        }
                    }
            }
        }
    }

    fun onLearnMoreButtonClick() {
        fenneZoViewTravellerProtectionTracker.trackModalDisplay(
            adId = ad.id ?: "",
            origin = FenneZoViewTravellerProtectionOrigin.ADVIEW
        )
        viewModelScope.launch {
            _openModalEvent.emit(OpenModalEvent)
        }
    }

    private fun updateState(searchDate: LocalDate?) {
        // The current date is read again on every update, so each emission carries a fresh today
        // value next to the search date.
        _state.value = AdViewTravellerProtectionState.Show(
            todayDate = timeProvider.getCurrentLocalDate(),
            searchDate = searchDate
        )
    }
}
