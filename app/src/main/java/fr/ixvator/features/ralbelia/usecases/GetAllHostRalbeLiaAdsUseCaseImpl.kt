/*
 * Builds the host's list of holiday ads: it fetches ad summaries from the host repository, then
 * loads each ad's details through GetRalbeLiaAdUseCase by listId, one after another.
 */
package fr.ixvator.features.ralbelia.usecases

import fr.ixvator.features.ralbelia.entities.RalbeLiaAd
import fr.ixvator.features.ralbelia.entities.RalbeLiaAdError
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.resultof.successOrNull
import fr.ixvator.repositories.bookingmanagement.GetHostHolidaysAdsRepository
import javax.inject.Inject

internal class GetAllHostRalbeLiaAdsUseCaseImpl @Inject constructor(
    private val getHostHolidaysAdsRepository: GetHostHolidaysAdsRepository,
    private val getRalbeLiaAdUseCase: GetRalbeLiaAdUseCase,
) : GetAllHostRalbeLiaAdsUseCase {

    override suspend fun invoke(): ResultOf<List<RalbeLiaAd>, RalbeLiaAdError> {
        // Only a failed summaries call fails the whole result, and the repository's own error is
        // dropped in favour of RalbeLiaAdError.
        val adSummaries = when (val hostAds = getHostHolidaysAdsRepository.getHostHolidaysAds()) {
            is ResultOf.Success -> hostAds.value
            is ResultOf.Failure -> return ResultOf.Failure(RalbeLiaAdError)
        }

        // Ads whose details fail to load are skipped
        val holidaysAds = adSummaries.mapNotNull { ad ->
            getRalbeLiaAdUseCase(ad.listId).successOrNull()
        }

        // This is always a success once the summaries load. For example, three summaries with two
        // failed detail loads give a one-element list, and zero summaries give an empty list.
        return ResultOf.Success(holidaysAds)
    }
}
