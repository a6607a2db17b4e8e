/*
 * Turns a search-response ApiAd into an Ad by starting from the builder that AdModelMapper
 * produces, then filling in the price, option flags, a display date, the raw index date, the
 * featured flag and both parameter lists. The display date depends on the device's current day.
 * The same day gets the today label and the previous day the yesterday label. Any other day gets a
 * long date. Each is followed by the at-hour label and a short localized time.
 */
package app.ad

import android.content.Context
import app.format.DateTextFormatter
import fr.ixvator.core.Price
import fr.ixvator.core.ad.Ad
import fr.ixvator.libraries.adfactory.AdModelMapper
import fr.ixvator.repositories.commonmodels.search.response.ApiAd
import java.text.DateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class ApiAdMapper(
    val context: Context,
    regions: List<@JvmSuppressWildcards Region>,
    categories: List<@JvmSuppressWildcards Category>,
) : AdModelMapper(regions, categories) {

    fun toAd(apiAd: ApiAd): Ad {
        // Start from the fields already mapped by AdModelMapper
        val builder = toAdBuilder(apiAd)
        // Cents win when present. Otherwise the first unit price is scaled by 100, so priceInUnits
        // [25, 40] gives Price(2500). With both null no price is assigned here, and an empty unit
        // list makes first() throw.
        val priceInCents: Long? = apiAd.priceInCents
        val priceInUnits: Long? = apiAd.priceInUnits?.first()
        if (priceInCents != null) {
            builder.price = Price(priceInCents)
        } else if (priceInUnits != null) {
            builder.price = Price(priceInUnits * 100)
        }
        // Option flags are copied only when options is non-null; otherwise the builder keeps
        // whatever it already holds.
        apiAd.options?.let {
            builder.urgent = it.isUrgent
            builder.highlight = it.highlight
            builder.isOptionFeatured = it.isGallery
            builder.hasPhotosup = it.isPhotosup
            builder.isPackBooster = it.isBooster
            builder.isTopList = it.isTopList
            builder.hasOption = it.hasOption
        }

        val calendar = Calendar.getInstance()
        val locale = Locale.getDefault()

        // A null indexDate, or a parse that returns null, leaves calendar on the current time, so
        // such ads land in the today branch.
        apiAd.indexDate?.let {
            calendar.time =
                DateParser.parseDateToCalendar(it, "yyyy-MM-dd HH:mm:ss")?.time ?: calendar.time
        }
        val index = calendar.timeInMillis
        val currentDate = Calendar.getInstance(locale)
        val indexDate = (currentDate.clone() as Calendar).apply { time = Date(index) }
        val yesterdayDate = (currentDate.clone() as Calendar).apply { add(Calendar.DAY_OF_YEAR, -1) }
        val fromDate = when {
            indexDate.isSameDay(currentDate) -> {
                context.getString(CoreMobileR.string.label_today) + " " +
                        context.getString(CoreMobileR.string.label_at_hour) + " " +
                        DateFormat.getTimeInstance(DateFormat.SHORT, locale).format(index)
            }

            indexDate.isSameDay(yesterdayDate) -> {
                context.getString(CoreMobileR.string.label_yesterday) + " " +
                        context.getString(CoreMobileR.string.label_at_hour) + " " +
                        DateFormat.getTimeInstance(DateFormat.SHORT, locale).format(index)
            }

            else -> {
                DateTextFormatter.formatLongDate(
                    date = index,
                    locale = locale,
                ) + " " +
                        context.getString(CoreMobileR.string.label_at_hour) + " " +
                        DateFormat.getTimeInstance(DateFormat.SHORT, locale).format(index)
            }
        }
        // Capitalize the first letter
        builder.formattedDate = fromDate.capitalize()
        builder.date = apiAd.indexDate
        builder.isFeatured = apiAd.isFeatured

        // Missing parameter lists become empty lists rather than null.
        builder.listingParameters = apiAd.listingParameters
            ?.map { it.toAdParam() }
            ?: emptyList()
        builder.adViewParameters = apiAd.adViewParameters
            ?.map { it.toAdParam() }
            ?: emptyList()
        return builder.build()
    }

}
