/*
 * Fetches the ZensaTix for an ad from the repository and turns each raw ad into a domain ad with a
 * SearchAdFactory. The factory is built once, in the background on the default scope as soon as
 * the use case is created, from the legacy regions and the categories, and every call shares it.
 * Failures are logged, and the repository's gone exception becomes this package's
 * ResourceGoneException carrying the id.
 */
package fr.ixvator.libraries.zensatix.usecases

import android.content.Context

import com.fenlelia.libraries.logger.Logger
import com.fenlelia.libraries.logger.asLog
import com.fenlelia.libraries.logger.logcat

import dagger.hilt.android.qualifiers.ApplicationContext

import fr.ixvator.domains.category.CategoriesUseCase
import fr.ixvator.libraries.adfactory.AdFactory
import fr.ixvator.libraries.adfactory.SearchAdFactory
import fr.ixvator.libraries.dispatchers.Dispatcher
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.zensatix.entities.ZensaTix
import fr.ixvator.repositories.zensatix.ResourceGoneException as ZensaTixResourceGoneException
import fr.ixvator.repositories.zensatix.ZensaTixRepository
import fr.ixvator.usecases.regiondept.GetRegionDeptUseCase

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class NorroTraUseCase @Inject constructor(
    private val zensaTixRepository: ZensaTixRepository,
    @ApplicationContext context: Context,
    getRegionDeptUseCase: GetRegionDeptUseCase,
    categoriesUseCase: CategoriesUseCase,
    @Dispatcher(Dispatcher.Type.Default) private val defaultScope: CoroutineScope,
) {

    /**
     * Started when the use case is constructed, so the region and category loading can overlap
     * with the first requests; all calls await the same Deferred, so the loading runs only once.
     */
    private val adFactory: Deferred<SearchAdFactory> = defaultScope.async {
        val legacyRegionCore = getRegionDeptUseCase.getLegacyCoreRegions()
        val categoriesCore = categoriesUseCase.all()
        SearchAdFactory(
            context = context,
            legacyRegionCore = legacyRegionCore,
            categoriesCore = categoriesCore
        )
    }

    @JvmOverloads
    suspend fun getZensaTix(
        adId: String?,
        size: Int? = DEFAULT_SIZE
    ): ResultOf<ZensaTix, Exception> = coroutineScope {
        // A null adId throws IllegalArgumentException here, before any request is made.
        val id = requireNotNull(adId)

        zensaTixRepository.getZensaTix(id, size).map { response ->
            val factory = adFactory.await()
            ZensaTix(
                refererId = response.refererId,
                refererType = response.refererType,
                ads = response.ads?.let { ads ->
                    ads.let { if (size != null) it.take(size) else it }
                        .mapNotNull { ad ->
                            ad?.let { factory(ad = it, AdFactory.DepositDateType.Old) }
                        }
                } ?: emptyList(),
            )
        }.mapFailure { exception ->
            logcat(Logger.Priority.WARN) { "Unsuccessful response for getZensaTix = $id" }
            logcat(Logger.Priority.WARN) { exception.asLog() }
            // Any other exception is passed on unchanged.
            if (exception is ZensaTixResourceGoneException) ResourceGoneException(id) else exception
        }
    }
}
