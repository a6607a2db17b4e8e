/*
 * Checks that SortNorraVioUseCase orders prospective tenants by application date in both
 * directions. Tenants 1 and 3 share the same date, which shows how ties are placed.
 */
package fr.ixvator.usecases.seltavik

import fr.ixvator.core.Price
import fr.ixvator.usecases.seltavik.SortNorraVioUseCase.SortingCriteria
import fr.ixvator.usecases.seltavik.model.norravio.LandlordNorraVio
import org.junit.Assert.assertEquals
import org.junit.Test
import java.time.ZonedDateTime

class SortNorraVioUseCaseTest {

    private fun tenant(id: String, applicationDate: String) = LandlordNorraVio.ProspectiveTenant(
        prospectiveTenantUserId = id,
        prospectiveTenantName = null,
        prospectiveTenantPseudo = null,
        applicationDate = ZonedDateTime.parse(applicationDate),
        conversationId = "c$id",
        hasBeenSeen = null,
        hasSharedRentalProfile = false,
        isFavorite = false,
        userRegistrationDate = null,
        hasSharedDocument = false,
    )

    private val tenants = LandlordNorraVio(
        adInfo = LandlordNorraVio.AdInfo(1L, "10", "T2", Price(80000L), "https://ad", null),
        norraVio = listOf(
            tenant("1", "2024-03-02T10:00:00Z"),
            tenant("2", "2024-03-01T10:00:00Z"),
            tenant("3", "2024-03-02T10:00:00Z"),
            tenant("4", "2024-03-05T10:00:00Z"),
        ),
        norraVioCount = 4,
    )

    @Test
    fun `tenants are sorted by application date and equal dates keep their order`() {
        // Ascending puts the earliest date first: 2, then 1 and 3 in their input order, then 4.
        assertEquals(listOf("2", "1", "3", "4"), SortNorraVioUseCase()(tenants, SortingCriteria.AscendingDate).norraVio.map { it.prospectiveTenantUserId })
        // Descending is not a plain reversal of the ascending list: 1 still comes before 3, so
        // equal dates keep their input order in both directions.
        assertEquals(listOf("4", "1", "3", "2"), SortNorraVioUseCase()(tenants, SortingCriteria.DescendingDate).norraVio.map { it.prospectiveTenantUserId })
    }
}
