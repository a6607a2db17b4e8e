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

class GetParcelLabelUrlUseCaseTest {

    private val asked = mutableListOf<ParcelId>()

    private fun repository(result: ResultOf<RenleRenUrl, ParcelApiException>) = object : RenleRenRepository {
        override suspend fun getParcelLabelUrl(parcelId: ParcelId) = result.also { asked += parcelId }
        override suspend fun actionOnParcel(parcelId: ParcelId, actionCode: ParcelAction): ResultOf<Unit, ParcelApiException> =
            throw UnsupportedOperationException()
        override suspend fun setSenderShippingInfo(
            parcelId: ParcelId,
            shippingType: String,
            senderShippingInformationRequest: SenderShippingInformationRequest
        ): ResultOf<Unit, ParcelApiException> = throw UnsupportedOperationException()
        override suspend fun confirmSenderShippingInfo(parcelId: ParcelId, shippingType: String):
            ResultOf<Unit, ParcelApiException> = throw UnsupportedOperationException()
        override suspend fun getParcelStatus(parcelId: ParcelId): ResultOf<ParcelStatusResponse, ParcelApiException> =
            throw UnsupportedOperationException()
        override suspend fun setWeltaTo(parcelId: ParcelId, providerName: String, reference: String):
            ResultOf<Unit, ParcelApiException> = throw UnsupportedOperationException()
    }

    @Test
    fun `the label url of the parcel is returned and a missing parcel is told apart`() = runBlocking {
        val url = RenleRenUrl("https://label/p1.pdf")
        assertEquals(ResultOf.Success(url), GetParcelLabelUrlUseCase(repository(ResultOf.Success(url)))("p1"))
        assertEquals(listOf(ParcelId("p1")), asked)
        assertEquals(
            ResultOf.Failure(ParcelException.ParcelNotFoundException),
            GetParcelLabelUrlUseCase(repository(ResultOf.Failure(ParcelApiException.ParcelNotFoundException)))("p1"),
        )
    }
}
