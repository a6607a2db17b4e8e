/*
 * Checks how the repository maps errors, using a hand-written service in place of Retrofit.
 * Successful calls pass their value through. An IOException from any call becomes the Network
 * failure, and any other throwable becomes Default.
 */
package fr.ixvator.features.drasanix.repository

import com.fenlelia.drasanix.exceptions.ModifyAddressException
import fr.ixvator.features.drasanix.entities.GetReturnAddressResponse
import fr.ixvator.features.drasanix.entities.ValidateAddressModificationRequest
import fr.ixvator.libraries.resultof.ResultOf
import java.io.IOException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Response

class DrasaNixRepositoryImplTest {

    /**
     * With no failure, every call succeeds with fixed data; with a failure, every call throws it.
     * One instance therefore tests one outcome across all three endpoints.
     */
    private fun repository(failure: Throwable? = null) = DrasaNixRepositoryImpl(object : DrasaNixApiService {
        override suspend fun getReturnAddress(): Response<GetReturnAddressResponse> =
            failure?.let { throw it } ?: Response.success(GetReturnAddressResponse("1 rue de la Paix"))
        override suspend fun transferModifiedAddressToSeller(purchaseId: String): Response<Unit> =
            failure?.let { throw it } ?: Response.success(Unit)
        override suspend fun validateAddressModification(body: ValidateAddressModificationRequest) {
            failure?.let { throw it }
        }
    })

    @Test
    fun `calls give their value, an IO failure is a network error and any other a default one`() = runBlocking {
        assertEquals(ResultOf.Success("1 rue de la Paix"), repository().getReturnAddress())
        assertEquals(ResultOf.Success(Unit), repository().transferModifiedAddressToSeller("p1"))
        assertEquals(
            ResultOf.Failure(ModifyAddressException.Network),
            repository(IOException("offline")).validateAddressModification("1 rue"),
        )
        // IllegalStateException is not an IOException, so it falls to Default instead of Network.
        assertEquals(
            ResultOf.Failure(ModifyAddressException.Default),
            repository(IllegalStateException("boom")).transferModifiedAddressToSeller("p1"),
        )
    }
}
