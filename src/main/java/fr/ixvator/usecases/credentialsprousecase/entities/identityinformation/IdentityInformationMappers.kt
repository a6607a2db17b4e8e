/*
 * Converts identity information between the use-case layer and the repository's legacy types.
 * Outgoing data becomes LegacyIdentityInformationData, and repository failures map one to one onto
 * this package's IdentityInformationFailure. A legacy success becomes IdentityInformationSuccess
 * by reading key-value pairs from the query of its location URI.
 */
package fr.ixvator.usecases.credentialsprousecase.entities.identityinformation

import fr.ixvator.repositories.credentialsprorepository.entities.identityinformation.LegacyIdentityInformationData
import fr.ixvator.repositories.credentialsprorepository.entities.identityinformation.LegacyIdentityInformationSuccess
import java.net.URI
import java.net.URISyntaxException

internal fun IdentityInformationData.toRepoIdentityInformationData(): LegacyIdentityInformationData {
    return LegacyIdentityInformationData(
        firstName = firstName,
        lastName = lastName,
        gender = gender,
        email = email
    )
}

/**
 * Each repository failure object maps to the same-named object here; as a when expression it must
 * cover every repository case.
 */
internal fun fr.ixvator.repositories.credentialsprorepository.entities.identityinformation.IdentityInformationFailure.toIdentityInformationFailure(): IdentityInformationFailure {
    return when (this) {
        is fr.ixvator.repositories.credentialsprorepository.entities.identityinformation.IdentityInformationFailure.Network ->
            IdentityInformationFailure.Network
        is fr.ixvator.repositories.credentialsprorepository.entities.identityinformation.IdentityInformationFailure.NotFound ->
            IdentityInformationFailure.NotFound
        is fr.ixvator.repositories.credentialsprorepository.entities.identityinformation.IdentityInformationFailure.BadFormat ->
            IdentityInformationFailure.BadFormat
        is fr.ixvator.repositories.credentialsprorepository.entities.identityinformation.IdentityInformationFailure.ServiceUnavailable ->
            IdentityInformationFailure.ServiceUnavailable
        is fr.ixvator.repositories.credentialsprorepository.entities.identityinformation.IdentityInformationFailure.Technical ->
            IdentityInformationFailure.Technical
        is fr.ixvator.repositories.credentialsprorepository.entities.identityinformation.IdentityInformationFailure.Forbidden ->
            IdentityInformationFailure.Forbidden
        is fr.ixvator.repositories.credentialsprorepository.entities.identityinformation.IdentityInformationFailure.Conflict ->
            IdentityInformationFailure.Conflict
        is fr.ixvator.repositories.credentialsprorepository.entities.identityinformation.IdentityInformationFailure.ConflictWithPro ->
            IdentityInformationFailure.ConflictWithPro
        is fr.ixvator.repositories.credentialsprorepository.entities.identityinformation.IdentityInformationFailure.ConflictWithPart ->
            IdentityInformationFailure.ConflictWithPart
    }
}

/**
 * Converts [LegacyIdentityInformationSuccess] to [IdentityInformationSuccess] by reading the query parameters of the location URI:
 * - [IdentityInformationSuccess.clientId]: from the `client_id` query parameter
 * - [IdentityInformationSuccess.template]: from the `template` query parameter
 */
@Throws(URISyntaxException::class)
internal fun LegacyIdentityInformationSuccess.toIdentityInformationSuccess(): IdentityInformationSuccess {
    // A null locationUri or a URI without a query gives an empty list; a malformed URI string
    // makes the URI constructor throw URISyntaxException.
    val queryParams = locationUri
        ?.let { URI(it) }
        ?.query
        ?.let {
            // Splits on '&' and then at the first '='. For example, client_id=abc&template=x gives
            // the pairs (client_id, abc) and (template, x). A part with no '=' gets that whole
            // part as both its key and its value.
            it.split('&').map {
                QueryParam(key = it.substringBefore('='), value = it.substringAfter('='))
            }
        } ?: emptyList()

    // requireNotNull throws IllegalArgumentException when requestId is null. When a key repeats,
    // the first occurrence wins, and a missing key leaves that field null.
    return IdentityInformationSuccess(
        requestId = requireNotNull(requestId),
        clientId = queryParams.firstOrNull { it.key == "client_id" }?.value,
        template = queryParams.firstOrNull { it.key == "template" }?.value
    )
}
