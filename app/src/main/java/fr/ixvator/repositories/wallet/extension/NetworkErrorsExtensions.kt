/*
 * Reduces a failed API call to a wallet error: HTTP 400, 404 and 409 each get their own case,
 * while other statuses and every non-HTTP failure collapse into DefaultError.
 */
package fr.ixvator.repositories.wallet.extension

import fr.ixvator.domains.wallet.model.WalletError
import fr.ixvator.libraries.network.entity.ApiCallFailure
import java.net.HttpURLConnection

internal fun ApiCallFailure.mapNetworkErrors(): WalletError {
    return if (this is ApiCallFailure.Http) {
        when (throwable.code()) {
            HttpURLConnection.HTTP_BAD_REQUEST -> WalletError.BadRequestError
            HttpURLConnection.HTTP_NOT_FOUND -> WalletError.NotFoundError
            HttpURLConnection.HTTP_CONFLICT -> WalletError.ConflictError
            else -> WalletError.DefaultError
        }
    } else {
        WalletError.DefaultError
    }
}
