/*
 * Supplies the transactions listing screen's Compose content, picked by kind, plus a plain
 * overload that forwards list loads to the view model. Kind 0 collects the purchase, sale and load
 * state flows. It opens the detail screen when the load state asks for it, signals the first
 * display once, and shows the lists inside a content dialog. Any other kind renders the know-more
 * section for the transactions tab.
 */
package app.transaction3

import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.viewModelScope
import app.dispatch10.ShowContentDialog
import app.trade.NavigateToDetail
import app.trade.NoneMarker
import app.trade.TradeKind
import app.ui.lambdas2.ComposeLambda
import fr.ixvator.features.pelrotix.ui.details.P2PDealTransactionDetailsActivity
import fr.ixvator.features.pelrotix.ui.listing.P2PMyTransactionsListingActivity
import kotlinx.coroutines.launch
import lifecycle.collectStateFlowWithLifecycle
import navigation.NavigationTab

public class MyTransactionsListingLambda(
    private val activity: P2PMyTransactionsListingActivity,
    private val kind: Int,
) {
    @Composable
    public operator fun invoke() {
        when (kind) {
            0 -> {
                val purchases = collectStateFlowWithLifecycle(
                    activity.viewModel.purchasesStateFlow
                )
                val sales = collectStateFlowWithLifecycle(activity.viewModel.salesStateFlow)
                // Keyed on the state, so the navigation effect restarts whenever the load state
                // changes to an unequal NavigateToDetail value; NoneMarker renders nothing.
                when (val state = collectStateFlowWithLifecycle(activity.viewModel.loadState).value) {
                    is NavigateToDetail -> LaunchedEffect(state) {
                        state.transaction.let { transaction ->
                            transaction.id.purchaseId?.also {
                                activity.resultLauncher.launch(
                                    activity.pelroTixDetailsNavigator.createIntent(activity, it)
                                )
                            } ?: run {
                                val transactionId = requireNotNull(transaction.id.dealId)
                                activity.resultLauncher.launch(
                                    Intent(
                                        activity,
                                        P2PDealTransactionDetailsActivity::class.java,
                                    ).apply { putExtra("transaction_id", transactionId) },
                                )
                            }
                        }
                    }
                    NoneMarker -> {}
                }
                val viewModel = activity.viewModel
                // Runs once when this branch enters the composition.
                LaunchedEffect(Unit) {
                    // Launched in the view model's scope, so the call is not cancelled if this
                    // branch leaves the composition before it finishes.
                    viewModel.viewModelScope.launch { viewModel.onScreenDisplayed() }
                }

                ShowContentDialog {
                    // The collected purchase and sale states are handed to ComposeLambda with kind
                    // 2.
                    ComposeLambda(activity, purchases, sales, 2)()
                }
            }
            else -> {
                val kycNavigator = activity.kycNavigator
                // Builds the section for the MyTransactions tab with the activity's know-more
                // navigation as its callback, then invokes it in this composition.
                kycNavigator.buildKnowMoreSection(
                    NavigationTab.MyTransactions,
                    activity::navigateToKycKnowMoreUi,
                ).invoke()
            }
        }
    }

    /**
     * Not composable: forwards straight to loadTransactions.
     */
    public operator fun invoke(forceReload: Boolean, transactionType: TradeKind) {
        activity.viewModel.loadTransactions(forceReload, transactionType)
    }
}
