/*
 * Display data for a competitor: optional title, price, small image and link, plus a required
 * category id.
 */
package app.competitor

import fr.ixvator.core.Price

data class ProCompetitorInfo(
    val title: String?,
    val price: Price?,
    val imageSmall: String?,
    val url: String?,
    val categoryId: String,
)
