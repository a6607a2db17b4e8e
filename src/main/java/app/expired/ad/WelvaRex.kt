/*
 * Groups a list id, title and category with an optional price, deletion date and thumbnail URL.
 */
package app.expired.ad

import java.util.Date
import fr.ixvator.core.Price

data class WelvaRex(
    val listId: String,
    val title: String,
    val categoryId: String,
    val categoryName: String,
    val price: Price?,
    val deletionDate: Date?,
    val thumbUrl: String?
)
