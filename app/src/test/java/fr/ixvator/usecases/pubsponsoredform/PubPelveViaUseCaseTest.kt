/*
 * Checks submitFormData. The "userEmail" entry is taken out of the form map and becomes the e-mail
 * field of PubPelveViaData, with the other entries kept. Without that entry the repository gets
 * null data. A repository success becomes the model success, and a repository error keeps its code
 * as the same-named CampaignErrorCode.
 */
package fr.ixvator.usecases.pubsponsoredform

import app.content.blocks.CampaignErrorCode
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.sponsoredcontentcore.entities.SponsoredResponseErrorModel
import fr.ixvator.repositories.pubsponsoredform.PubPelveViaRepository
import fr.ixvator.repositories.pubsponsoredform.entities.PubPelveViaData
import fr.ixvator.repositories.pubsponsoredform.entities.PubPelveViaResponseError
import fr.ixvator.repositories.pubsponsoredform.entities.PubPelveViaResponseSuccess
import fr.ixvator.usecases.pubsponsoredform.entities.PubPelveViaResponseModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class PubPelveViaUseCaseTest {

    private class FakeRepository(
        private val result: ResultOf<PubPelveViaResponseSuccess, PubPelveViaResponseError>,
    ) : PubPelveViaRepository {
        /**
         * Records the form id and data of each submission in order.
         */
        val sent = mutableListOf<Pair<String, PubPelveViaData?>>()
        override suspend fun submitFormData(formId: String, data: PubPelveViaData?) =
            result.also { sent += formId to data }
    }

    @Test
    fun `the e-mail entry is taken out of the form data and success is reported`() = runBlocking {
        val repository = FakeRepository(ResultOf.Success(PubPelveViaResponseSuccess))

        val result = PubPelveViaUseCase(repository)
            .submitFormData("form-1", mutableMapOf("userEmail" to "a@b.fr", "zip" to "75001"))

        assertEquals(ResultOf.Success(PubPelveViaResponseModel.Success), result)
        // The e-mail has its own field, and the remaining map no longer holds the "userEmail" key.
        assertEquals(listOf("form-1" to PubPelveViaData("a@b.fr", mapOf("zip" to "75001"))), repository.sent)
    }

    @Test
    fun `without e-mail no data is sent and the campaign error is kept`() = runBlocking {
        // The repository error carries USER_EMAIL_REQUIRED_FOR_USER_DATA, which is expected back
        // under the same name.
        val repository = FakeRepository(
            ResultOf.Failure(PubPelveViaResponseError(SponsoredResponseErrorModel.USER_EMAIL_REQUIRED_FOR_USER_DATA))
        )

        val result = PubPelveViaUseCase(repository).submitFormData("form-1", mutableMapOf("zip" to "75001"))

        assertEquals(
            ResultOf.Failure(PubPelveViaResponseModel.Error(CampaignErrorCode.USER_EMAIL_REQUIRED_FOR_USER_DATA)),
            result,
        )
        // The "zip" entry is present, but without an e-mail no data at all is sent.
        assertEquals(listOf("form-1" to null), repository.sent)
    }
}
