/*
 * Converts repository init and nickname results into the use-case layer's own entities, so callers
 * never see repository types. Each failure conversion is a when expression with no else branch,
 * which the compiler accepts only if it is exhaustive. It maps every repository case to the
 * use-case case of the same name, so a new repository case will not compile until it is mapped
 * here. The success conversion fails fast instead of building a partly filled entity.
 */
package fr.ixvator.usecases.credentialspart.internal.mappers

import fr.ixvator.libraries.standardlibraryextensions.getQueryParams
import fr.ixvator.repositories.credentialspartrepository.InitFailure as RepoInitFailure
import fr.ixvator.repositories.credentialspartrepository.InitNicknameFailure as RepoInitNicknameFailure
import fr.ixvator.repositories.credentialspartrepository.InitSuccess as RepoInitSuccess
import fr.ixvator.usecases.credentialspart.entities.init.InitFailure
import fr.ixvator.usecases.credentialspart.entities.init.InitSuccess
import fr.ixvator.usecases.credentialspart.entities.initnickname.InitNicknameFailure

/**
 * Query key looked up in the repository's redirect URI to get the client id; the string match is
 * exact and case-sensitive.
 */
const val CLIENT_ID_QUERY_PARAM = "client_id"

/**
 * Throws IllegalArgumentException if credentialId, redirectUri or requestId is null, or if the
 * redirect URI has no client_id parameter. For example, a redirect URI with
 * "?client_id=abc&state=x" yields clientId "abc"; only the first client_id is taken.
 */
internal fun RepoInitSuccess.toInitSuccess() = InitSuccess(
    credentialId = requireNotNull(credentialId),
    clientId = requireNotNull(
        requireNotNull(redirectUri).getQueryParams()
            ?.find { it.first == CLIENT_ID_QUERY_PARAM }
            ?.second
    ),
    requestId = requireNotNull(requestId)
)

/**
 * Each of the six repository cases maps one-to-one; none is merged or dropped.
 */
internal fun RepoInitFailure.toInitFailure(): InitFailure {
    return when (this) {
        RepoInitFailure.Forbidden -> InitFailure.Forbidden
        RepoInitFailure.Network -> InitFailure.Network
        RepoInitFailure.Technical -> InitFailure.Technical
        RepoInitFailure.TooManyRequest -> InitFailure.TooManyRequest
        RepoInitFailure.BadEmailFormat -> InitFailure.BadEmailFormat
        RepoInitFailure.EmailAlreadyExists -> InitFailure.EmailAlreadyExists
    }
}

internal fun RepoInitNicknameFailure.toInitNicknameFailure(): InitNicknameFailure {
    return when (this) {
        RepoInitNicknameFailure.Network -> InitNicknameFailure.Network
        RepoInitNicknameFailure.UnprocessableEntity -> InitNicknameFailure.UnprocessableEntity
        RepoInitNicknameFailure.Technical -> InitNicknameFailure.Technical
    }
}
