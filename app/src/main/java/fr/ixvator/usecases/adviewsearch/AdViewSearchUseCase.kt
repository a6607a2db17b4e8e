/*
 * Declares a coroutine contract for an ad view's search. search and refresh return a ResultOf
 * holding a Long or a Throwable, while the ads and the seen-ads listing are published as
 * SharedFlows for observers.
 */
package fr.ixvator.usecases.adviewsearch

import fr.ixvator.core.ad.Ad
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.usecases.searchlisting.model.SeenAdsListing
import kotlinx.coroutines.flow.SharedFlow

interface AdViewSearchUseCase {

    suspend fun search(): ResultOf<Long, Throwable>

    suspend fun refresh(): ResultOf<Long, Throwable>
    fun isDataPresent(): Boolean

    fun onItemAtPosition(position: Int)

    fun getAds(): SharedFlow<List<Ad>>

    fun getSeenAdsListing(): SharedFlow<SeenAdsListing>

    companion object {

        const val THRESHOLD = 10
    }
}
