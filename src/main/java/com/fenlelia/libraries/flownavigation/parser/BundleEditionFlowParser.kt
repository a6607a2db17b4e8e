/*
 * Turns a bundle-edit deep link into a BundleEditionFlow for the id captured from the path, using
 * a navigator taken from the payload. A path that fails the pattern gives null, and the parser
 * leaves the link to others.
 */
package com.fenlelia.libraries.flownavigation.parser

import android.net.Uri
import actions3.DeepLinkParser
import extensions.matchesUriPath
import app.flow4.BrowserTabFlow
import flow.BundleEditionFlow
import app.flow4.NavigationFlow
import logging.logger
import app.navigation3.NavigationPayload

internal data object BundleEditionFlowParser : DeepLinkParser() {
    override fun parse(
        uri: Uri,
        payload: NavigationPayload,
    ): NavigationFlow? {
        if (!matchesUriPath(uri, "/bundle/edit/([a-zA-Z0-9-_]+)")) return null

        // This runs outside runCatching, so a missing id throws to the caller instead of opening
        // the browser fallback.
        val bundleId = uri.path?.let { "/bundle/edit/([a-zA-Z0-9-_]+)".toRegex().find(it) }?.groupValues?.getOrNull(1)
            ?: throw IllegalArgumentException("Unable to extract bundle_id from: $uri")

        // Getting the navigator is inside the block too, so either failure is logged and the link
        // opens in a browser tab.
        return runCatching {
            BundleEditionFlow(
                navigator = payload.bundleEditionNavigator.get(),
                bundleId = bundleId,
            )
        }.getOrElse { cause ->
            logger().logException(BundleEditionFlowParserException(cause))
            BrowserTabFlow(uri.toString())
        }
    }
}

private class BundleEditionFlowParserException(override val cause: Throwable) : Exception()
