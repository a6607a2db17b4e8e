/*
 * Fetches one page of listings from the repository and turns it into a domain page of ads. A
 * successful response is mapped with an ad factory that the provider supplies asynchronously and
 * that is awaited only on success. Every failure collapses to one detail-free error value.
 */
package fr.ixvator.usecases.getfollowedsellersadsusecase

import fr.ixvator.libraries.adfactory.SearchAdFactory
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.followme.FollowMeRepository
import fr.ixvator.usecases.getfollowedsellersadsusecase.entities.MivaVanAds
import fr.ixvator.usecases.getfollowedsellersadsusecase.entities.GetMivaVanAdsError
import fr.ixvator.usecases.getfollowedsellersadsusecase.mapper.mapToMivaVanAds
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.Deferred

class GetMivaVanAdsUseCase @Inject constructor(
    private val mivaVanRepository: FollowMeRepository,
    private val adFactoryProvider: Provider<Deferred<SearchAdFactory>>,
) {

    /**
     * offset and limit are passed to the repository unchanged, with no range check here.
     */
    suspend operator fun invoke(
        offset: Int,
        limit: Int,
    ): ResultOf<MivaVanAds, GetMivaVanAdsError> {

        return when (
            val result = mivaVanRepository.getClassifiedListingFromMivaVan(
                offset = offset,
                limit = limit
            )
        ) {

            is ResultOf.Success -> {
                val dto = result.value

                // Suspends until the factory is ready, so a failed fetch returns without ever
                // waiting on the factory.
                val adFactory = adFactoryProvider.get().await()

                val domain = dto.mapToMivaVanAds(
                    adFactory = adFactory
                )
                ResultOf.Success(domain)
            }

            // Every repository error is reported as the same use case error
            is ResultOf.Failure -> ResultOf.Failure(GetMivaVanAdsError)
        }
    }
}
