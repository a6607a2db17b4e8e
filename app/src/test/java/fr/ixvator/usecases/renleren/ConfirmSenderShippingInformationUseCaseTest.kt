/*
 * Tests ConfirmSenderShippingInformationUseCase. It wraps the raw parcel id string in ParcelId and
 * passes it with the shipping type to confirmSenderShippingInfo. A success comes back unchanged,
 * and ParcelApiException.ConflictException is mapped to ParcelException.ConflictActionException.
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
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class ConfirmSenderShippingInformationUseCaseTest {

    /**
     * Records each confirm call. As a field of the test class it starts empty for each test
     * method, since JUnit builds a new instance per test.
     */
    private val confirmations = mutableListOf<Pair<ParcelId, String>>()

    /**
     * Every other repository method throws, so the test fails if the use case calls anything
     * besides confirmSenderShippingInfo.
     */
    private fun repository(result: ResultOf<Unit, ParcelApiException>) = object : RenleRenRepository {
        override suspend fun confirmSenderShippingInfo(parcelId: ParcelId, shippingType: String) =
            result.also { confirmations += parcelId to shippingType }
        override suspend fun actionOnParcel(parcelId: ParcelId, actionCode: ParcelAction): ResultOf<Unit, ParcelApiException> =
            throw UnsupportedOperationException()
        override suspend fun getParcelStatus(parcelId: ParcelId): ResultOf<ParcelStatusResponse, ParcelApiException> =
            throw UnsupportedOperationException()
        override suspend fun getParcelLabelUrl(parcelId: ParcelId): ResultOf<RenleRenUrl, ParcelApiException> =
            throw UnsupportedOperationException()
        override suspend fun setSenderShippingInfo(
            parcelId: ParcelId,
            shippingType: String,
            senderShippingInformationRequest: SenderShippingInformationRequest,
        ): ResultOf<Unit, ParcelApiException> = throw UnsupportedOperationException()
        override suspend fun setWeltaTo(parcelId: ParcelId, providerName: String, reference: String): ResultOf<Unit, ParcelApiException> =
            throw UnsupportedOperationException()
    }

    @Test
    fun `confirms the shipping type for the parcel and maps a conflict`() = runBlocking {
        assertEquals(
            ResultOf.Success(Unit),
            ConfirmSenderShippingInformationUseCase(repository(ResultOf.Success(Unit)))("parcel-3", "home_delivery"),
        )
        // Checked before the second call, so the list holds exactly the one call made so far, with
        // the string id wrapped in ParcelId.
        assertEquals(listOf(ParcelId("parcel-3") to "home_delivery"), confirmations)
        assertEquals(
            ResultOf.Failure(ParcelException.ConflictActionException),
            ConfirmSenderShippingInformationUseCase(repository(ResultOf.Failure(ParcelApiException.ConflictException)))("parcel-3", "home_delivery"),
        )
    }
}
