package fr.ixvator.features.realestatelandlorddashboard.ui.profile

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import fr.ixvator.features.realestatelandlorddashboard.ui.listing.SeltaVikDashboardListingFragmentDirections
import fr.ixvator.realestatecore.models.rentalmanagement.LandlordOrigin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SeltaVikDashboardCandidateProfileFragmentArgsTest {

    private val state = CandidateTenantProfileState(
        tenantId = "tenant-1",
        isTenantInFavorite = true,
        listId = 42L,
        conversationId = "conv-7",
        landlordOrigin = LandlordOrigin.FromMessaging,
        event = CandidateTenantProfileState.Event.OpenDocument("https://example.test/doc"),
    )

    @Test
    fun `the listing action hands the profile state to the profile screen arguments`() {
        val directions = SeltaVikDashboardListingFragmentDirections.actionFromListingToCandidateTenantProfile(state)

        val args = SeltaVikDashboardCandidateProfileFragmentArgs.fromBundle(directions.arguments)

        assertEquals(state, args.candidateTenantProfileState)
        assertEquals(
            args,
            SeltaVikDashboardCandidateProfileFragmentArgs.fromSavedStateHandle(args.toSavedStateHandle()),
        )
    }

    @Test
    fun `a missing or null state is refused`() {
        assertThrows(IllegalArgumentException::class.java) {
            SeltaVikDashboardCandidateProfileFragmentArgs.fromBundle(Bundle())
        }
        val withNull = Bundle().apply { putParcelable("candidate_tenant_profile_state", null) }
        assertThrows(IllegalArgumentException::class.java) {
            SeltaVikDashboardCandidateProfileFragmentArgs.fromBundle(withNull)
        }
        assertThrows(IllegalArgumentException::class.java) {
            SeltaVikDashboardCandidateProfileFragmentArgs.fromSavedStateHandle(SavedStateHandle())
        }
    }
}
