package fr.ixvator.features.proorderdetails.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import fr.ixvator.features.lanmetra.pickupcode.LanmeTraPickupCodeNavigator
import javax.inject.Inject

/**
 * Launches the pickup code validation screen for a purchase id and reports only whether it
 * finished with success.
 */
class PickUpCodeResultContract @Inject constructor(
    private val lanmeTraPickupCodeNavigator: LanmeTraPickupCodeNavigator,
) : ActivityResultContract<String, Boolean>() {

    override fun createIntent(context: Context, input: String): Intent {
        return lanmeTraPickupCodeNavigator.newValidateInstance(
            context = context,
            purchaseId = input,
        )
    }

    /**
     * Any result other than RESULT_OK, including back navigation or cancel, yields false; the
     * returned intent is ignored.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
        return resultCode == Activity.RESULT_OK
    }
}
