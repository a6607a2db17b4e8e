/*
 * Turns a /recommandation deep link into a TransactionRatingFlow, using the deal query parameter
 * as orderRootId and passing source through. A path that does not match gives null. A missing or
 * blank deal throws to the caller. Failures while building the flow are logged and fall back to a
 * browser tab.
 */
package com.fenlelia.libraries.flownavigation.parser

import android.net.Uri
import actions3.DeepLinkParser
import extensions.matchesUriPath
import app.flow4.BrowserTabFlow
import app.flow4.NavigationFlow
import app.flow4.TransactionRatingFlow
import logging.logger
import app.navigation3.NavigationPayload

/**
 * Handles URLs like:
 * /recommandation?{query_parameters}
 */
internal data object TransactionRatingFlowParser : DeepLinkParser() {
    override fun parse(
        uri: Uri,
        payload: NavigationPayload,
    ): NavigationFlow? {
        if (!matchesUriPath(uri, "/recommandation")) return null

        // This runs before runCatching, so a missing or blank deal bypasses the browser fallback.
        val orderRootId = uri.getQueryParameter("deal")
            ?.takeUnless(String::isBlank)
            ?: throw IllegalArgumentException("Unable to extract deal ID from: $uri")

        // Unlike deal, source is not filtered for blanks: an absent value is null and an empty one
        // is passed through as is.
        val source = uri.getQueryParameter("source")

        // Getting the navigator happens inside the block, so its failure is handled like a failure
        // to build the flow.
        return runCatching {
            TransactionRatingFlow(
                navigator = payload.transactionFeedbackNavigator.get(),
                orderRootId = orderRootId,
                source = source,
            )
        }.getOrElse { cause ->
            logger().logException(TransactionRatingFlowParserException(cause))
            // Open in browser as fallback
            BrowserTabFlow(uri.toString())
        }
    }

    private class TransactionRatingFlowParserException(override val cause: Throwable) : Exception()
}
