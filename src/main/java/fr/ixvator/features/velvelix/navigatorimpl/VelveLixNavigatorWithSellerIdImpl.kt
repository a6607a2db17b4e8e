/*
 * Builds an Intent to VelveLixActivity that carries only the seller id, so no item type or item id
 * extra is present on arrival.
 */
package fr.ixvator.features.velvelix.navigatorimpl

import android.content.Context
import android.content.Intent
import fr.ixvator.features.velvelix.VelveLixNavigatorWithSellerId
import fr.ixvator.features.velvelix.ui.VelveLixActivity
import javax.inject.Inject

class VelveLixNavigatorWithSellerIdImpl @Inject constructor() : VelveLixNavigatorWithSellerId {
    /**
     * The literal "seller_id" must stay equal to SELLER_ID_KEY in VelveLixNavigatorImpl.
     */
    @Suppress("AcronymWithWrongCasing")
    override fun newIntent(context: Context, sellerId: String): Intent = Intent(context, VelveLixActivity::class.java)
        .putExtra("seller_id", sellerId)
}
