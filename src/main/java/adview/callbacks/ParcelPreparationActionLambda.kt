/*
 * Wraps one of two actions on a ParcelPreparationActivity as a no-argument function chosen by
 * actionId, which is why the return type is Any.
 */
package adview.callbacks

import app.coroutines10.AppUtils
import fr.ixvator.features.renleren.preparation.views.ParcelPreparationActivity

class ParcelPreparationActionLambda(val hostActivity: ParcelPreparationActivity, val actionId: Int) : () -> Any {
    override fun invoke(): Any {
        val activity = hostActivity
        // Id 0 reports whether the launching intent carried isFromTransactionDetails, giving false
        // when absent; every other id opens a custom tab with a string resource's text and returns
        // Unit.
        when (actionId) {
            0 -> {
                return activity.intent.getBooleanExtra("isFromTransactionDetails", false)
            }

            else -> {
                AppUtils.openCustomTab(
                    activity,
                    activity.getString(2132088397),
                    false,
                    false,
                    14
                )
                return Unit
            }
        }
    }
}
