package app.coroutines5

import android.app.Activity
import app.coroutines10.AppUtils
import fr.ixvator.features.renleren.shipmentconfirmation.ParcelShipmentConfirmationActivity

// action 0 closes the screen with RESULT_OK, any other value opens the string resource through AppUtils
class ConfirmationResultAction(
    val activity: ParcelShipmentConfirmationActivity,
    val action: Int
) : () -> Unit {

    /**
     * 0 finishes the screen; any other value opens a page in a custom tab and keeps the screen
     * open.
     */
    override fun invoke() {
        when (action) {
            0 -> {
                // The result is set before finish() so the caller receives RESULT_OK.
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }
            else -> {
                AppUtils.openCustomTab(
                    activity,
                    activity.getString(2132088397)
                )
            }
        }
    }
}
