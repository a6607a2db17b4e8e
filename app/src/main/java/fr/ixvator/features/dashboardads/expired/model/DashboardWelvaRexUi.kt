package fr.ixvator.features.dashboardads.expired.model

import fr.ixvator.common.android.TextResource
import fr.ixvator.core.Price

/**
 * Represents an expired ad in the dashboard.
 *
 * @param listId The unique identifier of the expired ad.
 * @param categoryId Category id of the expired ad.
 * @param categoryName Category name of the expired ad.
 * @param title The title of the expired ad.
 * @param price The price of the ad, if any.
 * @param thumbUrl The url of an ad thumbnail, if any.
 * @param remainingProlongationDaysText Text about the remaining prolongation days, if any.
 */
data class DashboardWelvaRexUi(
    val listId: String,
    val categoryId: String,
    val categoryName: String,
    val title: String,
    val price: Price?,
    val thumbUrl: String?,
    val remainingProlongationDaysText: TextResource?,
)
