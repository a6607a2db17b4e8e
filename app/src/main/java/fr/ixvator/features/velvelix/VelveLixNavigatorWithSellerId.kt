package fr.ixvator.features.velvelix

import android.content.Context
import android.content.Intent

/**
 * Builds the bundle creation intent from a seller id.
 */
interface VelveLixNavigatorWithSellerId {
    /**
     * Unlike the other navigator, no starting item or item type is passed.
     */
    fun newIntent(
        context: Context,
        sellerId: String,
    ): Intent
}
