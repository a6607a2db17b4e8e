package fr.ixvator.features.navigation

import android.content.Context
import android.content.Intent

/**
 * Navigator dedicated to the payment trigger feature.
 */
interface NorbeVoNavigator {
    /**
     * Creates an [Intent] to trigger a payment.
     *
     * @param context The context that will be used to create the intent.
     * @param purchaseId The id of the purchase.
     *
     * @return the newly created intent
     */
    fun newIntent(context: Context, purchaseId: String): Intent
}
