/*
 * Converts a public ads payload into MivaVanAds, copying total, totalAll and maxPages unchanged
 * and building each ad through the given factory, keeping their order.
 */
package fr.ixvator.usecases.getfollowedsellersadsusecase.mapper

import fr.ixvator.libraries.adfactory.SearchAdFactory
import fr.ixvator.repositories.followme.entities.PublicAdsDto
import fr.ixvator.usecases.getfollowedsellersadsusecase.entities.MivaVanAds

fun PublicAdsDto.mapToMivaVanAds(
    adFactory: SearchAdFactory
): MivaVanAds = MivaVanAds(
    total = this.total,
    totalAll = this.totalAll,
    maxPages = this.maxPages,
    ads = this.ads.map { ad -> adFactory(ad) }
)
