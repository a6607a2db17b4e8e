/*
 * Copies a dashboard ad response's price, paid options, contact and view counts and expiration
 * date onto an AdBuilder. Each function writes builder fields only when its source is present, so
 * a missing block leaves those fields as they were. They are called in turn on the same builder
 * before it is built.
 */
package fr.ixvator.libraries.adfactory

import android.content.Context
import android.text.format.DateUtils
import fr.ixvator.core.Price
import fr.ixvator.repositories.dashboardads.models.DashboardAdResponse
import kotlin.math.roundToInt

/**
 * The priority order is select as the `price` field, which is the smaller unity, `cents`.
 */
fun AdBuilder.extractPrice(dashboardAdResponse: DashboardAdResponse) {
    // The bare return inside run exits extractPrice itself, so with neither price field present
    // the builder's price is left unchanged.
    price = run {
        val priceInCents = dashboardAdResponse.priceInCents
        val priceInUnits = dashboardAdResponse.priceInUnits?.firstOrNull()

        when {
            priceInCents != null -> Price(priceInCents)
            // Only the first unit value is used and is scaled to cents, so a priceInUnits of [12,
            // 15] gives Price(1200).
            priceInUnits != null -> Price(priceInUnits * 100)
            else -> return
        }
    }
}

fun AdBuilder.extractExpirationDate(context: Context, dashboardAdResponse: DashboardAdResponse) {
    // A missing or unparsable expiration date leaves formattedDate untouched.
    dashboardAdResponse.expirationDate?.let { expirationDate ->
        expirationDate.extractDate(pattern = "yyyy-MM-dd HH:mm:ss")
            ?.let { calendar ->
                val nowMillis = System.currentTimeMillis()
                val endMillis = calendar.timeInMillis
                // The remaining time is rounded to the nearest whole day: 2.9
                // days left gives 3, and an expired ad gives 0 or a negative count.
                val remainingDays = ((endMillis - nowMillis).toDouble() / DateUtils.DAY_IN_MILLIS).roundToInt()
                // The day count is both the plural quantity and the format argument, so the count
                // picks the plural form and also appears in the text.
                formattedDate = context.resources.getQuantityString(
                    fr.ixvator.common.android.R.plurals.commonandroid_ad_remaining_days,
                    remainingDays,
                    remainingDays,
                )
            }
    }
}

fun AdBuilder.extractOptions(dashboardAdResponse: DashboardAdResponse) {
    // The response's option names map to differently named builder fields: more photos sets
    // hasPhotosup, bump sets topList, and featured eligibility sets eligibleToAluOption.
    dashboardAdResponse.dashboardOptions?.let { options ->
        urgent = options.hasUrgent
        optionFeatured = options.hasFeatured
        hasPhotosup = options.hasMorePhotos
        packBooster = options.hasBooster
        topList = options.hasBump

        eligibleToUrgentOption = options.eligibleToUrgent
        eligibleToBumpOption = options.eligibleToBump
        eligibleToPhotoSupOption = options.eligibleToMorePhotos
        eligibleToAluOption = options.eligibleToFeatured
    }
}

fun AdBuilder.extractStats(dashboardAdResponse: DashboardAdResponse) {
    dashboardAdResponse.dashboardAdResponseStats?.let { stats ->
        mailStat = stats.messagesCount ?: 0
        phoneStat = stats.callsCount ?: 0
        viewStat = stats.viewsCount ?: 0
        proRedirectionStat = stats.redirectsCount ?: 0
    }
}
