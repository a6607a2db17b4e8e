/*
 * Hosts the VelveLix Compose screen and wires its callbacks to navigation and to
 * VelveLixViewModel. An announcement click opens that announcement, search runs through a result
 * launcher whose result goes back to the view model, and creating a bundle starts checkout with
 * the chosen item ids. The checkout result either closes the activity or clears the view model's
 * selection. Both launchers are registered before the activity starts, one at construction and the
 * other in onCreate before setContent.
 */
package fr.ixvator.features.velvelix.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import app.alritor.BaseComponentActivity
import velvelix.VelveLixContent
import velvelix.VelveLixViewModel
import app.enummap.MakeAnOfferIntentFactory
import contract.ResultContract
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.features.velvelix.model.BundleItem
import fr.ixvator.features.search.SearchActivityResultContract
import javax.inject.Inject
import adview.dispatch.IntentContract
import purchase.CreateBundleCheckoutInput
import purchase.PurchaseCreationActivityResult
import app.lanmetra.creation.PurchaseCreationIntents

@AndroidEntryPoint
class VelveLixActivity : BaseComponentActivity(14) {

    @Inject
    lateinit var makeAnOfferIntentFactory: MakeAnOfferIntentFactory

    @Inject
    lateinit var purchaseCreationIntents: PurchaseCreationIntents

    @Inject
    lateinit var searchActivityResultContract: SearchActivityResultContract

    @Inject
    lateinit var intentContract: IntentContract

    private val viewModel: VelveLixViewModel by viewModels()

    /**
     * Assigned in onCreate, so calling launchSearch before then would throw because the lateinit
     * is still unset.
     */
    lateinit var searchResultLauncher: ActivityResultLauncher<Any>
    /**
     * Registered while the activity is being constructed, which satisfies the rule that launchers
     * be registered before the activity reaches STARTED.
     */
    private val velveLixResultLauncher = registerForActivityResult(
        ResultContract(3),
        handleVelveLixResult()
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here rather than at construction because the injected contract is only set
        // once super.onCreate has run Hilt injection.
        searchResultLauncher = registerForActivityResult(
            searchActivityResultContract,
            handleSearchResult()
        )
        setContent {
            VelveLixContent(
                onNavigateBack = ::finish,
                onAnnouncementClick = ::launchAnnouncementPage,
                onSearchClick = ::launchSearch,
                onLoadMore = viewModel::onLoadMoreResults,
                onRefreshContent = viewModel::onRefreshContent,
                onDismissInlineError = viewModel::onDismissInlineError,
                onTryAgain = viewModel::onTryAgain,
                onCreateBundleClick = ::onVelveLixClick,
                isNetworkAvailable = viewModel::isNetworkAvailable,
                uiState = viewModel.uiState,
            )
        }
    }

    private fun launchSearch() {
        searchResultLauncher.launch(Any())
    }

    /**
     * Collects each item's id, in list order, for the checkout input and leaves the delivery
     * address null.
     */
    private fun onVelveLixClick(items: List<BundleItem>) {
        val input = CreateBundleCheckoutInput(
            itemIds = items.map { it.id },
            deliveryAddressId = null,
        )
        purchaseCreationIntents.launchCheckout(velveLixResultLauncher, input)
    }

    private fun launchAnnouncementPage(id: String) {
        startActivity(
            intentContract.getAnnouncementIntent2(
                announcementId = id,
                openZoomableDetail = false,
            ),
        )
    }

    private fun handleSearchResult() = ActivityResultCallback<Any?> { result ->
        viewModel.onSearchResult(result)
    }

    /**
     * Back-to-ad-view closes this screen and None clears the selection, while address-changed and
     * payment results leave state as it is.
     */
    private fun handleVelveLixResult() = ActivityResultCallback<PurchaseCreationActivityResult> {
        when (it) {
            is PurchaseCreationActivityResult.BackToAdview -> finish()
            is PurchaseCreationActivityResult.DeliveryAddressChanged -> Unit
            is PurchaseCreationActivityResult.Payment -> Unit
            PurchaseCreationActivityResult.None -> viewModel.clearSelection()
        }
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
