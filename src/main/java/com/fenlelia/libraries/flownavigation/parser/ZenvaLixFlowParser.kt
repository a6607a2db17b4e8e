/*
 * Turns a bundle summary deep link into a ZenvaLixOrColissimoFlow for the bundle_id query
 * parameter, with a navigator from the payload. A path that does not match gives null. Failures
 * while getting the navigator or building the flow are logged and open the link in a browser tab.
 */
package com.fenlelia.libraries.flownavigation.parser

import android.net.Uri
import actions3.DeepLinkParser
import extensions.matchesUriPath
import app.flow4.BrowserTabFlow
import app.flow4.ZenvaLixOrColissimoFlow
import app.flow4.NavigationFlow
import logging.logger
import app.navigation3.NavigationPayload

/**
 * Handles URLs like:
 * /p2p/bundle/action/show-summary?bundle_id={bundle_id}
 */
internal data object ZenvaLixFlowParser : DeepLinkParser() {
    override fun parse(
        uri: Uri,
        payload: NavigationPayload,
    ): NavigationFlow? {
        if (!matchesUriPath(uri, "/p2p/bundle/action/show-summary?")) return null

        // Blank and absent values are treated alike. Either one throws to the caller, because this
        // runs before runCatching.
        val bundleId = uri.getQueryParameter("bundle_id")
            ?.takeUnless(String::isBlank)
            ?: throw IllegalArgumentException("Unable to extract bundle_id from: $uri")

        return runCatching {
            ZenvaLixOrColissimoFlow(
                bundleId = bundleId,
                navigator = payload.zenvaLixNavigator.get(),
            )
        }.getOrElse { cause ->
            logger().logException(ZenvaLixFlowParserException(cause))
            BrowserTabFlow(uri.toString())
        }
    }
}

/**
 * Wraps the cause so the logged exception names this parser.
 */
private class ZenvaLixFlowParserException(override val cause: Throwable) : Exception()
