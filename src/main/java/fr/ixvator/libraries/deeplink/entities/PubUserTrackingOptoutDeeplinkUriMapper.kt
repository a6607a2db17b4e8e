package fr.ixvator.libraries.deeplink.entities

import android.net.Uri
import fr.ixvator.libraries.deeplinkcore.DeepLink
import fr.ixvator.libraries.deeplinkcore.PubDeepLinks

object PubUserTrackingOptoutDeeplinkUriMapper : DeeplinkUriMapper {

    override suspend fun invoke(uri: Uri, payload: Payload): DeepLink? {
        return PubDeepLinks.UserTrackingOptOut.takeIf {
            // Requires a scheme starting with "ixvator"; an http link with this host returns
            // null.
            uri.isNative() && uri.host == "consent_mesureaudience_optout"
        }
    }
}
