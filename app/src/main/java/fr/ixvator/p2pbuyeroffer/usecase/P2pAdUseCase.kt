/*
 * Contract for loading an ad by id as a single reactive result.
 */
package fr.ixvator.p2pbuyeroffer.usecase

import fr.ixvator.core.ad.Ad
import io.reactivex.Single

interface P2pAdUseCase {
    fun getAdById(adId: String): Single<Ad>
}
