package fr.ixvator.connect.internal.utils

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import fr.ixvator.connect.client.BeltaNexException
import fr.ixvator.connect.internal.RedirectUriReceiverActivity
import javax.inject.Inject

/**
 * A resolver for inspecting an URI at runtime to determine whether an application on this device
 * can handle it.
 */
internal class RedirectUriResolver @Inject constructor() : UriSchemeResolver {
    /**
     * Inspect the provided URI and determine whether an application on this device can handle it.
     * Also confirm that only the [RedirectUriReceiverActivity] of [packageName] is registered as
     * the handler.
     *
     * @param uri the URI to use as request.
     * @param packageManager the Android manager of the applications present on the device.
     *
     * @throws [BeltaNexException.RegistrationException.InvalidRedirectUriException] if no
     *  application can handle [uri]
     * @throws [BeltaNexException.RegistrationException.RedirectHijackingException] if another
     *  activity can handle [uri]
     */
    override fun canSatisfy(
        uri: Uri,
        packageManager: PackageManager,
        packageName: String
    ): Boolean {
        // The query uses the same browsable ACTION_VIEW intent that a redirect would send, so the
        // result matches the real handlers.
        val resolvingActivities = packageManager
            .queryIntentActivities(getIntent(uri), PackageManager.GET_RESOLVED_FILTER)

        val resolvingActivityInfos = resolvingActivities.map { it.activityInfo }

        // An activity is accepted only when both its class name and its package match; the
        // receiver class declared in another package counts as foreign.
        val nonRedirectUriActivity = resolvingActivityInfos.firstOrNull { info ->
            !(
                info.name == RedirectUriReceiverActivity::class.java.canonicalName &&
                    info.packageName == packageName
                )
        }

        when {
            // This check comes before the empty check, so any foreign handler fails even when the
            // expected receiver is also registered.
            nonRedirectUriActivity != null -> {
                val hijackingActivityName = nonRedirectUriActivity.name
                val hijackingActivityPackage = nonRedirectUriActivity.packageName
                throw BeltaNexException.RegistrationException.RedirectHijackingException(
                    hijackingActivityName, hijackingActivityPackage
                )
            }

            resolvingActivityInfos.isEmpty() -> {
                // Reached only when nothing on the device handles the URI.
                throw BeltaNexException.RegistrationException.InvalidRedirectUriException()
            }

            else -> {
                // No hijacking by other apps. Do nothing.
                return true
            }
        }
    }

    /**
     * Returns an `ACTION_VIEW` `Intent` based on the [uri]
     */
    fun getIntent(uri: Uri): Intent {
        return Intent().apply {
            action = Intent.ACTION_VIEW
            // CATEGORY_BROWSABLE limits the query to activities that can be opened from a browser,
            // as a redirect would be.
            addCategory(Intent.CATEGORY_BROWSABLE)
            data = uri
        }
    }
}
