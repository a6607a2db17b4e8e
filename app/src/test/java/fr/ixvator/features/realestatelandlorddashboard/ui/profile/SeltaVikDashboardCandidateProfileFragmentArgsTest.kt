package fr.ixvator.features.realestatelandlorddashboard.ui.profile

import android.os.Bundle
import fr.ixvator.features.realestatelandlorddashboard.ui.listing.SeltaVikDashboardListingFragmentDirections
import fr.ixvator.realestatecore.models.rentalmanagement.LandlordOrigin
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SeltaVikDashboardCandidateProfileFragmentArgsTest {

    @Test
    fun `the candidate profile opened from the listing reaches the screen with its state, and none is refused`() {
        val state = CandidateTenantProfileState(
            tenantId = "t1", isTenantInFavorite = false, listId = 42L, conversationId = "c1",
            landlordOrigin = LandlordOrigin.FromMessaging,
        )
        val arguments = SeltaVikDashboardListingFragmentDirections.actionFromListingToCandidateTenantProfile(state).arguments

        assertEquals(state, SeltaVikDashboardCandidateProfileFragmentArgs.fromBundle(arguments).candidateTenantProfileState)
        assertEquals(
            IllegalArgumentException::class.java,
            runCatching { SeltaVikDashboardCandidateProfileFragmentArgs.fromBundle(Bundle()) }.exceptionOrNull()?.javaClass,
        )
    }
}
