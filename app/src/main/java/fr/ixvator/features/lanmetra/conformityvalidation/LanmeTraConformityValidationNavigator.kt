/*
 * Builds an explicit Intent for the purchase conformity validation screen by naming the activity
 * with a class-name string and the app's own package, so no compile-time reference to that
 * activity class is needed; the purchase id goes in as an extra.
 */
package fr.ixvator.features.lanmetra.conformityvalidation

import android.content.Context
import android.content.Intent
import androidx.annotation.VisibleForTesting
import javax.inject.Inject

internal class LanmeTraConformityValidationNavigator @Inject constructor() {

    fun newIntent(
        context: Context,
        purchaseId: String
    ) = Intent().apply {
        // If this string does not match an activity declared in the app's package, starting the
        // Intent fails.
        setClassName(context.packageName, P2P_PURCHASE_CONFORMITY_VALIDATION_ACTIVITY_CLASS_NAME)
        putExtra(PURCHASE_ID_KEY, purchaseId)
    }

    companion object {
        @VisibleForTesting
        const val P2P_PURCHASE_CONFORMITY_VALIDATION_ACTIVITY_CLASS_NAME =
            "fr.ixvator.features.lanmetra.conformityvalidation.LanmeTraConformityValidationActivity"
        const val PURCHASE_ID_KEY = "purchase_id"
    }
}
