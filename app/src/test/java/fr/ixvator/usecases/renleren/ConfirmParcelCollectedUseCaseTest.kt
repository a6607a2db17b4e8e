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

class ConfirmParcelCollectedUseCaseTest {

    private val actions = mutableListOf<List<Any>>()

    private fun repository(result: ResultOf<Unit, ParcelApiException>) = object : RenleRenRepository {
        override suspend fun actionOnParcel(parcelId: ParcelId, actionCode: ParcelAction) =
            result.also { actions += listOf(parcelId, actionCode) }
        override suspend fun getParcelStatus(parcelId: ParcelId): ResultOf<ParcelStatusResponse, ParcelApiException> =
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
    fun `collection confirms the collected action on the parcel and maps a refusal`() = runBlocking {
        assertEquals(ResultOf.Success(Unit), ConfirmParcelCollectedUseCase(repository(ResultOf.Success(Unit)))("p1"))
        assertEquals(listOf(listOf<Any>(ParcelId("p1"), ParcelAction.CONFIRM_COLLECTED)), actions)
        assertEquals(
            ResultOf.Failure(ParcelException.ActionNotAllowedException),
            ConfirmParcelCollectedUseCase(repository(ResultOf.Failure(ParcelApiException.NotAllowedException)))("p1"),
        )
    }
}
