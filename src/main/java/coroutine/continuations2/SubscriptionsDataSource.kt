/*
 * Wraps MultiTaskRepository calls into suspend functions that return Result values holding
 * subscription UI models. Each function maps the repository's success value and replaces a failure
 * with a SubscriptionsException subtype. It then converts the outcome with toCompletedResult.
 * Features inside packs go through toConsumptionUi, so its rules also apply here. hasPacks is the
 * exception: it returns a plain Boolean and falls back to false.
 */
package coroutine.continuations2

import app.data.MultiTaskRepository
import app.dates.toLocalDates
import app.listing.ListingType
import app.outcome.getOrDefault
import app.outcome.toCompletedResult
import app.time.lastDayOfMonth
import fr.ixvator.core.Price
import fr.ixvator.features.subscriptions.SubscriptionsException
import fr.ixvator.libraries.subscriptions.consumptions.ConsumptionsPackUi
import fr.ixvator.libraries.subscriptions.packages.ChannelUi
import fr.ixvator.libraries.subscriptions.packages.PackageUi
import kotlinx.datetime.toJavaLocalDate
import java.time.LocalDate
import java.time.chrono.ChronoLocalDate
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Locale

class SubscriptionsDataSource(
    private val api: MultiTaskRepository,
) {
    /**
     * Returns the months the API reports, plus the current month and the three before it, sorted
     * oldest first.
     */
    suspend fun getMonthsHistory(): Result<List<LocalDate>> =
        api.fetchAvailableMonths().map { dates ->
            val months = dates.toLocalDates()
                .toMutableList()

            // Make sure the current month and the three previous ones are always present
            for (i in 0..3L) {
                // For i = 3 in March, this gives a date in December of the previous year.
                val currentMonth = LocalDate.now().lastDayOfMonth().minusMonths(i)
                // Only year and month are compared, so an API date on any day of that month stops
                // a duplicate from being added.
                val noSameMonths = months.none { it.year == currentMonth.year && it.month == currentMonth.month }
                if (noSameMonths) months.add(currentMonth)
            }

            months
                .sortedWith(naturalOrder<ChronoLocalDate>())
        }.mapFailure {
            // The original throwable is kept as the cause of the consumptions exception.
            SubscriptionsException.ConsumptionsException(it.throwable)
        }.toCompletedResult()

    /**
     *  Pair of the total of [invoice] and the [List] of consumption packs.
     */
    suspend fun getConsumptions(date: LocalDate): Result<Pair<Price, List<ConsumptionsPackUi>>> =
        api.fetchConsumptions(year = date.year, month = date.monthValue).map { consumption ->
            val invoice = consumption.invoice ?: Price(consumption.packs?.sumOf { pack ->
                pack.features?.sumOf { feature -> feature.consumption?.price?.value?.toInt() ?: 0 } ?: 0
            } ?: 0)
            // The label and a non-blank size are joined with a space, e.g. "Pro" and "L" give "Pro
            // L", while "Pro" and " " give "Pro".
            val packs = consumption.packs?.map {
                val label = listOfNotNull(it.label, it.size?.takeIf { size -> size.isNotBlank() }).joinToString(" ")
                // A pack with no feature list gets an empty list rather than null.
                ConsumptionsPackUi(label, it.features?.map(::toConsumptionUi).orEmpty())
            }.orEmpty()

            // The invoice is the API's own value when present. Otherwise it is the sum of all
            // feature prices, each truncated by toInt with missing prices counting 0, e.g. 2.9 and
            // 1.5 give 3.
            invoice to packs
        }.mapFailure {
            SubscriptionsException.ConsumptionsException(it.throwable)
        }.toCompletedResult()

    suspend fun getPackages(): Result<List<ChannelUi>> =
        api.fetchPackages().map { packageStat ->
            val state = packageStat.channels?.map { channel ->
                val channelName = channel.name ?: throw IllegalArgumentException("Required value was null.")
                // A channel missing its name or label makes the mapping throw.
                val channelLabel = channel.label ?: throw IllegalArgumentException("Required value was null.")
                val pkgs = channel.packs?.map {
                    // Any type other than LISTING, ignoring case, including null, becomes BOOSTER,
                    // and isSubscription is true exactly for LISTING. The end date is shown in
                    // French short format, or the last day of the current month if it is absent.
                    PackageUi(
                        type = if (it.type?.uppercase() == ListingType.LISTING.name) ListingType.LISTING else ListingType.BOOSTER,
                        label = listOfNotNull(it.label, it.size?.takeIf(String::isNotBlank)).joinToString(" "),
                        date = it.endDate?.toJavaLocalDate()
                            ?.format(
                                DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT)
                                    .withLocale(Locale.FRANCE)
                            )
                            ?: LocalDate.now().lastDayOfMonth()
                                .format(
                                    DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT)
                                        .withLocale(Locale.FRANCE)
                                ),
                        consumptions = it.features?.map(::toConsumptionUi).orEmpty(),
                        isSubscription = it.type?.lowercase() == ListingType.LISTING.name.lowercase(),
                    )
                }.orEmpty()
                // The channel name becomes the key and the label is for display.
                ChannelUi(
                    key = channelName,
                    label = channelLabel,
                    packs = pkgs,
                )
            }.orEmpty()
            state
        }.mapFailure {
            // Package failures use a different exception subtype than the consumption calls.
            SubscriptionsException.PackagesException(it.throwable)
        }.toCompletedResult()

    /**
     * This is true when the API returns at least one available month; a failure gives false
     * instead of an error.
     */
    suspend fun hasPacks(): Boolean =
        api.fetchAvailableMonths().map { dates ->
            dates.toLocalDates().isNotEmpty()
        }.getOrDefault(false)
}
