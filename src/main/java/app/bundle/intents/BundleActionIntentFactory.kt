/*
 * Builds an intent that opens VelveLixActivity for a seller: CommonHelpers creates the base intent
 * with the seller id, and then the bundle action type is added as an extra under
 * "bundle_creation_type".
 */
package app.bundle.intents

import android.content.Context
import android.content.Intent
import app.transaction.CommonHelpers
import fr.ixvator.features.velvelix.model.BundleActionType
import fr.ixvator.features.velvelix.ui.VelveLixActivity

class BundleActionIntentFactory {
    fun createIntent(
        context: Context,
        sellerId: String,
        bundleActionType: BundleActionType
    ): Intent {
        // The seller id goes in under "seller_id", the key VelveLixIntentFactory also uses.
        return CommonHelpers.createIntent(
            context,
            VelveLixActivity::class.java,
            "seller_id",
            sellerId
        ).apply {
            // apply returns the same intent, so this extra is added to the intent that
            // CommonHelpers built.
            putExtra("bundle_creation_type", bundleActionType)
        }
    }
}
