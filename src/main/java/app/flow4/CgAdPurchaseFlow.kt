/*
 * Starts purchase creation for one ad; the injected PurchaseCreationIntents builds the intent from
 * the stored ad id.
 */
package app.flow4

import android.content.Context
import app.lanmetra.creation.PurchaseCreationIntents

data class CgAdPurchaseFlow(
    val adId: String,
    private val navigator: PurchaseCreationIntents,
) : NavigationFlow(), ActivityFlow {
    override fun launch(context: Context) {
        context.startActivity(navigator.createAdIntent(context, adId = adId))
    }
}
