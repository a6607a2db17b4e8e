/*
 * Maps a host calendar deep link to a GardaLioFlow carrying the ID taken from the path. It returns
 * null for other paths or when nothing follows "calendrier/".
 */
package actions3

import android.net.Uri
import app.flow4.GardaLioFlow
import app.flow4.NavigationFlow
import app.navigation3.NavigationPayload
import deeplink.matchesUriPath

internal data object GardaLioParser : OrderDetailsStepActionSerializer() {
    override fun parse(
        uri: Uri,
        payload: NavigationPayload
    ): NavigationFlow? = when {
        matchesUriPath(uri, HOLIDAYS_HOST_CALENDAR_ROOT_PATH) -> {
            // -> Contains /vacances/hote/calendrier/{id}
            uri.path?.let { CALENDAR_REGEX.toRegex().find(it)?.groupValues?.getOrNull(1) }?.let { id ->
                val calendarNavigator = payload.gardaLioNavigator.get()
                GardaLioFlow(id, calendarNavigator)
            }
        }
        else -> null
    }
}

private const val HOLIDAYS_HOST_CALENDAR_ROOT_PATH = "/vacances/hote/calendrier/"
private const val CALENDAR_REGEX = "calendrier/(.+)"
