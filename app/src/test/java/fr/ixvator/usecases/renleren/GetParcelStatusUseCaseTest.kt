/*
 * Tests GetParcelStatusUseCase. The repository's status response is mapped to ParcelStatus, and a
 * wire value with no match becomes UNKNOWN. ParcelApiException.ParcelNotFoundException comes back
 * as ParcelException.ParcelNotFoundException. Each case builds a new repository that returns a
 * fixed result for parcel p1.
 */
package fr.ixvator.usecases.renleren

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.p2pcore.models.ParcelId
import fr.ixvator.p2pcore.models.RenleRenUrl
import fr.ixvator.repositories.renleren.RenleRenRepository
import fr.ixvator.repositories.renleren.entities.ParcelAction
import fr.ixvator.repositories.renleren.entities.ParcelStatusResponse
import fr.ixvator.repositories.renleren.entities.SenderShippingInformationRequest
import fr.ixvator.repositories.renleren.exception.ParcelApiException
import fr.ixvator.usecases.renleren.exception.ParcelException
import fr.ixvator.usecases.renleren.model.ParcelStatus
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class GetParcelStatusUseCaseTest {

    /**
     * Runs the suspend call inside runBlocking, so the test itself can stay a plain function.
     */
    private fun status(result: ResultOf<ParcelStatusResponse, ParcelApiException>) = runBlocking {
        GetParcelStatusUseCase(repository(result))(ParcelId("p1"))
    }

    private fun repository(result: ResultOf<ParcelStatusResponse, ParcelApiException>) = object : RenleRenRepository {
        // check throws IllegalStateException if the use case asks for any parcel other than p1,
        // which proves that the id is passed through.
        override suspend fun getParcelStatus(parcelId: ParcelId) = result.also { check(parcelId == ParcelId("p1")) }
        override suspend fun actionOnParcel(parcelId: ParcelId, actionCode: ParcelAction): ResultOf<Unit, ParcelApiException> =
            throw UnsupportedOperationException()
        override suspend fun getParcelLabelUrl(parcelId: ParcelId): ResultOf<RenleRenUrl, ParcelApiException> =
            throw UnsupportedOperationException()
        override suspend fun setSenderShippingInfo(
            parcelId: ParcelId,
            shippingType: String,
            senderShippingInformationRequest: SenderShippingInformationRequest,
        ): ResultOf<Unit, ParcelApiException> = throw UnsupportedOperationException()
        override suspend fun confirmSenderShippingInfo(parcelId: ParcelId, shippingType: String): ResultOf<Unit, ParcelApiException> =
            throw UnsupportedOperationException()
        override suspend fun setWeltaTo(parcelId: ParcelId, providerName: String, reference: String): ResultOf<Unit, ParcelApiException> =
            throw UnsupportedOperationException()
    }

    @Test
    fun `the parcel's status is read from its wire value, unknown values and failures included`() {
        // The lowercase wire value "shipped_by_sender" maps to SHIPPED_BY_SENDER.
        assertEquals(ResultOf.Success(ParcelStatus.SHIPPED_BY_SENDER), status(ResultOf.Success(ParcelStatusResponse("shipped_by_sender"))))
        // A value with no matching status yields a successful UNKNOWN, not a failure.
        assertEquals(ResultOf.Success(ParcelStatus.UNKNOWN), status(ResultOf.Success(ParcelStatusResponse("lost_at_sea"))))
        assertEquals(ResultOf.Failure(ParcelException.ParcelNotFoundException), status(ResultOf.Failure(ParcelApiException.ParcelNotFoundException)))
    }
}
