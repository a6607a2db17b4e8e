package fr.ixvator.repositories.p2pcategories.remote

import fr.ixvator.common.configurations.Configuration
import fr.ixvator.repositories.p2pcategories.P2PCategoriesApiService

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class P2PEligibleCategoriesRemoteSourceImpl @Inject constructor(
        private val configuration: Configuration,
        private val apiService: P2PCategoriesApiService
) : P2PEligibleCategoriesRemoteSource {

    override fun getBuyerOfferEligibleCategories(): Single<List<String>> {
        // Nulls are removed first so the blank check never sees null. Blank entries are dropped
        // wherever they appear: ["", " ", "a", ""] becomes ["a"]. The request is subscribed on
        // the IO scheduler, so callers need not pick one.
        return apiService.getBuyerOfferEligibleCategories(configuration.apiKeyValue)
                .subscribeOn(Schedulers.io())
                .map { categories -> categories.filterNotNull() }
                .map { categories -> categories.filterNot { it.isBlank() } }
    }

    /**
     * Same cleanup as the buyer list: nulls are removed, then all blank entries are dropped.
     */
    override fun getSellerPromiseEligibleCategories(): Single<List<String>> {
        return apiService.getSellerPromiseEligibleCategories(configuration.apiKeyValue)
                .subscribeOn(Schedulers.io())
                .map { categories -> categories.filterNotNull() }
                .map { categories -> categories.filterNot { it.isBlank() } }
    }
}
