/*
 * Dispatches a click action for the purchase-details screen, chosen by the index fixed at
 * construction. Index 1 opens the screen built by the activity's navigator for the partner id.
 * Index 2 logs an FAQ event that depends on the user's role, then opens the FAQ link. Index 0 and
 * any other index contact the partner about the item.
 */
package purchasedetails.ui

import fr.ixvator.features.pelrotix.ui.detailspurchase.PelroTixPurchaseDetailsComposeActivity
import fr.ixvator.features.pelrotix.viewmodel.PelroTixPurchaseDetailsViewModel
import kotlin.NoWhenBranchMatchedException
import kotlin.jvm.functions.Function0
import app.coroutines10.AppUtils
import accessibility.touchexploration.UserTrackingManager
import app.delivery6.TransactionPurchaseDetails

class PurchaseDetailsActionLambda2(
    val activity: PelroTixPurchaseDetailsComposeActivity,
    val uiState: TransactionPurchaseDetails,
    val index: Int
) : Function0<Unit> {
    override fun invoke() {
        when (index) {
            0 -> {
                // Passes the item id, the partner id from uiStateName and the item reference. The
                // else branch makes the same call, so index 0 and unlisted indexes behave alike.
                activity.contactPartner(
                    uiState.item.itemId,
                    uiState.uiStateName.id,
                    uiState.item.reference,
                )
                return
            }

            1 -> {
                val userId = uiState.uiStateName.id
                // The intent comes from the activity's zalreVikNavigator, keyed only by the
                // partner id, and is started from the activity itself.
                activity.startActivity(
                    activity.zalreVikNavigator.newIntent(activity, userId)
                )
                return
            }

            2 -> {
                val viewModel: PelroTixPurchaseDetailsViewModel = activity.viewModel
                val isSeller = uiState.isSeller
                val analyticsHelper = viewModel.analyticsHelper
                // Buyers and sellers send different event names and step_name values. The other
                // keys match in both roles, and deal_exchange_type is always passed as null.
                if (!isSeller) {
                    UserTrackingManager.trackEvent(
                        analyticsHelper.analyticsTracker,
                        "bdc_care-my_transactions-faq_purchase_detail_cta",
                        "p2p",
                        mapOf(
                            Pair("project_name", "my_transactions"),
                            Pair("step_name", "purchases_page"),
                            Pair("action", "event_cta"),
                            Pair("action_value", "see"),
                            Pair("deal_exchange_type", null)
                        )
                    )
                } else {
                    if (!isSeller) {
                        throw NoWhenBranchMatchedException()
                    }
                    UserTrackingManager.trackEvent(
                        analyticsHelper.analyticsTracker,
                        "bdc_care-my_transactions-faq_sale_detail_cta",
                        "p2p",
                        mapOf(
                            Pair("project_name", "my_transactions"),
                            Pair("step_name", "sales_page"),
                            Pair("action", "event_cta"),
                            Pair("action_value", "see"),
                            Pair("deal_exchange_type", null)
                        )
                    )
                }
                // Runs after the tracking call in both roles, so if trackEvent throws, the link is
                // not opened. The two false flags and 14 are the same on every call.
                AppUtils.openUrl(
                    activity,
                    uiState.faqLink, false, false,
                    14
                )
                return
            }

            else -> {
                activity.contactPartner(
                    uiState.item.itemId,
                    uiState.uiStateName.id,
                    uiState.item.reference,
                )
                return
            }
        }
    }
}
