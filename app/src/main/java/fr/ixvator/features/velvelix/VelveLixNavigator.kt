/*
 * Declares how an Intent is built from a context, item type, seller id and item id, plus two
 * shared string keys.
 */
package fr.ixvator.features.velvelix

import android.content.Context
import android.content.Intent
import fr.ixvator.p2pcore.models.ItemType

interface VelveLixNavigator {
    fun newIntent(
        context: Context,
        itemType: ItemType,
        sellerId: String,
        itemId: String,
    ): Intent

    companion object {
        /**
         * Each key's value equals its constant name.
         */
        const val RESULT_AD_ID = "RESULT_AD_ID"
        const val RESULT_AD_BUNDLE_INFO = "RESULT_AD_BUNDLE_INFO"
    }
}
