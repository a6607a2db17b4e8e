/*
 * Handles several activity results in one class, chosen by callbackType: type 0 expects an
 * Outcome, type 1 an OperationResult and every other type a Boolean. On success the activity's
 * view model reloads order details, and types 0 and 1 first set a SuccessState naming the
 * completed sales action.
 */
package orderdetails2

import androidx.activity.result.ActivityResultCallback
import app.order2.SuccessState
import app.order3.SalesAction
import app.outcome2.Outcome
import app.results.OperationResult
import fr.ixvator.features.proorderdetails.ui.ProOrderDetailsActivity

class ProOrderDetailsActivityResultCallback(
    val activity: ProOrderDetailsActivity,
    // Selects which activity result this callback handles
    val callbackType: Int,
) : ActivityResultCallback<Any?> {

    override fun onActivityResult(result: Any?) {
        when (callbackType) {
            0 -> {
                // Precondition: this type's contract must return an Outcome; null or any other
                // type fails the cast.
                val outcome = result as Outcome
                if (outcome == Outcome.SUCCESS) {
                    val viewModel = activity.viewModel
                    viewModel.actionEntry.value = SuccessState(
                        salesAction = SalesAction.VERIFY_RETURN_ADDRESS
                    )
                    viewModel.loadOrderDetails()
                }
            }

            1 -> {
                val operationResult = result as OperationResult
                if (operationResult == OperationResult.SUCCESS) {
                    val viewModel = activity.viewModel
                    viewModel.actionEntry.value = SuccessState(
                        salesAction = SalesAction.GENERATE_DELIVERY_NOTE_COLISSIMO
                    )
                    viewModel.loadOrderDetails()
                }
            }

            2 -> {
                // A null or non-Boolean result fails this cast; false skips the reload.
                if (result as Boolean) {
                    activity.viewModel.loadOrderDetails()
                }
            }

            3 -> {
                if (result as Boolean) {
                    activity.viewModel.loadOrderDetails()
                }
            }

            4 -> {
                if (result as Boolean) {
                    activity.viewModel.loadOrderDetails()
                }
            }

            else -> {
                // Any type outside 0 to 4, negatives included, lands here with the same Boolean
                // handling.
                if (result as Boolean) {
                    activity.viewModel.loadOrderDetails()
                }
            }
        }
    }
}
