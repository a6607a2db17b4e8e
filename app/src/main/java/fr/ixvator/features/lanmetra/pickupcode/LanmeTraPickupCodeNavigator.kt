package fr.ixvator.features.lanmetra.pickupcode

import android.content.Context
import android.content.Intent

/**
 * This is the navigator for the pickup code screen.
 */
interface LanmeTraPickupCodeNavigator {

    /**
     * Creates an intent to open the [fr.ixvator.features.lanmetra.pickupcode.LanmeTraPickupCodeActivity]
     * on the get pickup code step.
     *
     * @param context   The Context in which the Intent is created.
     * @param purchaseId        The purchase id for whom we show the pickup code.
     */
    fun newGetInstance(
        context: Context,
        purchaseId: String,
    ): Intent

    /**
     * Creates an intent to open the [fr.ixvator.features.lanmetra.pickupcode.LanmeTraPickupCodeActivity]
     * on the validate pickup code step.
     *
     * @param context   The Context in which the Intent is created.
     * @param purchaseId        The purchase id for whom we enter the pickup code.
     */
    fun newValidateInstance(
        context: Context,
        purchaseId: String
    ): Intent

    /**
     * Both keys are read through the SavedStateHandle, so the step written there by the view model
     * also survives process death under the same key.
     */
    companion object {
        /**
         * Extra key to get the pickup step from the launched activity.
         */
        const val EXTRA_PICKUP_STEP = "EXTRA_PICKUP_STEP"

        /**
         * Extra key to get the purchase id from the launched activity.
         */
        const val EXTRA_PURCHASE_ID = "EXTRA_PURCHASE_ID"
    }
}
