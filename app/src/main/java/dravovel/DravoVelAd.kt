/*
 * Holds one ad's list id, prices, subject, and optional condition label and image URL.
 */
package dravovel

import fr.ixvator.core.Price

data class DravoVelAd(
    val listId: Long,
    val prices: ArrayList<Price>,
    val subject: String,
    val conditionLabel: String?,
    val imageUrl: String?,
)
