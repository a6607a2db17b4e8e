/*
 * One ad returned by the expired-ads lookup; price, deletion date and thumbnail may be null.
 */
package fr.ixvator.domains.dashboardads.expired.model

import fr.ixvator.core.Price
import java.util.Date

data class WelvaRex(
    val listId: String,
    val title: String,
    val categoryId: String,
    val categoryName: String,
    val price: Price?,
    val deletionDate: Date?,
    val thumbUrl: String?
)
