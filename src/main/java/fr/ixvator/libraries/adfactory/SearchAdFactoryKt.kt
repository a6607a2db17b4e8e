/*
 * Copies a search API ad's price and options onto an AdBuilder and builds its deposit-date label.
 * The label is either a human-readable text or a date plus time, depending on a remote feature
 * flag. In the older form, an ad indexed on the current or previous calendar day gets a today or
 * yesterday word instead of a date.
 */
package fr.ixvator.libraries.adfactory

import android.content.Context
import fr.ixvator.common.android.text.format.DateTimeFormatter
import fr.ixvator.config.entity.SearchRemoteFeatureFlags
import fr.ixvator.core.Price
import fr.ixvator.libraries.standardlibraryextensions.capitalize
import fr.ixvator.repositories.commonmodels.search.response.ApiAd
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The priority order is select as the `price` field, which is the smaller unity, `cents`.
 */
fun AdBuilder.extractPrice(apiAd: ApiAd) {
    // Cents take priority. With no price field, the return leaves price unchanged.
    price = run {
        val priceInCents = apiAd.priceInCents
        val priceInUnits = apiAd.priceInUnits?.firstOrNull()

        when {
            priceInCents != null -> Price(priceInCents)
            priceInUnits != null -> Price(priceInUnits * 100)
            else -> return
        }
    }
}

fun AdBuilder.extractOptions(apiAd: ApiAd) {
    apiAd.options?.let { options ->
        urgent = options.isUrgent
        optionFeatured = options.isGallery
        hasPhotosup = options.isPhotosup
        packBooster = options.isBooster
        topList = options.isTopList

        // hasOption is copied as given, not derived from the individual flags.
        hasOption = options.hasOption
    }
}

fun AdBuilder.extractDepositDate(
    context: Context,
    calendar: Calendar = Calendar.getInstance(),
    apiAd: ApiAd,
    depositDateType: DepositDateType,
    locale: Locale = Locale.getDefault(),
): String? {
    // The current day and year are read before the calendar is overwritten with the index date,
    // since the today and yesterday checks compare against them.
    val startDayOfYear = calendar[Calendar.DAY_OF_YEAR]
    val startYear = calendar[Calendar.YEAR]
    // With no index date, or one that does not parse, the calendar keeps the current time, so the
    // ad is labelled as deposited today.
    apiAd.indexDate?.let {
        it.extractDate(pattern = "yyyy-MM-dd HH:mm:ss")?.let { date ->
            calendar.time = date.time
        }
    }

    return if (SearchRemoteFeatureFlags.SearchResultsContainerComposeMigration.isEnabled) {
        DateTimeFormatter.human(context, locale, calendar.timeInMillis)

        // The flag branch also sets date and returns the same label it stores.
        formattedDate = DateTimeFormatter.human(context, locale, calendar.timeInMillis).capitalize()
        date = apiAd.indexDate
        formattedDate

    } else {
        val dayOfYear = calendar[Calendar.DAY_OF_YEAR]
        val year = calendar[Calendar.YEAR]

        var depositDateString = SimpleDateFormat(depositDateType.getFormat(), locale).format(calendar.time)
        // The check uses the day of the year within the same year: day 120 against day 119 gives
        // yesterday. An ad from 31 December seen on 1 January falls through to the formatted date.
        if (startYear == year) {
            if (startDayOfYear == dayOfYear) {
                depositDateString = context.getString(
                    fr.ixvator.common.android.R.string.commonandroid_today_first_letter_capitalize,
                )
            } else if (startDayOfYear - 1 == dayOfYear) {
                depositDateString = context.getString(
                    fr.ixvator.common.android.R.string.commonandroid_yesterday_first_letter_capitalize,
                )
            }
        }
        // The hour is not padded and the minutes are padded to two digits, so 9:05 rather than
        // 09:05.
        formattedDate = context.getString(
            R.string.ad_factory_ad_date,
            depositDateString,
            String.format(locale, "%d:%02d", calendar[Calendar.HOUR_OF_DAY], calendar[Calendar.MINUTE]),
        )
        date = apiAd.indexDate
        formattedDate
    }
}
