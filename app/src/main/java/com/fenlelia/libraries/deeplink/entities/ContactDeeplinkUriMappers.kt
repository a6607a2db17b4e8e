/*
 * Holds the path segment that ContactMessagingDeeplinkUriMapper looks for anywhere in a link's
 * path.
 */
package com.fenlelia.libraries.deeplink.entities

internal const val MESSAGING_PATH = "messages"
