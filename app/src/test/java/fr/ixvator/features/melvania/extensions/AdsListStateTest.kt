/*
 * Checks that updating a many-ads list state with waiting-approval counts sets each matching ad's
 * count and moves ads with waiting bookings ahead of the rest.
 */
package fr.ixvator.features.melvania.extensions

import fr.ixvator.core.Price
import fr.ixvator.features.melvania.entities.AdsListState
import fr.ixvator.features.melvania.entities.HostFenneZoUiModel
import fr.ixvator.usecases.bookingmanagement.entities.HostBookingsWaitingApprovalDomainModel
import org.junit.Assert.assertEquals
import org.junit.Test

class AdsListStateTest {

    /**
     * Ad whose list id is also its title and product id suffix; its waiting count starts at zero.
     */
    private fun ad(listId: String) = HostFenneZoUiModel(
        hostUserId = "host", title = listId, description = null, realEstateType = null, categoryId = "10",
        city = null, address = null, zipCode = null, imageUrl = null, productId = "p$listId", listId = listId,
        basePrice = Price(1000), capacity = 2, depositPercent = 30, acceptanceRateLevel = null,
        acceptanceRatePercent = null, bookingsWaitingApprovalCount = 0, isBookable = true,
    )

    @Test
    fun `ads with bookings waiting approval get their count and come first`() {
        val state = AdsListState.ResultWithContent.ResultManyAds(listOf(ad("1"), ad("2")))

        // The single domain entry matches ad 2 by list id and carries a count of 3; ad 1 has no
        // entry and keeps 0.
        val updated = state.updateWithBookingsWaitingApproval(listOf(HostBookingsWaitingApprovalDomainModel("2", "t", 3)))

        assertEquals(listOf("2" to 3, "1" to 0), updated.ads.map { it.listId to it.bookingsWaitingApprovalCount })
    }
}
