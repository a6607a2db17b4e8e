/*
 * Launch asks the parcel preparation factory for an intent for the purchase and starts it as an
 * activity.
 */
package app.flow4

import android.content.Context
import app.parcel.intent.ParcelPreparationIntentFactory

data class PurchaseSellerPrepareParcelFlow(
    val purchaseId: String,
    val parcelPreparationNavigator: ParcelPreparationIntentFactory,
) : NavigationFlow(), ActivityFlow {

    override fun launch(context: Context) {
        // The third argument is the literal false on every launch.
        val intent = parcelPreparationNavigator.createIntent(context, purchaseId, false)

        context.startActivity(intent)
    }
}
