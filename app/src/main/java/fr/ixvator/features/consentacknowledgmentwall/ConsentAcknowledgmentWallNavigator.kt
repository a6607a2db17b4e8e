/*
 * Builds an Intent that opens the consent wall activity by its fully qualified class name within
 * the calling app's package, without referencing the activity class directly.
 */
package fr.ixvator.features.consentacknowledgmentwall

import android.content.Context
import android.content.Intent
import androidx.annotation.VisibleForTesting
import javax.inject.Inject

/**
 * Consent Wall navigator.
 */
class ConsentAcknowledgmentWallNavigator @Inject constructor() {

    /**
     * Return the [Intent] to manage the ConsentWallActivity.
     */
    fun newIntent(context: Context): Intent {
        return Intent().apply {
            setClassName(
                context.packageName,
                ACTIVITY_CLASS_NAME
            )
        }
    }

    companion object {

        const val TAG = "ConsentWallActivity"

        /**
         * Derived from TAG, so changing TAG also changes the activity class the Intent targets.
         */
        @VisibleForTesting
        const val ACTIVITY_CLASS_NAME =
            "fr.ixvator.features.consentacknowledgmentwall.$TAG"
    }
}
