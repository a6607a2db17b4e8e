/*
 * Submits an ad's form data through the repository and maps the repository's Outcome into a
 * response model. On failure, it keeps only the error message.
 */
package brivinex

import app.outcome.Outcome.Failure
import app.outcome.Outcome
import app.outcome.Outcome.Success
import citysearch.CitySearchRepository
import fr.ixvator.repositories.pubsponsoredform.entities.PubPelveViaData
import fr.ixvator.usecases.pubsponsoredform.entities.PubPelveViaResponseModel

class PubPelveViaSubmitter(
    private val repository: CitySearchRepository,
) {
    suspend fun submit(
        adId: String,
        formData: MutableMap<String, Any?>,
    ): Outcome<PubPelveViaResponseModel, PubPelveViaResponseModel.Error> {
        // Removes userEmail from the caller's map, changing that map, so the email is not among
        // the form entries placed in the payload; with no email, null data is submitted.
        val userEmail = formData.remove("userEmail") as String?
        val data = userEmail?.let { PubPelveViaData(it, formData) }
        return when (val result = repository.submit(adId, data)) {
            is Failure -> {
                val responseError = result.error
                val errorModel = PubPelveViaResponseModel.Error(responseError.errorMessage)
                Failure(errorModel)
            }
            is Success -> {
                Success(PubPelveViaResponseModel.Success)
            }
        }
    }
}
