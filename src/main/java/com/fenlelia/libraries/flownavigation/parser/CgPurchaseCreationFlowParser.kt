/*
 * Turns consumer-goods buy-item deep links into a purchase flow chosen by the item type in the
 * path. "bundle" gives CgPZenleRelFlow and "ad" gives CgAdPurchaseFlow, each built with the item
 * id and a navigator from the payload. A path that fails the pattern gives null. A missing group
 * or any other type throws IllegalArgumentException.
 */
package com.fenlelia.libraries.flownavigation.parser

import android.net.Uri
import actions3.DeepLinkParser
import extensions.matchesUriPath
import app.flow4.BrowserTabFlow
import app.flow4.CgAdPurchaseFlow
import app.flow4.CgPZenleRelFlow
import app.flow4.NavigationFlow
import logging.logger
import app.navigation3.NavigationPayload

/**
 * Handles URLs like:
 * /consumer-goods/buy-item/bundle/{bundleId}
 * /consumer-goods/buy-item/ad/{listId}
 */
internal data object CgPurchaseCreationFlowParser : DeepLinkParser() {
    override fun parse(
        uri: Uri,
        payload: NavigationPayload,
    ): NavigationFlow? {
        // Only the holder is read here; get() is called inside the chosen branch, so no navigator
        // is obtained for a non-matching or rejected link.
        val purchaseCreationNavigator = payload.lanmeTraCreationNavigator
        if (!matchesUriPath(uri, "/consumer-goods/buy-item/([a-z]+)/([^/]+)")) return null

        // For /consumer-goods/buy-item/ad/123, groupValues is [whole match, "ad", "123"]. Index 1
        // picks the branch and index 2 becomes the item id.
        val groupValues = uri.path?.let { "/consumer-goods/buy-item/([a-z]+)/([^/]+)".toRegex().find(it) }?.groupValues
            ?: throw IllegalArgumentException("Unable to extract path from: $uri")

        val itemType = groupValues
            .getOrNull(1)
            ?: throw IllegalArgumentException("Unable to extract item type from: $uri")

        val itemId = groupValues
            .getOrNull(2)
            ?: throw IllegalArgumentException("Unable to extract item ID from: $uri")

        // Failures while building the flow are not caught here; they reach the caller
        return Result.success(
            when (itemType) {
                "bundle" -> CgPZenleRelFlow(itemId, purchaseCreationNavigator.get())
                "ad" -> CgAdPurchaseFlow(itemId, purchaseCreationNavigator.get())
                else -> throw IllegalArgumentException("Unknown item type: $itemType")
            },
        ).getOrElse { cause ->
            logger().logException(CgPurchaseCreationFlowParserException(cause))
            // Open in browser as fallback
            BrowserTabFlow(uri.toString())
        }
    }

    /**
     * Wraps the cause so the logged exception names this parser.
     */
    private class CgPurchaseCreationFlowParserException(override val cause: Throwable) : Exception()
}
