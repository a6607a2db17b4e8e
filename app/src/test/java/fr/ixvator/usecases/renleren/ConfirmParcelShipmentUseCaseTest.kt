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

class ConfirmParcelShipmentUseCaseTest {

    private val actions = mutableListOf<Pair<ParcelId, ParcelAction>>()

    private fun repository(result: ResultOf<Unit, ParcelApiException>) = object : RenleRenRepository {
        override suspend fun actionOnParcel(parcelId: ParcelId, actionCode: ParcelAction) =
            result.also { actions += parcelId to actionCode }
        override suspend fun getParcelLabelUrl(parcelId: ParcelId): ResultOf<RenleRenUrl, ParcelApiException> =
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
    fun `shipment confirms the shipped action and maps a conflict`() = runBlocking {
        assertEquals(ResultOf.Success(Unit), ConfirmParcelShipmentUseCase(repository(ResultOf.Success(Unit)))("p1"))
        assertEquals(listOf(ParcelId("p1") to ParcelAction.CONFIRM_SHIPPED), actions)
        assertEquals(
            ResultOf.Failure(ParcelException.ConflictActionException),
            ConfirmParcelShipmentUseCase(repository(ResultOf.Failure(ParcelApiException.ConflictException)))("p1"),
        )
    }
}
