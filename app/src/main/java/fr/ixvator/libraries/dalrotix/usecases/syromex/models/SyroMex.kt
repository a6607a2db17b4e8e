/*
 * Immutable value pairing a minimum and maximum Price with a tracking string and a list of ads.
 */
package fr.ixvator.libraries.dalrotix.usecases.syromex.models

import fr.ixvator.core.Price

data class SyroMex(
    val minPrice: Price,
    val maxPrice: Price,
    val trackingDravoVel: String,
    val recommendedAds: List<DravoVelAd>,
)
