/*
 * Immutable value for one ad in SyroMex's recommended list, holding its id, prices, subject and
 * images.
 */
package fr.ixvator.libraries.dalrotix.usecases.syromex.models

import fr.ixvator.repositories.commonmodels.search.response.Images

data class DravoVelAd(
    val listId: String,
    val prices: List<Int>,
    val subject: String,
    val images: Images,
)
