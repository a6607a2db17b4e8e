/*
 * Declares the RxJava contract for ad-view search keyed by AdSource. Its methods read the results
 * already held, observe their updates, tell whether a source is paginated, and start loading the
 * next page, which may hand back a Disposable or null.
 */
package fr.ixvator.usecases.adviewsearch

import fr.ixvator.core.ad.AdSource
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.search.model.LegacySearchResults
import fr.ixvator.search.model.Results
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable

interface AdViewLegacySearchUseCase {

    fun getSearchResults(
        source: AdSource,
        requestId: Long?
    ): LegacySearchResults?

    fun listenTo(
        source: AdSource,
        requestId: Long?
    ): Observable<Results>?

    fun isSourcePaginated(
        source: AdSource
    ): Boolean

    fun searchNextIndex(
        source: AdSource,
        searchRequestModel: SearchRequestModel,
        requestId: Long?
    ): Disposable?

    companion object {

        const val THRESHOLD = 10
    }
}
