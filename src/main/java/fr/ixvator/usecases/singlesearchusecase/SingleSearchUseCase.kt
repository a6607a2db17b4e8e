/*
 * Runs one ad search. It builds a request from the model with the caller's limit, awaits the
 * repository's Rx result, and converts each returned API ad through a SearchAdFactory. The factory
 * is built once per instance on the default-dispatcher scope, and that build starts at
 * construction. Every call awaits the same deferred factory. Any failure other than cancellation
 * becomes a Failure carrying the shared AdsException.
 */
package fr.ixvator.usecases.singlesearchusecase

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.domains.category.CategoriesUseCase
import fr.ixvator.libraries.adfactory.SearchAdFactory
import fr.ixvator.libraries.dispatchers.Dispatcher
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.search.SearchRepository
import fr.ixvator.search.SearchRequestUtils
import fr.ixvator.usecases.regiondept.GetRegionDeptUseCase
import fr.ixvator.usecases.singlesearchusecase.entities.AdsException
import fr.ixvator.usecases.singlesearchusecase.entities.AdsResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.rx3.await
import java.util.concurrent.CancellationException
import javax.inject.Inject

class SingleSearchUseCase @Inject constructor(
    private val searchRepository: SearchRepository,
    @ApplicationContext context: Context,
    getRegionDeptUseCase: GetRegionDeptUseCase,
    categoriesUseCase: CategoriesUseCase,
    @Dispatcher(type = Dispatcher.Type.Default) private val defaultScope: CoroutineScope
) {

    /**
     * This starts eagerly at construction, and later calls reuse the finished factory instead of
     * reloading regions and categories.
     */
    private val adFactory = defaultScope.async {
        SearchAdFactory(
            context,
            getRegionDeptUseCase.getLegacyCoreRegions(),
            categoriesUseCase.all()
        )
    }

    suspend operator fun invoke(searchRequestModel: SearchRequestModel, limit: Int): ResultOf<AdsResult, AdsException> {
        val request = SearchRequestUtils.buildSearchRequest(searchRequestModel)
        request.limit = limit
        return try {
            val result = searchRepository.search(request).await()
            // A null ad list gives a Success with zero ads, not a Failure.
            val apiAds = result.apiAds ?: emptyList()
            val adFactory = adFactory.await()
            val ads = apiAds.map { ad -> adFactory(ad) }
            ResultOf.Success(AdsResult(ads))
        } catch (e: CancellationException) {
            // Cancellation must keep propagating to the caller's coroutine
            throw e
        } catch (e: Throwable) {
            // The error detail is dropped here, so callers only ever see the shared AdsException.
            ResultOf.Failure(AdsException)
        }
    }
}
