/*
 * Implements P2pAdUseCase by fetching an ad through the search repository and building an Ad with
 * AdFactory. AdFactory is given the context and reference repository. The build runs inside map,
 * so it happens only after a successful fetch.
 */
package fr.ixvator.feature.p2p.usecases

import android.content.Context

import fr.ixvator.core.ad.Ad
import fr.ixvator.p2pbuyeroffer.usecase.P2pAdUseCase
import fr.ixvator.repositories.references.ReferenceRepository
import fr.ixvator.repositories.search.AdFactory
import fr.ixvator.repositories.search.SearchRepository

import io.reactivex.Single

import javax.inject.Inject

class P2pAdUseCaseImpl @Inject constructor(
        private val context: Context,
        private val searchRepository: SearchRepository,
        private val referenceRepository: ReferenceRepository
) : P2pAdUseCase {

    override fun getAdById(adId: String): Single<Ad> {
        return searchRepository.getAdById(adId).map {
            AdFactory.from(context, referenceRepository, it)
        }
    }
}
