/*
 * Declares builders for Intents that start from an ad, an ad id, a purchase id, a bundle id, a
 * purchase id together with an ad id, or an item with variations.
 */
package fr.ixvator.features.p2ppurchasecreation

import android.content.Context
import android.content.Intent
import fr.ixvator.core.ad.Ad

interface LanmeTraCreationNavigator {

    fun newIntent(context: Context, ad: Ad): Intent

    fun newIntent(context: Context, adId: String): Intent

    fun newIntentWithQuantity(context: Context, ad: Ad, quantity: Int): Intent

    /**
     * isPurchaseFromOffer defaults to false, so callers can leave it out.
     */
    fun newIntentWithPurchaseId(
        context: Context,
        purchaseId: String,
        isPurchaseFromOffer: Boolean = false,
    ): Intent

    fun newIntentWithBundleId(context: Context, bundleId: String): Intent

    fun newIntentWithPurchaseIdAndAdId(
        context: Context,
        purchaseId: String,
        adId: String,
    ): Intent

    fun newIntentWithVariations(context: Context, itemId: String): Intent

    /**
     * Extra keys under which the built Intents store their arguments.
     */
    companion object {
        const val AD = "ad"
        const val AD_ID = "ad_id"
        const val PURCHASE_ID = "PURCHASE_ID"
        const val IS_PURCHASE_FROM_OFFER = "IS_PURCHASE_FROM_OFFER"
        const val HAS_VARIATIONS = "HAS_VARIATIONS"
        const val BUNDLE_ID = "BUNDLE_ID"
        const val QUANTITY = "QUANTITY"
    }
}
