/*
 * Turns a DashboardAdResponse into the common Ad by starting from the builder that AdModelMapper
 * creates with the given regions and categories. It then layers a price, option flags, statistics
 * counts and a localized expiry sentence onto that builder before building. Each of these steps is
 * skipped when its source data is null.
 */
package dashboard.mapping

import android.content.Context
import app.ad.parseDateToCalendar
import fr.ixvator.core.Price
import fr.ixvator.core.ad.Ad
import fr.ixvator.libraries.adfactory.AdModelMapper
import fr.ixvator.repositories.dashboardads.models.DashboardAdResponse
import kotlin.math.roundToInt

/**
 * Mapper for convert DashboardAdResponse from API response to a common Ad class.
 */
class DashboardAdMapper(
  private val context: Context,
  regions: List<Region>,
  categories: List<Category?>,
) : AdModelMapper(regions, categories) {

  fun toAd(dashboardAdResponse: DashboardAdResponse): Ad {
    val adBuilder = createAdBuilder(dashboardAdResponse)
    val priceInCents = dashboardAdResponse.priceInCents
    val priceInUnits = dashboardAdResponse.priceInUnits
    val priceDouble = priceInUnits?.firstOrNull()

    when {
      // Cents take precedence. Otherwise the first units value is scaled, for example 12.5 becomes
      // 1250.0. With neither value, the builder's price is left untouched.
      priceInCents != null -> adBuilder.price = Price(priceInCents)
      priceDouble != null -> adBuilder.price = Price(priceDouble * 100)
    }

    dashboardAdResponse.dashboardOptions?.run {
      adBuilder.isUrgent = hasUrgent
      adBuilder.isOptionFeatured = hasFeatured
      adBuilder.hasPhotosup = hasMorePhotos
      adBuilder.isPackBooster = hasBooster
      adBuilder.isTopList = hasBump
      adBuilder.highlight = hasHighlight
    }

    // A missing individual count becomes 0.
    dashboardAdResponse.dashboardAdResponseStats?.let { stats ->
      adBuilder.mailStat = stats.messagesCount ?: 0
      adBuilder.phoneStat = stats.callsCount ?: 0
      adBuilder.viewStat = stats.viewsCount ?: 0
      adBuilder.proRedirectionStat = stats.redirectsCount ?: 0
    }

    dashboardAdResponse.expirationDate?.let {
      parseDateToCalendar(it, "yyyy-MM-dd HH:mm:ss")?.also { calendar ->
        val days = calendar.timeInMillis.minus(System.currentTimeMillis()).div(86400000)
        adBuilder.formattedDate = context.resources.getQuantityString(
          R.plurals.my_ads_expiring_sentence,
          days.toDouble().roundToInt(),
          days.toDouble().roundToInt(),
        )
      }
    }

    return adBuilder.build()
  }
}
