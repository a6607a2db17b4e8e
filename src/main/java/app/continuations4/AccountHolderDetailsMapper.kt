/*
 * Builds an EscrowAccountDetails for one account by fetching its required fields and its account
 * holder details at the same time, then merging the two. Both requests go through
 * EscrowRequestCoroutine, whose untyped results are cast back to their response types. A missing
 * result from either request gives Failure(ContactFormError.Unknown). Shareholders in the
 * required-fields response are matched by code against the details response to build the pending
 * entries.
 */
package app.continuations4

import app.kyc4.EscrowAccountDetails
import app.kyc4.PartyRole
import app.kyc4.PendingShareholder
import app.messaging.contactform.ContactFormError
import app.outcome.Outcome.Failure
import app.outcome.Outcome
import app.outcome.Outcome.Success
import app.outcome.getOrNull
import app.remote2.CompositeGateway
import app.strings.isNotNullOrEmpty
import fr.ixvator.kyc.domain.model.CityZipCode
import fr.ixvator.repositories.escrow.entities.AccountHolderDetailsResponse
import fr.ixvator.repositories.escrow.entities.GetRequiredFieldsResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.datetime.toJavaLocalDate

internal class AccountHolderDetailsMapper(
    private val repository: CompositeGateway,
    private val accountId: String,
) {

    /**
     * Both requests start in the receiver scope before either is awaited, so they overlap: mode 1
     * asks for required fields and mode 0 asks for holder details.
     */
    suspend fun CoroutineScope.loadAccountDetails(): Outcome<EscrowAccountDetails> {
        val requiredFieldsDeferred = async {
            EscrowRequestCoroutine(repository, accountId, 1).execute()
        }
        val detailsDeferred = async {
            EscrowRequestCoroutine(repository, accountId, 0).execute()
        }
        // A null result here ends the whole load with an unknown error.
        val required = requiredFieldsDeferred.await().getOrNull() as GetRequiredFieldsResponse?
            ?: return Failure(ContactFormError.Unknown)
        val details = detailsDeferred.await().getOrNull() as AccountHolderDetailsResponse?
            ?: return Failure(ContactFormError.Unknown)

        // Each entry pairs a shareholder code with its field names. Blank names are dropped and
        // the rest become missing fields. A code with no matching shareholder in the details
        // response is skipped.
        val pendingShareholders = required.shareholders?.mapNotNull { (code, fields) ->
            val missingFields = fields.asSequence()
                .filterNot { it.isBlank() }
                .map(repository.tertiary::toMissingField)
                .toList()
            val shareholderDetails = details.business?.shareholders
                ?.firstOrNull { it.shareholderCode == code }
            if (shareholderDetails != null) {
                PendingShareholder(
                    code = shareholderDetails.shareholderCode,
                    firstName = shareholderDetails.firstName,
                    lastName = shareholderDetails.lastName,
                    role = PartyRole.entries.firstOrNull {
                        // The role is the PartyRole whose name equals the shareholder type,
                        // ignoring case. If none matches, this return leaves loadAccountDetails
                        // itself because mapNotNull is inline, so one unknown type fails the whole
                        // result.
                        it.name.equals(shareholderDetails.shareholderType, ignoreCase = true)
                    } ?: return Failure(ContactFormError.Unknown),
                    missingFields = missingFields,
                    dateOfBirth = shareholderDetails.dateOfBirth?.toJavaLocalDate(),
                    address = shareholderDetails.addressStreet,
                    cityZipCode = CityZipCode(
                        shareholderDetails.addressCity.orEmpty(),
                        shareholderDetails.addressPostalCode.orEmpty(),
                        displayName = "${shareholderDetails.addressCity} (${shareholderDetails.addressPostalCode})"
                            .takeIf {
                                // This guard keeps the text "null" out of the label: with city
                                // Lyon and postal code 69001 the label is "Lyon (69001)", and
                                // otherwise it is empty.
                                shareholderDetails.addressCity.isNotNullOrEmpty() &&
                                    shareholderDetails.addressPostalCode.isNotNullOrEmpty()
                            }
                            .orEmpty(),
                    ),
                )
            } else {
                null
            }
        }

        return Success(
            EscrowAccountDetails(
                firstName = details.individual?.firstName,
                lastName = details.individual?.lastName,
                address = details.address.street,
                cityZipCode = details.address.let { address ->
                    val city = address.city
                    // Unlike the shareholder address, the holder's city and zip code are set only
                    // when both are non-null, and empty strings still pass this check.
                    val postalCode = address.postalCode
                    if (city != null && postalCode != null) {
                        CityZipCode(
                            city = city,
                            zipCode = postalCode,
                            displayName = "$city ($postalCode)",
                        )
                    } else {
                        null
                    }
                },
                dateOfBirth = details.individual?.dateOfBirth,
                pendingShareholders = pendingShareholders.orEmpty(),
            )
        )
    }
}
