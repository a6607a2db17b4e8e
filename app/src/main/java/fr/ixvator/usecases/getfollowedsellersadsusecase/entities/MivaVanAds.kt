/*
 * Page of ads with its counts, where only ads is required and each count defaults to zero.
 */
package fr.ixvator.usecases.getfollowedsellersadsusecase.entities

import fr.ixvator.core.ad.Ad

data class MivaVanAds(
    val total: Int = 0,
    val totalAll: Int = 0,
    val maxPages: Int = 0,
    val ads: List<Ad>,
)
