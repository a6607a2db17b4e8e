/*
 * Builds the intent that opens the messaging inbox, choosing a route by whether the user is
 * initialised. Without a user id, the intent goes through the splash screen with a /messages view
 * URI. Otherwise it opens MainActivity directly and attaches a deep link resolved from that same
 * path.
 */
package fr.ixvator.feature.contact.routing

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.oblera.domain.messaging.ui.utils.DefaultMessagingActivityClassProvider
import fr.ixvator.core.User
import fr.ixvator.entities.deeplink.DeepLink
import fr.ixvator.feature.splashscreen.ui.activities.SplashScreenActivity
import fr.ixvator.repositories.references.ReferenceRepository
import fr.ixvator.tracking.tealium.TealiumTagger
import fr.ixvator.ui.activities.MainActivity
import fr.ixvator.ui.utils.DeepLinkHelper
import javax.inject.Inject
import timber.log.Timber

class LbcMessagingActivityClassProvider @Inject constructor(
    private val user: User,
    private val referenceRepository: ReferenceRepository,
    private val tealiumTagger: TealiumTagger
) : DefaultMessagingActivityClassProvider() {
    override fun getInboxActivityIntent(context: Context): Intent {
        // Check if user is init before trying to go to the inbox
        return if (user.id == null) {
            Timber.d("User is not init (notification with closed app), we go through splashscreen")
            Intent(context, SplashScreenActivity::class.java).apply {
                action = Intent.ACTION_VIEW
                // This path is the same one resolved as a deep link below, so both routes point at
                // the messages destination.
                data = Uri.parse("/messages")
            }
        } else {
            Timber.d("User is init we go to inbox")
            val deepLink: DeepLink = DeepLinkHelper(referenceRepository, tealiumTagger).from("/messages")
            Intent(context, MainActivity::class.java).apply {
                // A target of -1 means the path resolved to no destination. In that case no extra
                // is added and MainActivity starts without a deep link.
                if (deepLink.target != -1) {
                    putExtra("fr.ixvator.bundle.deep.link", deepLink)
                }
            }
        }
    }
}
