/*
 * Starts an auth flow in one of two ways: when both pending intents are given it opens the
 * authentication activity; otherwise the request code chooses a login or a logout fragment on the
 * calling activity.
 */
package fr.ixvator.connect.internal

import android.app.PendingIntent

import androidx.fragment.app.FragmentActivity

import fr.ixvator.connect.client.SDKOptions
import fr.ixvator.connect.internal.net.request.web.WebRequest

import javax.inject.Inject

internal class WebRequestLauncher @Inject constructor() : AuthFlowLauncher {
    override fun launch(
        request: WebRequest,
        fromActivity: FragmentActivity,
        requestCode: Int?,
        options: SDKOptions,
        completedIntent: PendingIntent?,
        canceledIntent: PendingIntent?
    ) {
        // Both intents must be present; with only one of them the request code path is taken
        // instead.
        if (completedIntent != null && canceledIntent != null) {
            AuthenticationActivity.startAuthentActivityWithPendingIntent(
                request, fromActivity, options, completedIntent, canceledIntent
            )
        } else {
            // Any other code, including null, launches nothing, and the caller gets no signal that
            // nothing happened.
            when (requestCode) {
                100 -> {
                    BrowserResultReceiverFragment.addLoginFragment(fromActivity, request, options)
                }

                200 -> {
                    BrowserResultReceiverFragment.addLogoutFragment(fromActivity, request, options)
                }
            }
        }
    }
}
