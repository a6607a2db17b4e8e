/*
 * Chains two repository calls to turn a SIRET into a SubmitSiretSuccess. pair.first first yields a
 * business account-type credential, and its id is then passed with the SIRET to pair.second to
 * fetch the company's contact details. The second call runs only after the first succeeds. A
 * failure from either step comes back as an Outcome.Failure carrying a company Marker.
 */
package account.procreation.siret

import app.account.type.AccountType
import app.account.type.NetworkErrorTypeMarker
import app.account.type.TechnicalErrorTypeMarker
import app.company.Marker
import app.company.NetworkErrorMarker
import app.company.TechnicalErrorMarker
import app.outcome.Outcome.Failure
import app.outcome.Outcome
import app.outcome.Outcome.Success

class SiretCredentialCoroutine(
    private val pair: ModelPair,
    private val isBusinessFlow: Boolean,
    private val siret: String
) {

    /** Gets a business credential id, then looks up the company registered under the SIRET. */
    suspend fun fetch(): Outcome<SubmitSiretSuccess, Marker> {
        val resultType = pair.first.fetchAccountType(AccountType.Business, isBusinessFlow = isBusinessFlow)
        return when (resultType) {
            is Failure -> when (resultType.value) {
                // The account-type step has its own error markers, so technical and network errors
                // are translated to their company equivalents and both steps share one failure
                // type.
                TechnicalErrorTypeMarker -> Failure(TechnicalErrorMarker)

                NetworkErrorTypeMarker -> Failure(NetworkErrorMarker)
            }
            is Success -> {
                // The success wraps a further value, and its inner value is the credential id used
                // for the lookup.
                val credentialId = resultType.value.value
                val resultCompany = pair.second.fetchContactInfo(credentialId, siret)
                when (resultCompany) {
                    is Failure -> resultCompany
                    is Success -> {

                        val company = resultCompany.value

                        // The address fields come from the company response, while credentialId is
                        // the one obtained in the first step.
                        Success(
                            SubmitSiretSuccess(
                                siret = company.siret,
                                name = company.name,
                                street = company.street,
                                city = company.city,
                                zipCode = company.zipCode,
                                credentialId = credentialId
                            )
                        )
                    }
                }
            }
        }
    }
}
