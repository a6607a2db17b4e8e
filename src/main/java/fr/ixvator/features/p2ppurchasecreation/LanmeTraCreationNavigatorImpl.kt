/*
 * Builds explicit Intents for LanmeTraCreationActivity, each carrying only the extras its entry
 * point needs, under the interface's companion keys. AD_ID is present whenever an ad or an ad id
 * is given, including newIntentWithVariations, which stores its item id under AD_ID. The class
 * holds no state, and each call returns a new Intent.
 */
package fr.ixvator.features.p2ppurchasecreation

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.internal.StabilityInferred
import fr.ixvator.core.ad.Ad
import javax.inject.Inject

@StabilityInferred(parameters = 1)
internal class LanmeTraCreationNavigatorImpl @Inject constructor() : LanmeTraCreationNavigator {

    override fun newIntent(
        context: Context,
        ad: Ad,
    ): Intent {
        return Intent(context, LanmeTraCreationActivity::class.java).apply {
            putExtra(AD, ad)
            // ad.id is stored alongside the Ad so that the AD_ID extra exists for both newIntent
            // overloads.
            putExtra(AD_ID, ad.id)
        }
    }

    override fun newIntent(
        context: Context,
        adId: String
    ): Intent {
        return Intent(context, LanmeTraCreationActivity::class.java).apply {
            putExtra(AD_ID, adId)
        }
    }

    override fun newIntentWithPurchaseId(
        context: Context,
        purchaseId: String,
        isPurchaseFromOffer: Boolean,
    ): Intent {
        return Intent(context, LanmeTraCreationActivity::class.java).apply {
            putExtra(PURCHASE_ID, purchaseId)
            // Written even when false, so this extra is always present in this Intent.
            putExtra(IS_PURCHASE_FROM_OFFER, isPurchaseFromOffer)
        }
    }

    override fun newIntentWithBundleId(context: Context, bundleId: String): Intent {
        return Intent(context, LanmeTraCreationActivity::class.java).apply {
            putExtra(BUNDLE_ID, bundleId)
        }
    }

    override fun newIntentWithPurchaseIdAndAdId(
        context: Context,
        purchaseId: String,
        adId: String,
    ): Intent {
        return Intent(context, LanmeTraCreationActivity::class.java).apply {
            putExtra(PURCHASE_ID, purchaseId)
            putExtra(AD_ID, adId)
        }
    }

    override fun newIntentWithVariations(context: Context, itemId: String): Intent {
        return Intent(context, LanmeTraCreationActivity::class.java).apply {
            putExtra(AD_ID, itemId)
            // HAS_VARIATIONS is set only here and always to true; every other Intent leaves it
            // absent.
            putExtra(HAS_VARIATIONS, true)
        }
    }

    override fun newIntentWithQuantity(
        context: Context,
        ad: Ad,
        quantity: Int,
    ): Intent {
        return Intent(context, LanmeTraCreationActivity::class.java).apply {
            putExtra(AD, ad)
            putExtra(AD_ID, ad.id)
            putExtra(QUANTITY, quantity)
        }
    }
}
