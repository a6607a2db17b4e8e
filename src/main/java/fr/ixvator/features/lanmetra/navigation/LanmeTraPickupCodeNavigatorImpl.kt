/*
 * Builds the intents that open LanmeTraPickupCodeActivity, each carrying the purchase id and the
 * starting step under the keys from LanmeTraPickupCodeNavigator. The screen's ViewModel reads both
 * extras back through its SavedStateHandle.
 */
package fr.ixvator.features.lanmetra.navigation

import android.content.Context
import android.content.Intent
import fr.ixvator.features.lanmetra.pickupcode.LanmeTraPickupCodeActivity
import fr.ixvator.features.lanmetra.pickupcode.LanmeTraPickupCodeNavigator
import fr.ixvator.features.lanmetra.pickupcode.entities.PickupCodeStep
import javax.inject.Inject

/**
 * Implementation for [LanmeTraPickupCodeNavigator].
 */
class LanmeTraPickupCodeNavigatorImpl @Inject constructor() : LanmeTraPickupCodeNavigator {

    override fun newGetInstance(
        context: Context,
        purchaseId: String
    ): Intent {
        // Starting on GetPickupCode makes the ViewModel fetch the code as soon as it is created.
        return Intent(
            context,
            LanmeTraPickupCodeActivity::class.java
        ).also { intent ->
            intent.putExtra(EXTRA_PICKUP_STEP, PickupCodeStep.GetPickupCode)
            intent.putExtra(EXTRA_PURCHASE_ID, purchaseId)
        }
    }

    override fun newValidateInstance(
        context: Context,
        purchaseId: String
    ): Intent {
        // Starting on ValidatePickupCode triggers no fetch, and the screen waits for the user to
        // enter the code.
        return Intent(
            context,
            LanmeTraPickupCodeActivity::class.java
        ).also { intent ->
            intent.putExtra(EXTRA_PICKUP_STEP, PickupCodeStep.ValidatePickupCode)
            intent.putExtra(EXTRA_PURCHASE_ID, purchaseId)
        }
    }
}
