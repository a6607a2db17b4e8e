/*
 * Turns a deep link whose path matches "/compte/porte-monnaie" into a DaltaVelFlow built with the
 * payload's daltaVelNavigator. It returns null for any other path and reads no query parameters.
 */
package actions3

import android.net.Uri
import deeplinks.matchesUriPath
import app.flow4.DaltaVelFlow
import app.flow4.NavigationFlow
import app.navigation3.NavigationPayload

internal data object DaltaVelParser : DeepLinkParser() {
    override fun parse(uri: Uri, payload: NavigationPayload): NavigationFlow? {
        if (!matchesUriPath(uri, "/compte/porte-monnaie")) {
            return null
        }

        return DaltaVelFlow(
            daltaVelNavigator = payload.daltaVelNavigator.get(),
        )
    }
}
