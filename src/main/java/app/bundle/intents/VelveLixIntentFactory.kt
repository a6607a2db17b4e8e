/*
 * Builds an intent that opens VelveLixActivity for a single item, carrying the item type, item id
 * and seller id as extras.
 */
package app.bundle.intents

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import fr.ixvator.features.velvelix.ui.VelveLixActivity
import fr.ixvator.p2pcore.models.ItemType

class VelveLixIntentFactory {
    fun createIntent(
        context: Context,
        itemType: ItemType,
        sellerId: String,
        itemId: String
    ): Intent {
        return Intent(context, VelveLixActivity::class.java).apply {
            // The cast selects the Parcelable overload of putExtra; an ItemType that is not
            // Parcelable throws ClassCastException here.
            putExtra("item_type", itemType as Parcelable)
            putExtra("item_id", itemId)
            putExtra("seller_id", sellerId)
        }
    }
}
