package fr.ixvator.usecases.accountusecase.mapper

import androidx.core.net.toUri
import fr.ixvator.repositories.account.entities.ChangeEmail
import fr.ixvator.usecases.accountusecase.exceptions.ChangeEmailError
import fr.ixvator.repositories.account.errors.ChangeEmailError as RepositoryChangeEmailError

/**
 * Maps the repository's change email error to the use case's error of the same name.
 */
fun RepositoryChangeEmailError.toChangeEmailError(): ChangeEmailError = when (this) {
    RepositoryChangeEmailError.Network -> ChangeEmailError.Network
    RepositoryChangeEmailError.ServiceUnavailable -> ChangeEmailError.ServiceUnavailable
    RepositoryChangeEmailError.TooManyRequest -> ChangeEmailError.TooManyRequest
    RepositoryChangeEmailError.Unauthorized -> ChangeEmailError.Unauthorized
    RepositoryChangeEmailError.BadRequest -> ChangeEmailError.BadRequest
    RepositoryChangeEmailError.Forbidden -> ChangeEmailError.Forbidden
    RepositoryChangeEmailError.NotFound -> ChangeEmailError.NotFound
    RepositoryChangeEmailError.UnprocessedEntity -> ChangeEmailError.UnprocessedEntity
    RepositoryChangeEmailError.ConflictEmail -> ChangeEmailError.ConflictEmail
    RepositoryChangeEmailError.Technical -> ChangeEmailError.Technical
}

/**
 * The request id of the change email workflow, read from the redirect URI's "request_id" query
 * parameter; null when the URI or the parameter is missing.
 */
fun ChangeEmail.toRequestId(): String? = redirectUri?.toUri()?.getQueryParameter(REQUEST_ID_PARAM)

private const val REQUEST_ID_PARAM = "request_id"
