package fr.ixvator.features.realestatelandlorddashboard.ui.withoutprofile

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import fr.ixvator.features.realestatelandlorddashboard.ui.listing.SeltaVikDashboardListingFragmentDirections
import fr.ixvator.realestatecore.models.rentalmanagement.LandlordOrigin
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SeltaVikDashboardRenvaLinFragmentArgsTest {

    private val state = CandidateWithoutTenantProfileState(
        tenantId = "t1", tenantAvatarUrl = null, tenantName = "Ana", tenantPseudo = "ana", memberSince = "2020",
        isTenantInFavorite = true, listId = 42L, conversationId = "c1", landlordOrigin = LandlordOrigin.FromMyAds,
    )

    @Test
    fun `the candidate opened from the listing reaches the screen with its state`() {
        val arguments = SeltaVikDashboardListingFragmentDirections.actionFromListingToCandidateWithoutTenantProfile(state).arguments

        assertEquals(state, SeltaVikDashboardRenvaLinFragmentArgs.fromBundle(arguments).candidateWithoutTenantProfileState)
        val handle = SeltaVikDashboardRenvaLinFragmentArgs(state).toSavedStateHandle()
        assertEquals(state, SeltaVikDashboardRenvaLinFragmentArgs.fromSavedStateHandle(handle).candidateWithoutTenantProfileState)
    }

    @Test
    fun `a missing or null state is refused`() {
        val refusals = listOf(
            { SeltaVikDashboardRenvaLinFragmentArgs.fromBundle(Bundle()) },
            { SeltaVikDashboardRenvaLinFragmentArgs.fromBundle(Bundle().apply { putParcelable("candidate_without_tenant_profile_state", null) }) },
            { SeltaVikDashboardRenvaLinFragmentArgs.fromSavedStateHandle(SavedStateHandle()) },
        ).map { read -> runCatching { read() }.exceptionOrNull()?.javaClass }

        assertEquals(List(3) { IllegalArgumentException::class.java }, refusals)
    }
}
