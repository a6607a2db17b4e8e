/*
 * Builds the UI state for an ad's title and price header from the ad held in a store holder, then
 * keeps its dates and price in step with the booking dates the user picks. At construction,
 * prepareUiState reads the ad and search request once and fills an EltaVanState that the
 * MutableStateFlow exposes as uiState. After that, each emission of the booking dates flow goes to
 * refreshState, which replaces the check-in and check-out display dates and rebuilds the price.
 * Both paths cast the injected store to AdViewDynamicStoreHolder and pass adMapper's price info
 * through priceCalculator.
 */
package adview.titleprice

import ad.metadata.AdStatus
import eltavan.toUiModel
import ad.analytics.AdDetailTracker
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.autofill.RemoteDataSource
import app.flow.events.EventHolder
import app.contract.CallbackMarker
import app.adview.container2.DatePattern
import dates.formatDate
import dates.parseDate
import fr.ixvator.core.references.OldAdType
import fr.ixvator.holidayscore.calendaravailabilities.ConfirmationStatusResolver
import fr.ixvator.libraries.adviewdynamicstore.AdViewDynamicStoreHolder
import fr.ixvator.usecases.bookingselecteddates.entities.BookingDatesPriceSelection
import handlers.PriceUiMapper
import java.time.LocalDate
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import logcat.LogPriority
import logcat.logcat
import ad.pricing.AdPriceResolver
import app.ui.compose15.SearchRangeParser

class MelreVelViewModel(
    private val adViewStore: CallbackMarker,
    private val adMapper: AdPriceResolver,
    private val priceCalculator: PriceUiMapper,
    private val availabilityChecker: RemoteDataSource,
    private val dispatcher: AdDetailTracker,
    private val bookingSelectedDatesUseCase: EventHolder,
) : ViewModel() {

    /**
     * This is computed while the instance is being constructed, so a failed cast or requireNotNull
     * in prepareUiState fails construction itself. Property initializers run in declaration order,
     * so this state exists before the init block subscribes to date changes.
     */
    private val _state = MutableStateFlow(prepareUiState())
    val uiState: StateFlow<EltaVanState> = _state.asStateFlow()

    val events = MutableSharedFlow<Any>()
    val eventsFlow: SharedFlow<Any> = events.asSharedFlow()

    init {
        // Refresh the state whenever the selected booking dates change
        bookingSelectedDatesUseCase.readOnlyFlow.onEach(::refreshState).launchIn(viewModelScope)
    }

    private fun prepareUiState(): EltaVanState {
        // This throws ClassCastException if the injected store is not this holder type, and every
        // later step depends on the ad and search request it carries.
        val adViewStoreHolder = adViewStore as AdViewDynamicStoreHolder

        val searchRequest = adViewStoreHolder.searchRequest
        // Each bound of the parsed range is turned into a string, parsed with the API pattern,
        // then formatted with the display pattern. With no search request, both dates stay null.
        val startDate = searchRequest?.let(SearchRangeParser::parse)
            ?.min?.toString()?.let { parseDate(dateString = it, datePattern = DatePattern.ApiPattern) }
        val endDate = searchRequest?.let(SearchRangeParser::parse)
            ?.max?.toString()?.let { parseDate(dateString = it, datePattern = DatePattern.ApiPattern) }
        val checkInDate = startDate?.formatDate(DatePattern.DisplayPattern)
        val checkOutDate = endDate?.formatDate(DatePattern.DisplayPattern)

        val adRef = adViewStoreHolder.ad

        val title = requireNotNull(adRef.subject)

        // A label equal to Autre in any letter case counts as no type, so the UI gets null.
        val accommodationType = adRef.parameters
            .findParam("holidays_real_estate_type")
            ?.label
            ?.takeUnless { it.equals("Autre", ignoreCase = true) }

        val followType = when (adRef.adType) {
            OldAdType.OFFER, OldAdType.OFFER_BUSINESS -> OfferRequestType.OFFER
            OldAdType.DEMAND, OldAdType.DEMAND_BUSINESS -> OfferRequestType.REQUEST
            else -> OfferRequestType.UNKNOWN
        }

        val bookable = adRef.parameters.isBookable()

        // Zero is treated as absent, so a capacity of 0 or a bedrooms value of "0" becomes null. A
        // non-numeric bedrooms value also becomes null through toIntOrNull.
        val capacity = adRef.parameters.capacity()?.takeIf { it != 0 }

        val bedrooms = adRef.parameters.parametersMap["bedrooms"]
            ?.value
            ?.toIntOrNull()
            ?.takeIf { it != 0 }

        val city = adRef.location.city?.city

        // The score is scaled by five, so 0.8 becomes 4.0. If the score or the count is missing,
        // requireNotNull throws IllegalArgumentException. The error is logged against the ad and
        // the rating becomes null, so the rest of the state is still built.
        val rating = try {
            with(adRef.parameters) {
                val score : Float = requireNotNull(ratingsScore()).toFloat() * 5
                val riewows : Int = requireNotNull(ratingsCount()).toInt()
                HolidaysRating(score, riewows)
            }
        } catch (e : NullPointerException) {
            adRef.logcat(LogPriority.ERROR, e.toString()) { "${e.message}" }
            null
        } catch (e : IllegalArgumentException) {
            adRef.logcat(LogPriority.ERROR, e.toString()) { "${e.message}" }
            null
        }
        val priceUiModel = priceCalculator
            .buildPriceUi(adMapper.resolvePriceInfo(adRef) )
        val tags = adRef.toUiModel()
        val isNonActive = adRef.status != AdStatus.Paused
        val isBlacklisted = this.availabilityChecker.isCategoryAllowed(adRef)
        val isPro = adRef.isCompanyAd
        val today = LocalDate.now()
        val bookingEndDate = adRef.parameters.bookingEndDate
        // This takes today's date when the state is first built, and refreshState never recomputes
        // it.
        val confirmationStatus = ConfirmationStatusResolver.resolve(
            categoryAllow = isBlacklisted,
            bookable = bookable,
            isPro = isPro,
            today = today,
            bookingEndDate = bookingEndDate
        )

        return EltaVanState(
            title = title,
            accommodationType = accommodationType,
            followType = followType,
            bookable = bookable,
            adCapacity = capacity,
            bedroomCnt = bedrooms,
            cityName = city,
            rating = rating,
            checkInDate = checkInDate,
            checkOutDate = checkOutDate,
            priceUiModel = priceUiModel,
            tags = tags,
            isNonActive = isNonActive,
            isPro = isPro,
            confirmationStatus = confirmationStatus
        )
    }

    private fun refreshState(event : BookingDatesPriceSelection) {
        // update applies the lambda to the current value and keeps every field that the copy does
        // not name. A null date in the event clears the matching display date.
        _state.update { state ->
            val checkInDate = event.checkInDate()
            val checkOutDate = event.checkOutDate()

            val from = checkInDate?.formatDate(DatePattern.DisplayPattern)
            val to = checkOutDate?.formatDate(DatePattern.DisplayPattern)

            state.copy(
                checkInDate = from,
                checkOutDate = to,
                price = priceCalculator.buildPriceUi(
                    adMapper.resolvePriceInfo(
                        (this.adViewStore as AdViewDynamicStoreHolder).ad
                    )
                )
            )
        }
    }
}
