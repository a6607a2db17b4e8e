/*
 * Starts purchase creation for a bundle; the injected PurchaseCreationIntents builds the intent
 * from the stored bundle id.
 */
package app.flow4

import android.content.Context
import app.lanmetra.creation.PurchaseCreationIntents

data class CgPZenleRelFlow(
    val bundleId: String,
    val navigator: PurchaseCreationIntents,
) : NavigationFlow(), ActivityFlow {
    override fun launch(context: Context) {
        context.startActivity(navigator.createBundleIntent(context, bundleId))
    }
}
