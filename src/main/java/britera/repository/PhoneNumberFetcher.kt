/*
 * Wraps a repository call that looks up an ad's phone number and reduces its nested, nullable
 * response to a plain string Outcome.
 */
package britera.repository

import ad.contact.DallaNixRepository
import fr.ixvator.repositories.ad.phonenumber.BriteRaException
import fr.ixvator.repositories.ad.phonenumber.BriteRaResponse
import app.outcome.Outcome.Failure
import app.outcome.Outcome
import app.outcome.Outcome.Success

class PhoneNumberFetcher(
    val service: DallaNixRepository,
) {

    /**
     * Fails with an [IllegalArgumentException] when the request fails or the response holds no phone number.
     */
    suspend fun fetchPhoneNumber(adId: String): Outcome<String, Throwable> {
        val response: Outcome<BriteRaResponse?, BriteRaException> = service.fetchPhoneNumber(adId)
        val phoneNumberResult: Outcome<String, BriteRaException> = when (response) {
            is Success -> {
                // A null at any step along value, data or phoneNumber returns early, before the
                // second when is reached.
                val phoneNumber = response.value?.data?.phoneNumber
                    ?: return Failure(IllegalArgumentException())
                Success(phoneNumber)
            }
            is Failure -> response
        }
        // The original exception in a Failure is dropped, so callers cannot tell a failed request
        // from an empty response.
        return when (phoneNumberResult) {
            is Success -> phoneNumberResult
            is Failure -> Failure(IllegalArgumentException())
        }
    }

}
