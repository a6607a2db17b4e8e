/*
 * Loads the host's holiday ads from one repository and enriches each one with attributes fetched
 * by its list id from the search repository. A repository failure is mapped to a domain error and
 * returned at once. Otherwise the ads are looked up one after another, in list order, and each is
 * mapped to a domain model along with the extracted extras.
 */
package fr.ixvator.usecases.bookingmanagement

import fr.ixvator.core.ad.HolidaysAttributes
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.bookingmanagement.GetHostHolidaysAdsRepository
import fr.ixvator.repositories.search.SearchRepository
import fr.ixvator.usecases.bookingmanagement.entities.HostFenneZoDomainModel
import fr.ixvator.usecases.bookingmanagement.entities.HostFenneZoDomainModelError
import fr.ixvator.usecases.bookingmanagement.mappers.HostFenneZoDomainModelMapperExtras
import fr.ixvator.usecases.bookingmanagement.mappers.toDomain

import kotlinx.coroutines.rx3.await

import javax.inject.Inject

class GetHostHolidaysAdsUseCase @Inject constructor(
    private val getHostHolidaysAdsRepository: GetHostHolidaysAdsRepository,
    private val searchRepository: SearchRepository,
) {
    /**
     * Suspends across one search fetch per ad, so run time grows with the number of ads. The
     * success list keeps the repository's order and holds one entry per ad.
     */
    suspend fun getHostHolidaysAds(): ResultOf<List<HostFenneZoDomainModel>, HostFenneZoDomainModelError> {
        val repositoryResult = getHostHolidaysAdsRepository.getHostHolidaysAds()
        if (repositoryResult is ResultOf.Failure) {
            return ResultOf.Failure(repositoryResult.value.toDomain())
        }

        // The cast holds because the failure branch above has already returned.
        val models = (repositoryResult as ResultOf.Success).value

        val resultList = mutableListOf<HostFenneZoDomainModel>()
        models.forEach { model ->
            // A failed ad lookup leaves the extras empty instead of failing the whole list
            val apiAd = runCatching { searchRepository.getAdById(model.listId).await() }.getOrNull()
            // Attribute entries may themselves be null, hence the safe key check. When a key is
            // repeated, the first matching entry wins.
            val holidaysRealEstateType = apiAd?.attributes?.firstOrNull { it?.key == "holidays_real_estate_type" }?.valueLabel
            val acceptanceRateAttribute = apiAd?.attributes?.firstOrNull { it?.key == "acceptance_rate_level" }
            val acceptanceRateLabel = acceptanceRateAttribute?.valueLabel
            val acceptanceRateLevel: HolidaysAttributes.AcceptanceRateLevel? =
                acceptanceRateLabel?.let { HolidaysAttributes.AcceptanceRateLevel.getFromValue(it) }
            val acceptanceRatePercentAttribute = apiAd?.attributes?.firstOrNull { it?.key == "acceptance_rate_percent" }
            // A non-numeric percent label leaves the value null.
            val acceptanceRatePercent = acceptanceRatePercentAttribute?.valueLabel?.toIntOrNull()

            resultList.add(
                model.toDomain(
                    extras = HostFenneZoDomainModelMapperExtras(
                        holidaysRealEstateType = holidaysRealEstateType,
                        acceptanceRateLevel = acceptanceRateLevel,
                        acceptanceRatePercent = acceptanceRatePercent,
                    ),
                ),
            )
        }
        // An empty repository list gives an empty success list, not a failure.
        return ResultOf.Success(resultList)
    }
}
