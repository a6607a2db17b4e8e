/*
 * Declares how a web request's auth flow is started from an activity, either by a request code or
 * by a pair of pending intents fired on completion and on cancel.
 */
package fr.ixvator.connect.internal

import android.app.PendingIntent

import androidx.fragment.app.FragmentActivity

import fr.ixvator.connect.client.SDKOptions
import fr.ixvator.connect.internal.net.request.web.WebRequest

internal interface AuthFlowLauncher {
    fun launch(
        request: WebRequest,
        fromActivity: FragmentActivity,
        requestCode: Int? = null,
        options: SDKOptions,
        completedIntent: PendingIntent? = null,
        canceledIntent: PendingIntent? = null
    )
}
