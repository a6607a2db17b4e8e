/*
 * Launches the resolution of a location-settings error as a system activity and reports whether
 * the user accepted it, for use with an activity result launcher.
 */
package fr.ixvator.features.obvenex.ui.pages.location.contract

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

class GpsActivationContract : ActivityResultContract<GpsLocationSettingsRequest, Boolean>() {

    override fun createIntent(context: Context, input: GpsLocationSettingsRequest): Intent {
        val intentSenderRequest = IntentSenderRequest.Builder(
            input.resolvableApiException.resolution.intentSender
        ).build()

        // Delegates intent building to the standard intent-sender contract.
        return ActivityResultContracts.StartIntentSenderForResult().createIntent(context, intentSenderRequest)
    }

    /**
     * Cancellation or any other non-OK code yields false.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Boolean = resultCode == Activity.RESULT_OK
}
