/*
 * Holds the state of a finance dashboard for a chosen date range: a sales summary with its range
 * label, and the calendar's booking days. Selecting dates stores them in the
 * SavedStateHandle-backed properties. It then launches one coroutine that fetches seller metrics
 * for that range and another that reloads booking days, and both results are merged into a single
 * MutableStateFlow through updateState. Other failures replace the whole state with ErrorState,
 * after which reducer updates are ignored, while a KnownSellerMetricsError is reported as a
 * one-shot effect and leaves the screen as it was. The init block starts the first load for the
 * current month.
 */
package app.daterange

import app.ads.actions.DalroTixRepositoryImpl
import fr.ixvator.common.android.extensions.property
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cymetro.CymeTroDelegate
import app.common.formatDate
import app.contract2.KnownSellerMetricsError
import app.dateconversion.DateConverter
import app.outcome.Outcome.Failure
import app.outcome.Outcome.Success
import app.service2.ServiceDelegate
import app.state3.CalendarState
import app.state3.ChartOverviewState
import app.state3.ChartState
import app.state3.DashboardState
import app.state3.DashboardSuccess
import app.state3.ErrorState
import app.state3.LoadingState
import app.state3.SellerMetricsErrorEffect
import app.state3.UiState
import app.state3.ValidationButtonState
import app.time.firstDayOf
import app.time.toYearMonth
import fr.ixvator.core.Price
import fr.ixvator.libraries.melrevel.models.BookingDayModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.TreeSet

class FinanceViewModel(
    savedStateHandle: SavedStateHandle,
    private val availabilityUseCase: DalroTixRepositoryImpl,
    private val bookingRepository: ServiceDelegate,
    private val analytics: CymeTroDelegate,
    private val dateProvider: DateConverter
) : ViewModel() {
    /**
     * Both range ends are read and written through the saved-state keys in the companion object;
     * either may be null, in which case updateFinanceSummary returns without a request.
     */
    private var startDate: LocalDate? by savedStateHandle.property(ARG_START_DATE)
    private var endDate: LocalDate? by savedStateHandle.property(ARG_END_DATE)
    private val mutex = Mutex()

    /**
     * Starts as an empty dashboard rather than LoadingState so that updateState, which only
     * transforms DashboardSuccess, can apply the first results.
     */
    private val uiState = MutableStateFlow<UiState>(
        DashboardSuccess(
            dateRangeSelectedLabel = "",
            summaryState = DashboardState(
                numberOfSales = 0,
                totalSalesRevenue = Price.ZERO,
                totalFees = Price.ZERO
            ),
            calendarState = CalendarState(
                bookingDays = sortedSetOf<BookingDayModel>(),
                recentAvailabilityChartState = ChartState,
                searchBookingsChartState = ChartState,
                validationButtonState = ValidationButtonState(false)
            ),
            chartOverviewState = ChartOverviewState(emptyMap(), emptyMap(), emptyList(), emptyList())
        )
    )
    /**
     * Collectors see LoadingState until the upstream flow is first collected; the upstream stays
     * subscribed for five seconds after the last collector leaves, so a collector returning within
     * that window keeps receiving without a new subscription.
     */
    val stateFlow = uiState.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), LoadingState)
    /**
     * Has no replay or buffer, so emit suspends until current collectors take the value, and an
     * effect emitted while nobody collects is dropped.
     */
    private val effects = MutableSharedFlow<SellerMetricsErrorEffect>()
    val effectChannel = effects

    init {
        // Default range: from the first day of the current month up to today
        startDate = LocalDate.now().toYearMonth().firstDayOf()
        endDate = LocalDate.now()
        onDatesSelected(startDate, endDate)
    }

    /**
     * Replaces the calendar's booking days with the repository result, copied into a TreeSet so
     * they follow their natural ordering; any failure switches the whole screen to ErrorState.
     */
    private suspend fun loadBookingDays() {
        when (val result = bookingRepository.repository.getMetricsOverview()) {
            is Success -> {
                val bookingDays = result.value
                updateState { state ->
                    state.copy(
                        calendarState = state.calendarState.copy(
                            bookingDays = bookingDays.toCollection(TreeSet())
                        )
                    )
                }
            }
            is Failure -> uiState.value = ErrorState
        }
    }

    private suspend fun updateFinanceSummary() {
        // Copied into locals so the null check smart-casts and the same pair is used for both the
        // request and the label, even if the properties change meanwhile.
        val startDate = startDate
        val endDate = endDate
        if (startDate == null || endDate == null) return
        when (val result = availabilityUseCase.repository.getSellerMetrics(startDate, endDate)) {
            is Success -> {
                val metrics = result.value
                // For a start on day 3 and an end on day 17 of the same month, the label is 3, a
                // dash, then 17 with the month name and year from the pattern. When the months
                // differ, formatDate is used for both ends. The sales count, payout and fees
                // replace the previous summary.
                updateState { state ->
                    state.copy(
                        // Within one month only the start day is shown before the full end date
                        dateRangeSelectedLabel = "${
                            if (startDate.toYearMonth().compareTo(endDate.toYearMonth()) == 0) startDate.dayOfMonth
                            else startDate.formatDate()
                        } - ${
                            if (startDate.toYearMonth().compareTo(endDate.toYearMonth()) == 0)
                                DateTimeFormatter.ofPattern("d MMMM yyyy").format(endDate)
                            else endDate.formatDate()
                        }",
                        summaryState = DashboardState(
                            numberOfSales = metrics.salesCount,
                            totalSalesRevenue = metrics.payoutAmount,
                            totalFees = metrics.feesAmount
                        )
                    )
                }
            }
            is Failure -> {
                // Only a KnownSellerMetricsError keeps the current dashboard and is surfaced
                // through effects; any other error replaces it with ErrorState.
                if (result.error !is KnownSellerMetricsError) {
                    uiState.value = ErrorState
                } else {
                    effects.emit(SellerMetricsErrorEffect)
                }
            }
        }
    }

    /**
     * A null for either date leaves the stored range and the summary unchanged, but booking days
     * are reloaded on every call. The two coroutines run independently, so their updates may land
     * in either order; because updateState updates atomically, one result does not overwrite the
     * fields the other set.
     */
    fun onDatesSelected(startDate: LocalDate?, endDate: LocalDate?) {
        if (startDate != null && endDate != null) {
            val storeDates = {
                this.startDate = startDate
                this.endDate = endDate
            }
            viewModelScope.launch {
                // Assigning the dates inside the coroutine, right before updateFinanceSummary
                // reads the properties, makes the request use the newly selected range.
                storeDates()
                updateFinanceSummary()
            }
        }
        viewModelScope.launch {
            loadBookingDays()
        }
    }

    /**
     * Applies reducer atomically only while the state is DashboardSuccess; any other state is
     * returned unchanged, so results arriving after an ErrorState are discarded.
     */
    private fun updateState(reducer: (DashboardSuccess) -> DashboardSuccess) =
        uiState.update {
            when (it) {
                is DashboardSuccess -> reducer(it)
                else -> it
            }
        }

    private companion object {
        const val ARG_START_DATE = "arg_finance_start_date"
        const val ARG_END_DATE = "arg_finance_end_date"
    }
}
