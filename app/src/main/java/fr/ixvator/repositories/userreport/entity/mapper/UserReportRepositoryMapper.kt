/*
 * Translates between the user-report repository layer and its API. A repository model becomes a
 * post-report request body, reason responses become repository reason models one for one, and API
 * call failures become typed repository errors. mapToBody throws IllegalArgumentException when the
 * reported user, reason or reported object id is null, while a null reason message is sent as an
 * empty string. The error mapping first checks whether the failure is network-related, then the
 * HTTP status code, and otherwise falls back to an unknown technical error that carries the
 * throwable's message.
 */
package fr.ixvator.repositories.userreport.entity.mapper

import fr.ixvator.libraries.network.entity.ApiCallFailure
import fr.ixvator.libraries.standardlibraryextensions.isNetworkRelated
import fr.ixvator.repositories.userreport.api.PostReportRequestBody
import fr.ixvator.repositories.userreport.api.UserReportReasonResponse
import fr.ixvator.repositories.userreport.entity.UserReportReasonRepositoryModel
import fr.ixvator.repositories.userreport.entity.UserReportRepositoryError
import fr.ixvator.repositories.userreport.entity.UserReportRepositoryModel
import java.net.HttpURLConnection

/**
 * Maps a UserReportRepositoryModel to PostReportRequestBody
 */
internal fun mapToBody(model: UserReportRepositoryModel): PostReportRequestBody =
    PostReportRequestBody(
        reportedUserId = requireNotNull(model.reportedUserId),
        reasonId = requireNotNull(model.reasonId),
        reasonMessage = model.reasonMessage.orEmpty(),
        reportedObjectId = requireNotNull(model.reportedObjectId),
    )

/**
 *  Maps a List of UserReportReasonResponse to a list of UserReportReasonRepositoryModel models
 */
internal fun mapToRepositoryModel(responses: List<UserReportReasonResponse>) = responses.map { source ->
    UserReportReasonRepositoryModel(
        id = source.id,
        label = source.label,
        labelDetail = source.labelDetail,
        reference = source.reference,
        index = source.index,
        displayReasonMessage = source.displayReasonMessage
    )
}

/**
 *  Maps an ApiCallFailure to a UserReportRepositoryError
 */
internal fun mapToRepositoryError(error: ApiCallFailure): UserReportRepositoryError = when {
    // A network-related throwable wins over the failure type, so even an HTTP failure whose
    // throwable counts as network-related becomes Network rather than a Technical error.
    error.throwable.isNetworkRelated -> UserReportRepositoryError.Network
    else -> when (error) {
        is ApiCallFailure.Http -> when (error.code) {
            // Each recognised status code picks a fixed Technical error; for example, a 409
            // response becomes ConflictReference and a 418 response falls through to
            // UnknownHttpError.
            HttpURLConnection.HTTP_BAD_REQUEST -> UserReportRepositoryError.Technical.MalformedRequestAuthentication
            HttpURLConnection.HTTP_UNAUTHORIZED -> UserReportRepositoryError.Technical.InvalidAuthentication
            // HttpURLConnection defines no constant for 422, so the literal is matched here.
            422 -> UserReportRepositoryError.Technical.InvalidReference
            HttpURLConnection.HTTP_CONFLICT -> UserReportRepositoryError.Technical.ConflictReference
            HttpURLConnection.HTTP_INTERNAL_ERROR -> UserReportRepositoryError.Technical.ServiceInternalError
            HttpURLConnection.HTTP_UNAVAILABLE -> UserReportRepositoryError.Technical.ServiceUnavailable
            else -> UserReportRepositoryError.Technical.UnknownHttpError(
                message = error.throwable.message.orEmpty(),
            )
        }
        else -> UserReportRepositoryError.Technical.Unknown(
            message = error.throwable.message.orEmpty(),
        )
    }
}
