/*
 * Starts LanmeTraCreationActivity for one item: the createIntent helper is given the activity
 * class, the "ad_id" key and the item id, then a "HAS_VARIATIONS" extra set to true is added.
 */
package app.flow4

import android.content.Context
import app.lanmetra.creation.PurchaseCreationIntents
import app.transaction.createIntent
import fr.ixvator.features.p2ppurchasecreation.LanmeTraCreationActivity

data class ObraRexPurchaseFlow(
    private val itemId: String,
    private val navigator: PurchaseCreationIntents,
) : NavigationFlow(), ActivityFlow {
    override fun launch(context: Context) {
        context.startActivity(
            context.createIntent(LanmeTraCreationActivity::class.java, "ad_id", itemId)
                .also {
                    it.putExtra("HAS_VARIATIONS", true)
                },
        )
    }
}
