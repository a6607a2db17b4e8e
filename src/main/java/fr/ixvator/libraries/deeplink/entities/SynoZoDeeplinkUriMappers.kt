/*
 * Maps a URI whose path is exactly auto/estimation to the SynoZo deep link. Extra or missing
 * segments, such as auto/estimation/x, return null, and scheme and host are ignored.
 */
package fr.ixvator.libraries.deeplink.entities

import android.net.Uri
import fr.ixvator.libraries.deeplinkcore.DeepLink
import fr.ixvator.libraries.deeplinkcore.SynoZoDeepLinks

object SynoZoDeeplinkUriMappers : DeeplinkUriMapper {

    override suspend fun invoke(uri: Uri, payload: Payload): DeepLink? =
        SynoZoDeepLinks.SynoZo.takeIf {
            uri.pathSegments.isSynoZo()
        }

    fun List<String>.isSynoZo() =
        this == listOf(AUTO_PATH, ESTIMATION_PATH)
}
