/*
 * Checks FilterNorraVioUseCase on a landlord's list of three prospective tenants that differ in
 * read state, shared rental profile and favorite flag. When filters are given together, a tenant
 * is kept only if all of them hold. The kept tenants stay in their input order.
 */
package fr.ixvator.usecases.seltavik

import fr.ixvator.core.Price
import fr.ixvator.usecases.seltavik.FilterNorraVioUseCase.ProspectiveTenantFilter
import fr.ixvator.usecases.seltavik.model.norravio.LandlordNorraVio
import org.junit.Assert.assertEquals
import org.junit.Test
import java.time.ZonedDateTime

class FilterNorraVioUseCaseTest {

    private fun tenant(id: String, seen: Boolean?, rentalProfile: Boolean, favorite: Boolean) =
        LandlordNorraVio.ProspectiveTenant(
            prospectiveTenantUserId = id,
            prospectiveTenantName = null,
            prospectiveTenantPseudo = null,
            applicationDate = ZonedDateTime.parse("2024-03-01T10:00:00+01:00"),
            conversationId = "c$id",
            hasBeenSeen = seen,
            hasSharedRentalProfile = rentalProfile,
            isFavorite = favorite,
            userRegistrationDate = null,
            hasSharedDocument = false,
        )

    private val tenants = LandlordNorraVio(
        adInfo = LandlordNorraVio.AdInfo(1L, "10", "T2", Price(80000L), "https://ad", null),
        norraVio = listOf(
            tenant("1", seen = true, rentalProfile = true, favorite = true),
            tenant("2", seen = null, rentalProfile = true, favorite = true),
            tenant("3", seen = false, rentalProfile = false, favorite = true),
        ),
        norraVioCount = 3,
    )

    @Test
    fun `filters combine and an unknown read state counts as unread`() {
        // Favorite with Unread keeps 2 and 3, since null counts as unread. Unread with
        // HasRentalProfile keeps only 2, because 3 has no rental profile.
        val filtered = FilterNorraVioUseCase()(tenants, listOf(ProspectiveTenantFilter.Favorite, ProspectiveTenantFilter.Unread))
        val withProfile = FilterNorraVioUseCase()(tenants, listOf(ProspectiveTenantFilter.Unread, ProspectiveTenantFilter.HasRentalProfile))

        assertEquals(listOf("2", "3"), filtered.norraVio.map { it.prospectiveTenantUserId })
        assertEquals(listOf("2"), withProfile.norraVio.map { it.prospectiveTenantUserId })
        // The count stays at 3 after filtering, so norraVioCount carries the input's count rather
        // than the size of the filtered list.
        assertEquals(3, filtered.norraVioCount)
    }
}
