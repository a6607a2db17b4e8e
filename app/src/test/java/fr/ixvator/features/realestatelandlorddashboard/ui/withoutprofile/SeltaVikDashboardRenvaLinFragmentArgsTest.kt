package fr.ixvator.features.realestatelandlorddashboard.ui.withoutprofile

import android.os.Bundle
import fr.ixvator.features.realestatelandlorddashboard.R
import fr.ixvator.features.realestatelandlorddashboard.ui.listing.SeltaVikDashboardListingFragmentDirections
import fr.ixvator.realestatecore.models.rentalmanagement.LandlordOrigin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SeltaVikDashboardRenvaLinFragmentArgsTest {

    @Test
    fun `the listing action hands the candidate without profile to its screen and a missing one is refused`() {
        val state = CandidateWithoutTenantProfileState(
            tenantId = "tenant-2",
            tenantAvatarUrl = null,
            tenantName = "Camille",
            tenantPseudo = "cam",
            memberSince = "2019",
            isTenantInFavorite = false,
            listId = 7L,
            conversationId = "conv-9",
            landlordOrigin = LandlordOrigin.FromMyAds,
        )
        val directions = SeltaVikDashboardListingFragmentDirections.actionFromListingToCandidateWithoutTenantProfile(state)

        val args = SeltaVikDashboardRenvaLinFragmentArgs.fromBundle(directions.arguments)

        assertEquals(R.id.action_from_listing_to_candidate_without_tenant_profile, directions.actionId)
        assertEquals(state, args.candidateWithoutTenantProfileState)
        assertEquals(args, SeltaVikDashboardRenvaLinFragmentArgs.fromSavedStateHandle(args.toSavedStateHandle()))
        assertThrows(IllegalArgumentException::class.java) {
            SeltaVikDashboardRenvaLinFragmentArgs.fromBundle(Bundle())
        }
    }
}
