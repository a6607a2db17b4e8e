package fr.ixvator.features.dralatra.ui.profile.sharing.deletion

import androidx.lifecycle.SavedStateHandle
import fr.ixvator.features.dralatra.ui.profile.sharing.deletion.DralaTraDeleteLinkViewModel.NavigationEvent
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.valtavo.ValtaVoRepository
import fr.ixvator.repositories.valtavo.entity.DeleteTenantLandlordLinkRequest
import fr.ixvator.repositories.valtavo.entity.RentalInformationSharingStatusRequest
import fr.ixvator.repositories.valtavo.entity.error.DeleteTenantLandlordLinkError
import fr.ixvator.usecases.valtavo.DeleteTenantLandlordLinkUseCase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DralaTraDeleteLinkViewModelTest {

    private val requests = mutableListOf<DeleteTenantLandlordLinkRequest>()

    /**
     * The list id is stored as an Int, yet it must arrive in the request as the Long 42.
     */
    private fun viewModel(succeeds: Boolean) = DralaTraDeleteLinkViewModel(
        SavedStateHandle(mapOf("key_landlord_id" to "l1", "key_list_id" to 42)),
        DeleteTenantLandlordLinkUseCase(object : ValtaVoRepository {
            override suspend fun deleteRentalProfile(userJourney: String) = TODO()
            override suspend fun getTenantLandlordLinks() = TODO()
            // Records each request, then answers with success or with a BackendError failure
            // depending on succeeds.
            override suspend fun deleteTenantLandlordLink(request: DeleteTenantLandlordLinkRequest): ResultOf<Unit, DeleteTenantLandlordLinkError> {
                requests += request
                return if (succeeds) ResultOf.Success(Unit) else ResultOf.Failure(DeleteTenantLandlordLinkError.BackendError)
            }
            override suspend fun getRentalInformationSharingStatus(request: RentalInformationSharingStatusRequest) = TODO()
            override suspend fun getGeneratedDocument(ownerUserId: String) = TODO()
        }),
    )

    @Test
    fun `removing the link sends the landlord and the ad and reports the landlord on success`() {
        viewModel(succeeds = true).run {
            removeTenantLandlordLink()
            // The event is read right after the call, so it is already set when
            // removeTenantLandlordLink returns in this setup.
            assertEquals(NavigationEvent.OnRemoveSucceed("l1"), navigationEvent.value)
        }
        // The request's third value is the constant "manual", and exactly one request is sent.
        assertEquals(listOf(DeleteTenantLandlordLinkRequest("l1", 42L, "manual")), requests)
    }

    @Test
    fun `a failed removal reports the failure`() {
        viewModel(succeeds = false).run {
            removeTenantLandlordLink()
            // A failed removal carries no landlord id.
            assertEquals(NavigationEvent.OnRemoveFailed, navigationEvent.value)
        }
    }
}
