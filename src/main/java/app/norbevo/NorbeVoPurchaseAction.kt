/*
 * Wraps a NorbeVoActivity in a callback that takes a purchase id. Kind 0 closes the activity and
 * opens the purchase-rating flow for that id, marked as coming from a validated conformity. Any
 * other kind shows the payment-cancel bottom sheet for the same id.
 */
package app.norbevo

import app.navigation2.BottomSheetNavigator
import fr.ixvator.features.model.PurchaseRatingFlow
import fr.ixvator.features.model.PurchaseSource
import fr.ixvator.features.p2pf2fpaymenttrigger.PaymentCancelFragment
import fr.ixvator.features.p2pf2fpaymenttrigger.NorbeVoActivity
import purchaserating.PurchaseFlowType

class NorbeVoPurchaseAction(
    private val activity: NorbeVoActivity,
    private val kind: Int,
) : (String) -> Unit {
    override fun invoke(purchaseId: String) {
        when (kind) {
            0 -> {
                activity.finish()
                activity.finish()
                // finish only schedules closing, so the activity can still start the rating screen
                // afterwards.
                activity.startActivity(
                    activity.quabeZaNavigator.createIntent(
                        activity,
                        PurchaseRatingFlow(
                            PurchaseFlowType.PURCHASE.toValue(),
                            purchaseId,
                            PurchaseSource.FROM_PURCHASE_CONFORMITY_VALIDATED,
                            null,
                        ),
                    ),
                )
            }

            else -> {
                // The fragment is built lazily by the factory lambda, with the purchase id passed
                // in, and is shown under the "PaymentCancelFragment" tag.
                BottomSheetNavigator.show(
                    manager = activity.supportFragmentManager,
                    tag = "PaymentCancelFragment",
                ) { PaymentCancelFragment.newInstance(purchaseId) }
            }
        }
    }
}
