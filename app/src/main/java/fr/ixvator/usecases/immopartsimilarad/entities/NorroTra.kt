/*
 * Holds the display data of one ad, with surface, rooms and location kept as text and the price as
 * a Price.
 */
package fr.ixvator.usecases.immopartsimilarad.entities

import fr.ixvator.core.Price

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
