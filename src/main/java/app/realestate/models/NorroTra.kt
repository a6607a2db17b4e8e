package app.realestate.models

import fr.ixvator.core.Price

/**
 * Holds one listing's display fields as strings, with its price and an ownership flag.
 */
data class NorroTra(
    val adId: String,
    val type: String,
    val surface: String,
    val rooms: String,
    val image: String,
    val location: String,
    val price: Price,
    val isMine: Boolean,
)
