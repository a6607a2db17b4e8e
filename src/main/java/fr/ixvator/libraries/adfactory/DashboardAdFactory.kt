/*
 * Builds an Ad from a dashboard ad response: the inherited builder starts from the response, then
 * the price, option, stats and expiration-date extension functions fill in its fields before
 * build.
 */
package fr.ixvator.libraries.adfactory

import android.content.Context
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.references.Region
import fr.ixvator.core.search.Category
import fr.ixvator.repositories.dashboardads.models.DashboardAdResponse

class DashboardAdFactory(
    private val context: Context,
    regions: List<Region>,
    categories: List<Category>,
) : AdFactory(
    regions = regions,
    categories = categories,
) {
    operator fun invoke(dashboardAdResponse: DashboardAdResponse): Ad = builder(dashboardAdResponse)
        .apply {
            extractPrice(dashboardAdResponse)
            extractOptions(dashboardAdResponse)
            extractStats(dashboardAdResponse)
            // Only this step uses the context, to load the plural string for the remaining days.
            extractExpirationDate(context, dashboardAdResponse)
        }
        .build()
}
