/*
 * Tests that SetWeltaToUseCaseImpl forwards the parcel id, the provider name and the reference to
 * setWeltaTo in that order. A success is returned unchanged, and
 * ParcelApiException.GenericException is mapped to ParcelException.TechnicalException.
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

class SetWeltaToUseCaseImplTest {

    /**
     * Each call adds its arguments as one ordered list; the field starts empty for each test
     * method.
     */
    private val sent = mutableListOf<List<Any>>()

    /**
     * Every method other than setWeltaTo throws, so any other repository call fails the test.
     */
    private fun repository(result: ResultOf<Unit, ParcelApiException>) = object : RenleRenRepository {
        override suspend fun setWeltaTo(parcelId: ParcelId, providerName: String, reference: String) =
            result.also { sent += listOf(parcelId, providerName, reference) }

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
        override suspend fun getParcelStatus(parcelId: ParcelId): ResultOf<ParcelStatusResponse, ParcelApiException> =
            throw UnsupportedOperationException()
    }

    @Test
    fun `the carrier and tracking reference are set on the parcel and a generic failure is technical`() = runBlocking {
        assertEquals(ResultOf.Success(Unit), SetWeltaToUseCaseImpl(repository(ResultOf.Success(Unit)))(ParcelId("p1"), "Colissimo", "6A123"))
        // Comparing whole ordered lists means swapped provider and reference arguments would fail
        // here.
        assertEquals(listOf(listOf<Any>(ParcelId("p1"), "Colissimo", "6A123")), sent)
        assertEquals(
            ResultOf.Failure(ParcelException.TechnicalException),
            SetWeltaToUseCaseImpl(repository(ResultOf.Failure(ParcelApiException.GenericException)))(ParcelId("p1"), "Colissimo", "6A123"),
        )
    }
}
