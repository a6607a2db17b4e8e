/*
 * Starts a screen built by the injected VelveLixIntentFactory for an ad, always typed ItemType.AD;
 * seller and ad ids are passed by position, so swapping them would still compile.
 */
package app.flow4

import android.content.Context
import app.bundle.intents.VelveLixIntentFactory
import fr.ixvator.p2pcore.models.ItemType

data class CgVelveLixFlow(
    private val sellerId: String,
    private val adId: String,
    private val navigator: VelveLixIntentFactory,
) : NavigationFlow(), ActivityFlow {
    override fun launch(context: Context) {
        context.startActivity(
            navigator.createIntent(
                context,
                ItemType.AD,
                sellerId,
                adId,
            ),
        )
    }
}
