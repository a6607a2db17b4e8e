/*
 * Holds the details screen state as read-only StateFlows over MutableStateFlows, plus two
 * rendezvous channels: eventChannel, which the fragment collects, and actionChannel. Loading
 * starts in init through DetailsInitSuspendLambda, and only when the ProSurveys flag is not
 * disabled. The activity sector, manual flag and online ad count are read from SavedStateHandle on
 * every access. The date helpers turn an ISO start and end into a list of formatted dates, and
 * format a summary entry's date according to the frequency.
 */
package fr.ixvator.features.dashboardproads.ui.details

import fr.ixvator.common.android.extensions.requireBoolean
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import categories.CategoryRepository
import conversation.ConversationRepositoryHolder
import dates.DateConverter
import event.DetailsProAdsEvent
import app.featureflags.ProSurveys
import settings.period.Frequency
import dalrotix.journey.errors.JourneyErrorResolver
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.payment2.PaymentRepository
import period.EmptyPeriod
import account.serializers3.ItemCategory
import app.obrarex.ProSummary
import status.EmptyStatus
import coroutine.continuations2.SubscriptionsDataSource
import app.data.MultiTaskRepository
import ads.tracking.AdsTracking
import uistate.EmptyChart
import uistate.EmptyMenu
import uistate.EmptySector
import uistate.NoneEventCreator
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.YearMonth
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Date

class DetailsObraRexViewModel(
    val repository: CategoryRepository,
    private val savedStateHandle: SavedStateHandle,
    val dateConverter: DateConverter,
    internal val paymentRepository: PaymentRepository,
    val journeyErrorResolver: JourneyErrorResolver,
    val analytics: AdsTracking,
    val userProvider: ConversationRepositoryHolder,
    val navigator: MultiTaskRepository,
    val dateProvider: SubscriptionsDataSource,
) : ViewModel() {

    /**
     * Unlike the other mutable flows, this one is internal, so code in this module can write the
     * menu state directly.
     */
    internal val menuMutableState = MutableStateFlow(EmptyMenu)
    internal val menuState = menuMutableState.asStateFlow()

    private val statusMutableState = MutableStateFlow(EmptyStatus)
    internal val statusState = statusMutableState.asStateFlow()

    private val periodMutableState = MutableStateFlow(EmptyPeriod)
    internal val periodState = periodMutableState.asStateFlow()

    private val sectorMutableState = MutableStateFlow(EmptySector)
    internal val sectorState = sectorMutableState.asStateFlow()

    private val chartMutableState = MutableStateFlow(EmptyChart)
    internal val chartState = chartMutableState.asStateFlow()

    private val dataMutableState = MutableStateFlow(NoneEventCreator)
    internal val dataState = dataMutableState.asStateFlow()

    internal val eventChannel = Channel<DetailsProAdsEvent>()

    internal val actionChannel = Channel<DetailsProAdsEvent>()

    private val isoDateFormatter = DateTimeFormatter.ISO_DATE

    init {
        if (!ProSurveys.flag.isDisabled()) {
            // When the flag is disabled nothing loads, and every state keeps its Empty or None
            // initial value.
            viewModelScope.launch(block = DetailsInitSuspendLambda(this))
        }
    }

    /**
     * Throws IllegalArgumentException if the key is missing or holds null.
     */
    internal val activitySector: ItemCategory
        get() =
            requireNotNull(savedStateHandle.get<ItemCategory>("ACTIVITY_SECTOR"))

    internal val isProManual: Boolean
        get() =
            savedStateHandle.requireBoolean("IS_PRO_MANUAL")

    /**
     * Launches one coroutine per event, so the caller never suspends while no collector is
     * receiving. Sends still pending are cancelled along with viewModelScope.
     */
    internal fun dispatchEvent(event: DetailsProAdsEvent) {
        viewModelScope.launch {
            eventChannel.send(event)
        }
    }

    internal fun buildDateList(
        startDateString: String,
        endDateString: String,
        frequency: Frequency,
        formatter: SimpleDateFormat,
    ): List<String> {
        // Both strings must be in yyyy-MM-dd form, or parse throws DateTimeParseException.
        val startDate = LocalDate.parse(startDateString, isoDateFormatter)
        val endDate = LocalDate.parse(endDateString, isoDateFormatter)

        return when (frequency) {
            // WEEKLY still yields one entry per day: a start on the 1st and an end on the 7th
            // gives 0..6, which is seven strings. An end before the start gives an empty list.
            Frequency.DAILY, Frequency.WEEKLY -> {
                (0..ChronoUnit.DAYS.between(startDate, endDate)).map { daysToAdd ->
                    val currentDate = startDate.plusDays(daysToAdd)
                    // Midnight in the system default zone becomes the Date, so a formatter set to
                    // another zone can print the neighbouring day.
                    val instant = currentDate.atStartOfDay(ZoneId.systemDefault()).toInstant()
                    formatter.format(Date.from(instant))
                }
            }

            Frequency.MONTHLY -> {
                // Months are counted between year-months, so the day of month does not affect the
                // count: the 31st to the 1st two months later gives three entries. plusMonths
                // clamps the 31st to each month's last day.
                val startYearMonth = YearMonth.from(startDate)
                val endYearMonth = YearMonth.from(endDate)
                (0..ChronoUnit.MONTHS.between(startYearMonth, endYearMonth)).map { monthsToAdd ->
                    val currentDate = startDate.plusMonths(monthsToAdd)
                    val instant = currentDate.atStartOfDay(ZoneId.systemDefault()).toInstant()
                    formatter.format(Date.from(instant))
                }
            }
        }
    }

    internal fun formatDate(monthAdStatistics: ProSummary, frequency: Frequency, formatter: SimpleDateFormat): String {
        // DAILY uses the entry's date, while WEEKLY and MONTHLY use its start. A null date yields
        // an empty string.
        val momentSelectedDate = when (frequency) {
            Frequency.DAILY -> monthAdStatistics.date
            Frequency.WEEKLY -> monthAdStatistics.start
            Frequency.MONTHLY -> monthAdStatistics.start
        }
        return momentSelectedDate?.let { formatter.format(it) } ?: ""
    }

    internal fun getOnlineAdsCount(): Int =
        requireNotNull(savedStateHandle.get<Int>("ONLINE_ADS_COUNT"))

    /**
     * Subtracts months, then days, then years from today, and the order matters at month ends.
     * From the 31st, with monthBefore=1 and daysBefore=1 and a previous month of 30 days, this
     * gives the 29th; the reverse order would give the 30th.
     */
    internal fun computeDateString(
        daysBefore: Long = 0L,
        monthBefore: Long = 0L,
        yearBefore: Long = 0L,
    ): String =
        LocalDate.now()
            .minusMonths(monthBefore)
            .minusDays(daysBefore)
            .minusYears(yearBefore).format(isoDateFormatter)
}
