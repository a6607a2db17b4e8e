/*
 * Turns a recommendation link into a TransactionRatingFlow. parse returns null when the remote
 * flag is off or ensureUriMatchFlow rejects the uri for this path. It throws when the deal ID is
 * missing. Otherwise it builds the flow, and opens the link in a browser tab if that build fails.
 */
package fr.ixvator.libraries.flownavigation.parser

import android.net.Uri
import fr.ixvator.config.entity.ContactRemoteConfigs
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.libraries.flownavigation.flow.BrowserTabFlow
import fr.ixvator.libraries.flownavigation.flow.NavigationFlow
import fr.ixvator.libraries.flownavigation.flow.TransactionRatingFlow
import fr.ixvator.libraries.flownavigation.usecases.Payload
import fr.ixvator.logger.logger

/**
 * Parser for Transaction Rating navigation flows.
 *
 * Handles URLs with the path structure: `/recommandation`
 */
object TransactionRatingFlowParser : NavigationFlowParser() {

    const val TRANSACTION_RATING_PATH = "/recommandation"
    const val TRANSACTION_RATING_DEAL_ID_KEY = "deal"
    const val TRANSACTION_RATING_SOURCE_KEY = "source"

    class TransactionRatingFlowParserException(override val cause: Throwable?) : Exception()

    override fun parse(uri: Uri, payload: Payload): NavigationFlow? {
        if (!RemoteConfig[ContactRemoteConfigs.TransactionRatingFlowActivated]) return null
        if (!ensureUriMatchFlow(this, uri, TRANSACTION_RATING_PATH)) return null
        /**
         * A missing or blank deal parameter, e.g. "?deal=" or "?deal=%20", throws here. This is
         * outside runCatching, so it reaches the caller instead of the browser fallback.
         */
        val dealId = uri.getQueryParameter(TRANSACTION_RATING_DEAL_ID_KEY).takeIf { !it.isNullOrBlank() }
            ?: throw IllegalArgumentException("Unable to extract deal ID from: $uri")
        val sourceValue = uri.getQueryParameter(TRANSACTION_RATING_SOURCE_KEY)

        /**
         * Errors caught here include one from payload.transactionFeedbackNavigator.get(). Each is
         * wrapped, passed to logger.r, and replaced by a browser tab showing the whole uri.
         */
        return runCatching {
            TransactionRatingFlow(
                navigator = payload.transactionFeedbackNavigator.get(),
                dealId = dealId,
                source = sourceValue,
            )
        }.onFailure { error ->
            logger.r(TransactionRatingFlowParserException(error))
        }.getOrElse {
            BrowserTabFlow(url = uri.toString())
        }
    }
}
