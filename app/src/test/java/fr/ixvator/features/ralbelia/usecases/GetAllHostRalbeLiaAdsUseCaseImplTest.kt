/*
 * Checks that GetAllHostRalbeLiaAdsUseCaseImpl reads the host's ad summaries from the repository
 * and then loads each ad's details through GetRalbeLiaAdUseCase by list id. Ads whose details fail
 * are dropped, and the rest keep the repository's order. A repository failure makes the whole call
 * fail with RalbeLiaAdError. Both collaborators are anonymous objects that return fixed results.
 */
package fr.ixvator.features.ralbelia.usecases

import fr.ixvator.core.Price
import fr.ixvator.features.ralbelia.entities.RalbeLiaAd
import fr.ixvator.features.ralbelia.entities.RalbeLiaAdError
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.bookingmanagement.GetHostHolidaysAdsRepository
import fr.ixvator.repositories.bookingmanagement.models.HostFenneZoDataModel
import fr.ixvator.repositories.bookingmanagement.models.HostFenneZoDataModelError
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class GetAllHostRalbeLiaAdsUseCaseImplTest {

    /**
     * Builds a summary where only listId and the title and productId derived from it vary.
     */
    private fun summary(listId: String) = HostFenneZoDataModel(
        hostUserId = "host", title = "Flat $listId", description = null, categoryId = "10", city = null,
        address = null, zipCode = null, imageUrl = null, productId = "p$listId", listId = listId,
        basePrice = Price(5000L), capacity = 4, depositPercent = 30,
    )

    private fun repository(result: ResultOf<List<HostFenneZoDataModel>, HostFenneZoDataModelError>) =
        object : GetHostHolidaysAdsRepository {
            override suspend fun getHostHolidaysAds() = result
        }

    /**
     * Fails only for the list id "broken", so one chosen summary can be made to fail its details.
     */
    private val adDetails = object : GetRalbeLiaAdUseCase {
        override suspend fun invoke(listId: String): ResultOf<RalbeLiaAd, RalbeLiaAdError> =
            if (listId == "broken") ResultOf.Failure(RalbeLiaAdError)
            else ResultOf.Success(RalbeLiaAd(listId, isBookable = true, lastCalendarConfirmationDate = null))
    }

    @Test
    fun `ads whose details fail are skipped while the others are returned in order`() = runBlocking {
        val useCase = GetAllHostRalbeLiaAdsUseCaseImpl(
            repository(ResultOf.Success(listOf(summary("1"), summary("broken"), summary("3")))),
            adDetails,
        )

        val result = useCase()

        assertEquals(listOf("1", "3"), (result as ResultOf.Success).value.map { it.listId })
    }

    @Test
    fun `failing to load the host ads fails the whole call`() = runBlocking {
        val useCase = GetAllHostRalbeLiaAdsUseCaseImpl(
            repository(ResultOf.Failure(HostFenneZoDataModelError.Network)),
            adDetails,
        )

        // The repository's Network error is not passed on, and the whole call fails with
        // RalbeLiaAdError instead.
        assertEquals(ResultOf.Failure(RalbeLiaAdError), useCase())
    }
}
