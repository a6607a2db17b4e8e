/*
 * Turns a form submission into a ResultOf. The data is encoded with kotlinx JSON and posted. Only
 * the HTTP status decides success.
 */
package fr.ixvator.repositories.pubsponsoredform

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.sponsoredcontentcore.entities.SponsoredResponseErrorModel
import fr.ixvator.repositories.pubsponsoredform.entities.PubPelveViaData
import fr.ixvator.repositories.pubsponsoredform.entities.PubPelveViaResponseError
import fr.ixvator.repositories.pubsponsoredform.entities.PubPelveViaResponseSuccess
import fr.ixvator.repositories.pubsponsoredform.entities.toPubPelveViaResponseError
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Sends the form data as a JSON body; a non-2xx answer is mapped from its error body, any other
 * failure is a generic error.
 */
class PubPelveViaRepositoryImpl @Inject constructor(
    private val apiService: PubPelveViaApiService,
) : PubPelveViaRepository {

    override suspend fun submitFormData(
        formId: String,
        data: PubPelveViaData?,
    ): ResultOf<PubPelveViaResponseSuccess, PubPelveViaResponseError> = try {
        // The type encoded is PubPelveViaData?, so a null data is sent as the JSON literal null
        // rather than skipped.
        val requestBody = Json.encodeToString(data).toRequestBody("application/json".toMediaType())
        val response = apiService.submitFormData(formId = formId, requestBody = requestBody)
        if (response.isSuccessful) {
            ResultOf.Success(PubPelveViaResponseSuccess)
        } else {
            // A missing error body is passed on as an empty string, so the error mapping always
            // gets a String.
            ResultOf.Failure(response.errorBody()?.string().orEmpty().toPubPelveViaResponseError())
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // Encoding, network and parsing exceptions all collapse to the same generic error, with no
        // detail kept.
        ResultOf.Failure(PubPelveViaResponseError(SponsoredResponseErrorModel.GENERIC_ERROR))
    }
}
