/*
 * Builds a DiscoveryRecommendation.Success for a category from the repository's recommendation
 * response, with both suspend and RxJava entry points. Each entry point loads the response first.
 * It then loads all categories and the legacy core regions and maps every non-null item with them.
 * A missing referrerType, referrerId or transactionId raises IllegalArgumentException. The suspend
 * overloads turn such errors into ResultOf.Failure, while the Rx overloads emit them as Single
 * errors.
 */
package fr.ixvator.usecases.recommendation

import android.content.Context

import dagger.hilt.android.qualifiers.ApplicationContext

import fr.ixvator.domains.category.CategoriesUseCase
import fr.ixvator.libraries.dispatchers.Dispatcher
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.recommendation.RecommendationRepository
import fr.ixvator.repositories.recommendation.entities.RecommendationResponse
import fr.ixvator.usecases.recommendation.entities.DiscoveryRecommendation
import fr.ixvator.usecases.recommendation.mapper.toCategoryRecommendation
import fr.ixvator.usecases.regiondept.GetRegionDeptUseCase

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.rx3.rxSingle

/**
 * The category and region loads of the suspend path are launched in the injected IO-qualified
 * scope rather than in the caller's coroutine.
 */
class GetRecommendationByCategoryUseCase @Inject constructor(
    @ApplicationContext private val context: Context,
    private val getRegionDeptUseCase: GetRegionDeptUseCase,
    private val repository: RecommendationRepository,
    private val categoriesUseCase: CategoriesUseCase,
    @Dispatcher(Dispatcher.Type.IO) private val coroutineScope: CoroutineScope,
) {

    /**
     * A null limit is passed to the repository unchanged.
     */
    suspend operator fun invoke(
        categoryId: String,
        transactionId: String,
        limit: Int? = null,
    ): ResultOf<DiscoveryRecommendation.Success, Exception> {
        // A repository Failure is already ResultOf<_, Exception>, so it is returned as is without
        // entering the try block.
        return when (val result = repository.loadRecommendationsByCategory(categoryId, transactionId, limit)) {
            is ResultOf.Success -> try {
                ResultOf.Success(getDiscoveryRecommendation(result.value))
            } catch (e: CancellationException) {
                // Rethrowing keeps cancellation cooperative; catching it below would turn a
                // cancelled coroutine into a Failure value.
                throw e
            } catch (e: Throwable) {
                // Any Throwable from mapping or the null checks is wrapped in an Exception, so the
                // result type stays ResultOf<_, Exception>. CancellationException is rethrown
                // above instead.
                ResultOf.Failure(Exception(e))
            }
            is ResultOf.Failure -> result
        }
    }

    /**
     * Same flow as the overload above, but categoryId may be null and no transaction id is sent to
     * the repository.
     */
    suspend operator fun invoke(
        categoryId: String?,
        limit: Int? = null,
    ): ResultOf<DiscoveryRecommendation.Success, Exception> {
        return when (val result = repository.loadRecommendationsByCategory(categoryId, limit)) {
            is ResultOf.Success -> try {
                ResultOf.Success(getDiscoveryRecommendation(result.value))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                // Wrapped for the same reason as in the overload above.
                ResultOf.Failure(Exception(e))
            }
            is ResultOf.Failure -> result
        }
    }

    /**
     * There is no try/catch here: anything thrown while building the result, including the null
     * checks, reaches subscribers through onError.
     */
    fun invokeRx(
        categoryId: String,
        transactionId: String,
        limit: Int?,
    ): Single<DiscoveryRecommendation.Success> {
        return repository.loadRecommendationsByCategoryRx(categoryId, transactionId, limit)
            .getDiscoveryRecommendationRx()
    }

    fun invokeRx(
        categoryId: String?,
        limit: Int?,
    ): Single<DiscoveryRecommendation.Success> {
        return repository.loadRecommendationsByCategoryRx(categoryId, limit)
            .getDiscoveryRecommendationRx()
    }

    /**
     * Shared by both suspend overloads; a throw here is turned into Failure by the caller.
     */
    private suspend fun getDiscoveryRecommendation(recommendations: RecommendationResponse): DiscoveryRecommendation.Success {
        // Load the categories in parallel with the regions
        val categories = coroutineScope.async { categoriesUseCase.all() }
        // Both loads start at once, before any item is mapped. If items is null or holds only
        // nulls, neither result is awaited.
        val regions = coroutineScope.async { getRegionDeptUseCase.getLegacyCoreRegions() }
        val items = recommendations.items
            ?.mapNotNull { recommendationItem ->
                if (recommendationItem == null) return@mapNotNull null
                // The first pass through here suspends until both loads finish; later items get
                // the stored values at once. For example, items [a, null, b] yields two mapped
                // entries.
                recommendationItem.toCategoryRecommendation(context, regions.await(), categories.await())
            }
            .orEmpty()
        // The fields are checked only after mapping, so with non-empty items a missing
        // referrerType surfaces after the category and region loads complete.
        return DiscoveryRecommendation.Success(
            referrerType = recommendations.referrerType
                ?: throw IllegalArgumentException("GetAllRecommendationsUseCase : referrerType not be null"),
            referrerId = recommendations.referrerId
                ?: throw IllegalArgumentException("GetAllRecommendationsUseCase : referrerId not be null"),
            transactionId = recommendations.transactionId
                ?: throw IllegalArgumentException("GetAllRecommendationsUseCase : transactionId not be null"),
            categoryRecommendations = items,
        )
    }

    /**
     * zip emits only once all three sources succeed, and the first error from any of them fails
     * the result; rxSingle bridges the suspend region load into a Single.
     */
    private fun Single<RecommendationResponse>.getDiscoveryRecommendationRx(): Single<DiscoveryRecommendation.Success> {
        return Single.zip(
            this,
            categoriesUseCase.allRx(),
            rxSingle { getRegionDeptUseCase.getLegacyCoreRegions() },
        ) { recommendations, categories, regions ->
            DiscoveryRecommendation.Success(
                categoryRecommendations = recommendations.items
                    ?.mapNotNull { recommendationItem ->
                        if (recommendationItem == null) return@mapNotNull null
                        // Null items are dropped, and a null items list gives an empty
                        // categoryRecommendations.
                        recommendationItem.toCategoryRecommendation(context, regions, categories)
                    }
                    .orEmpty(),
                referrerType = recommendations.referrerType
                    ?: throw IllegalArgumentException("GetAllRecommendationsUseCase : referrerType not be null"),
                referrerId = recommendations.referrerId
                    ?: throw IllegalArgumentException("GetAllRecommendationsUseCase : referrerId not be null"),
                transactionId = recommendations.transactionId
                    ?: throw IllegalArgumentException("GetAllRecommendationsUseCase : transactionId not be null"),
            )
        }
    }
}
