/*
 * Recognises event and service landing pages, the referrer page and referee invitations from a
 * Uri's path segments, checking each prefix in turn and returning null when none matches.
 */
package fr.ixvator.libraries.deeplink.entities

import android.net.Uri
import fr.ixvator.libraries.deeplinkcore.AcquizDeepLinks
import fr.ixvator.libraries.deeplinkcore.DeepLink

/**
 * Maps landing page, referrer and referee links.
 * For landing pages, the value passed on is the path of the web landing page.
 */
internal object AcquizLandingPageDeeplinkUriMapper : DeeplinkUriMapper {

    private val REFERRER = listOf("compte", "part", "parrainage")
    private val REFEREE = listOf("parrainage", "invitation")
    private const val SERVICE = "service"
    private const val EVENEMENT = "evenement"

    override suspend operator fun invoke(uri: Uri, payload: Payload): DeepLink? {
        return when {
            // Landing pages pass on the full path, or an empty string if the Uri has none.
            uri.pathSegments.startsWith(prefix = listOf(EVENEMENT)) ->
                AcquizDeepLinks.LandingPage(location = uri.path.orEmpty())

            uri.pathSegments.startsWith(prefix = listOf(SERVICE)) ->
                AcquizDeepLinks.LandingPage(location = uri.path.orEmpty())

            uri.pathSegments.startsWith(prefix = REFERRER) -> AcquizDeepLinks.Referrer
            // Needs a third segment, the referral code: /parrainage/invitation/ABC gives
            // Referee(code = "ABC"), while /parrainage/invitation alone falls through to null.
            uri.pathSegments.startsWith(prefix = REFEREE) && uri.pathSegments.size >= 3 ->
                AcquizDeepLinks.Referee(code = uri.pathSegments[2])

            else -> null
        }
    }
}
