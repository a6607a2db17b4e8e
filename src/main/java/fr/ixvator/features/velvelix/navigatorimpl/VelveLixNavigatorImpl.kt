/*
 * Builds the explicit Intent that opens VelveLixActivity, packing the item type, item id and
 * seller id as extras under the companion's keys. It only builds the Intent; the caller must start
 * it.
 */
package fr.ixvator.features.velvelix.navigatorimpl

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import fr.ixvator.features.velvelix.VelveLixNavigator
import fr.ixvator.features.velvelix.ui.VelveLixActivity
import fr.ixvator.p2pcore.models.ItemType
import javax.inject.Inject

class VelveLixNavigatorImpl @Inject constructor() : VelveLixNavigator {
    @Suppress("AcronymWithWrongCasing")
    override fun newIntent(context: Context, itemType: ItemType, sellerId: String, itemId: String): Intent {
        val intent = Intent(context, VelveLixActivity::class.java)
        // The cast picks the Parcelable putExtra overload; an ItemType that is not Parcelable
        // would throw ClassCastException here.
        intent.putExtra(ITEM_TYPE_KEY, itemType as Parcelable)
        intent.putExtra(ITEM_ID_KEY, itemId)
        intent.putExtra(SELLER_ID_KEY, sellerId)
        return intent
    }

    /**
     * These keys are the contract with VelveLixActivity; renaming one silently drops that
     * extra on arrival.
     */
    companion object {
        const val ITEM_TYPE_KEY = "item_type"
        const val ITEM_ID_KEY = "item_id"
        const val SELLER_ID_KEY = "seller_id"
    }
}
