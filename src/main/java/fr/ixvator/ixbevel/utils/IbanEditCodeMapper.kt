/*
 * Translates an IBAN edit result from the use-case layer into the feature layer's types. Use-case
 * errors map directly onto feature errors. A success becomes client and request ids read from
 * query parameters of its location URI. If the conversion throws, for example because a parameter
 * is missing, the malformed part is reported to the logger and the result becomes a technical
 * failure instead.
 */
package fr.ixvator.ixbevel.utils

import android.net.Uri
import com.fenlelia.libraries.logger.logger
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.usecases.accountibanusecase.IbanEditCode
import fr.ixvator.usecases.accountibanusecase.UpdateIbanError
import fr.ixvator.ixbevel.iban.update.entities.IbanEditCode as FeatureIbanEditCode
import fr.ixvator.ixbevel.iban.update.entities.UpdateIbanError as FeatureUpdateIbanError

const val CLIENT_ID_QUERY_PARAM = "client_id"
const val REQUEST_ID_QUERY_PARAM = "request_id"

fun ResultOf<IbanEditCode, UpdateIbanError>.toFeatureResultOf(): ResultOf<
    FeatureIbanEditCode,
    FeatureUpdateIbanError
> = fold(
    onSuccess = {
        runCatching { it.toFeatureSuccess() }.fold(
            onSuccess = { ResultOf.Success(it) },
            onFailure = { ResultOf.Failure(UpdateIbanError.Technical.toFeatureFailure()) }
        )
    },
    onFailure = { ResultOf.Failure(it.toFeatureFailure()) }
)

fun UpdateIbanError.toFeatureFailure(): FeatureUpdateIbanError = when (this) {
    UpdateIbanError.Network -> FeatureUpdateIbanError.Network
    UpdateIbanError.Technical -> FeatureUpdateIbanError.Technical
}

private fun IbanEditCode.toFeatureSuccess(): FeatureIbanEditCode {
    val parsedUri = Uri.parse(location)
    // The lazy block runs only when the parameter is absent, so the report is logged right before
    // the IllegalArgumentException is thrown. Because the client id is checked first, a location
    // missing both ids reports only ClientId.
    val clientId = requireNotNull(
        parsedUri.getQueryParameter(CLIENT_ID_QUERY_PARAM)
    ) {
        logger.report(MalformedLocationException.ClientId)
    }
    val requestId = requireNotNull(
        parsedUri.getQueryParameter(REQUEST_ID_QUERY_PARAM)
    ) {
        logger.report(MalformedLocationException.RequestId)
    }

    return FeatureIbanEditCode(clientId = clientId, requestId = requestId)
}
