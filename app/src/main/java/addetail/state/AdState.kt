/*
 * Holds an ad's id, title, optional price, thumbnail and city.
 */
package addetail.state

import fr.ixvator.core.Price

data class AdState(
    val id: String?,
    val title: String,
    val price: Price?,
    val thumbnail: String?,
    val city: String?,
)
