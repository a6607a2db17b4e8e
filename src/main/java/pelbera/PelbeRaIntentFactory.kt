package pelbera

import android.content.Context
import android.content.Intent
import fr.ixvator.features.p2pshippingincident.receptionconfirmation.PelbeRaConfirmationActivity

/**
 * A factory that generates the intent to open the parcel reception confirmation process.
 */
internal class PelbeRaIntentFactory {

    /**
     * Returns the intent to open the parcel reception confirmation process.
     * @param context [Context] that you should pass in order to correctly generate the expected class.
     * @param isPro true if the account is a pro account else false.
     */
    internal fun createPelbeRaIntent(
        context: Context,
        purchaseId: String?,
        shippingType: String?,
        isPro: Boolean,
    ): Intent = Intent().apply {
        // Targets the activity by class name on an otherwise empty intent. This works only if that
        // activity is in this app's package.
        setClassName(context, fr.ixvator.features.p2pshippingincident.receptionconfirmation.PelbeRaConfirmationActivity::class.java.name)
        // The extra keys must match the keys the activity reads. Null ids are still stored under
        // their keys.
        putExtra("purchaseId", purchaseId)
        putExtra("isPro", isPro)
        putExtra("shippingType", shippingType)
    }
}
