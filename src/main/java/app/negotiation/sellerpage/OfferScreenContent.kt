/*
 * Hosts the seller offer page for an offer activity, where index 0 wraps the index-1 content in a
 * content dialog. The inner branch gets the view model lazily from the activity's own store. It
 * collects the view model's state flow with lifecycle awareness and passes that state, along with
 * remembered callbacks, down to SellerOfferPageScreen.
 */
package app.negotiation.sellerpage

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.ViewModelLazy
import app.lifecycle.compose.collectStateFlowWithLifecycle
import app.dispatch10.ShowContentDialog
import fr.ixvator.features.f2fnegotiation.entities.SellerOfferPageState
import fr.ixvator.features.f2fnegotiation.ui.offer.F2FNegotiationOfferActivity

/**
 * Entry content tree for [activity], driven by [index].
 *
 * Two Compose entries live here:
 * * `0` renders [ShowContentDialog] wrapping another [OfferScreenContent] at `1`.
 * * Any other index hosts [SellerOfferPageViewModel] from the activity store and renders [SellerOfferPageScreen].
 */
class OfferScreenContent(
    private val activity: F2FNegotiationOfferActivity,
    private val index: Int,
) {
    @Composable
    fun Content() {
        when (index) {
            0 -> ShowContentDialog {
                OfferScreenContent(activity, 1).Content()
            }
            else -> {
                // Using the activity's store, factory and extras scopes the view model to the
                // activity, so it outlives recomposition and configuration changes and is shared
                // with other lookups on the same activity.
                val viewModel by ViewModelLazy(
                    SellerOfferPageViewModel::class,
                    { activity.viewModelStore },
                    { activity.defaultViewModelProviderFactory },
                    { activity.defaultViewModelCreationExtras }
                )
                // The collected value is cast to SellerOfferPageState, so the flow must emit that
                // type.
                val sellerPageState = viewModel.stateFlow.collectStateFlowWithLifecycle().value as SellerOfferPageState
                // Remembering the bound references, keyed on the activity and the view model,
                // keeps the callbacks stable across recompositions; a new activity or view model
                // produces a fresh reference.
                val onCloseCallback = remember(activity) { activity::finish }
                val onShowDetailsCallback: () -> Unit = remember { {} }
                val onChangeCallback = remember(viewModel) { viewModel::onOfferChange }
                val onAcceptOfferCallback: () -> Unit = remember { {} }
                SellerOfferPageScreen(
                    page = sellerPageState,
                    onOfferClose = onCloseCallback,
                    onShowDetailsClick = onShowDetailsCallback,
                    onDtoChange = onChangeCallback,
                    onAcceptOfferClick = onAcceptOfferCallback,
                    offerErrorView = null,
                )
            }
        }
    }
}
