/*
 * Builds a discovery recommendation by zipping the repository's recommendation response with the
 * category list and the legacy region list, then mapping each item with those lists and the
 * application context. A result is emitted only when all three sources succeed; an error from any
 * source ends the Single with an error. Whether the widget may show is decided separately.
 */
package fr.ixvator.usecases.recommendation

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import fr.ixvator.brandconfig.BrandConfigurationDefaults
import fr.ixvator.config.entity.RecommendationFeatureFlags
import fr.ixvator.config.entity.RecommendationRemoteFeatureFlags
import fr.ixvator.core.references.Region
import fr.ixvator.core.search.Category
import fr.ixvator.coreinjection.qualifier.IsUserLoggedIn
import fr.ixvator.domains.category.CategoriesUseCase
import fr.ixvator.repositories.recommendation.RecommendationRepository
import fr.ixvator.repositories.recommendation.entities.RecommendationResponse
import fr.ixvator.usecases.recommendation.entities.DiscoveryRecommendation
import fr.ixvator.usecases.recommendation.mapper.toCategoryRecommendation
import fr.ixvator.usecases.regiondept.GetRegionDeptUseCase
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.rx3.rxSingle

class GetAllRecommendationsUseCase @Inject constructor(
    @ApplicationContext private val context: Context,
    private val getRegionDeptUseCase: GetRegionDeptUseCase,
    private val repository: RecommendationRepository,
    private val categoriesUseCase: CategoriesUseCase,
    private val brandConfiguration: BrandConfigurationDefaults,
    @IsUserLoggedIn private val isUserLoggedIn: Provider<Boolean>,
) {

    /**
     * Each call builds a new Single, and nothing runs until it is subscribed. A null referrer or
     * transaction field makes requireNotNull throw IllegalArgumentException, which zip turns into
     * an error.
     */
    operator fun invoke(): Single<DiscoveryRecommendation.Success> {
        return Single.zip(
            repository.loadRecommendations(),
            categoriesUseCase.allRx(),
            rxSingle { getRegionDeptUseCase.getLegacyCoreRegions() },
        ) { recommendations: RecommendationResponse,
            categories: List<Category>,
            regions: List<Region>,
            ->

            // Recommendations are mapped before the referrer fields are validated
            DiscoveryRecommendation.Success(
                categoryRecommendations = recommendations.items?.mapNotNull {
                    // Null items, and items the mapper returns null for, are dropped, and a null
                    // list becomes empty: items [a, null, b] with b unmappable give [a].
                    it?.toCategoryRecommendation(
                        context = context,
                        regions = regions,
                        categories = categories,
                    )
                }.orEmpty(),
                referrerType = requireNotNull(recommendations.referrerType) {
                    "GetAllRecommendationsUseCase : referrerType not be null"
                },
                referrerId = requireNotNull(recommendations.referrerId) {
                    "GetAllRecommendationsUseCase : referrerId not be null"
                },
                transactionId = requireNotNull(recommendations.transactionId) {
                    "GetAllRecommendationsUseCase : transactionId not be null"
                },
            )
        }
    }

    fun isWidgetEnabled(): Boolean {
        // Either the brand setting or the Compose flag must hold, plus the remote model flag and a
        // logged-in user. Login is read from the provider on each call, and only if the flags
        // pass.
        return (brandConfiguration.canUseOldRecoCarousels ||
            RecommendationFeatureFlags.RecoListingsInCompose.isEnabled) &&
            RecommendationRemoteFeatureFlags.IsRecoModelReady.isEnabled &&
            isUserLoggedIn.get()
    }
}
