/*
 * Hosts a Compose screen that lists ads from followed sellers, with its state and actions held by
 * MivaVanAdsViewModel. The composition observes the view model's LiveData and sends user actions
 * back through method references. Action events from the view model either open a single ad or
 * launch the followed-seller activity through a result contract. A result of true from that
 * activity triggers a fresh listing fetch.
 */
package fr.ixvator.features.bookmarks.ui.mivavan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.common.extensions.livedata.observeNotNull
import fr.ixvator.core.ad.AdSource
import fr.ixvator.features.adview.navigation.AdViewNavigator
import fr.ixvator.features.bookmarks.ui.mivavan.MivaVanAdsViewModel.ActionEvent
import fr.ixvator.features.bookmarks.ui.mivavan.view.FollowedSellerAdsScreen
import fr.ixvator.features.mivavan.models.FollowedSellerUiModel
import fr.ixvator.libraries.compose.theme.LighthouseTheme
import javax.inject.Inject

@AndroidEntryPoint
class MivaVanAdsComposeFragment : Hilt_MivaVanAdsComposeFragment() {

    @Inject
    lateinit var mivaVanActivityContract: MivaVanActivityContract
    /**
     * Assigned only in onViewCreated, so showMivaVan must not run before the view exists, or the
     * lateinit access throws.
     */
    lateinit var mivaVanActivityLauncher: ActivityResultLauncher<List<FollowedSellerUiModel>>

    val viewModel by viewModels<MivaVanAdsViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Disposal follows the view lifecycle, not the fragment, so the composition is released
        // whenever the view is destroyed.
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )
            setContent {
                // Only the map's key count reaches the screen, and the empty initial value gives 0
                // until the first emission; a map with three keys shows 3.
                val sellerCount by viewModel.mivaVanById.observeAsState(emptyMap())
                val adsListingState by viewModel.adListingState.observeAsState(
                    initial = MivaVanAdsViewModel.ListingState.Loading
                )

                LighthouseTheme {
                    // onRequestNewPageListing reuses fetchAdListing, so paging and reloads go
                    // through the same call.
                    FollowedSellerAdsScreen(
                        listingState = adsListingState,
                        sellerCount = sellerCount.keys.size,
                        onAdClicked = viewModel::onAdClicked,
                        onMivaVanClicked = viewModel::onMivaVanLinkClicked,
                        onFavoriteClicked = viewModel::toggleFavorite,
                        onRequestNewPageListing = viewModel::fetchAdListing
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so returning from the back stack refetches the listing.
        viewModel.fetchAdListing()
        viewModel.actionEventLiveData.observeNotNull(viewLifecycleOwner, ::actionEventLiveDataObserver)

        // Reload the listing when a seller was unfollowed
        mivaVanActivityLauncher = registerForActivityResult(mivaVanActivityContract) { hasSellerUnFollow ->
            if (hasSellerUnFollow) {
                // A false result leaves the current listing as it is.
                viewModel.fetchAdListing()
            }
        }
    }

    @Inject
    lateinit var adViewNavigator: AdViewNavigator

    fun actionEventLiveDataObserver(actionEvent: ActionEvent) {
        // ToggleFavoriteOnAd needs no navigation, so it is ignored here.
        when (actionEvent) {
            is ActionEvent.ShowMivaVanAd -> showAd(actionEvent.adId)
            is ActionEvent.ToggleFavoriteOnAd -> Unit
            is ActionEvent.ShowMivaVan ->
                showMivaVan(actionEvent.preLoadedMivaVan)
        }
    }

    fun showAd(adId: String) {
        // The ad opens with AdSource.SAVED_ADS as its origin.
        startActivity(
            adViewNavigator.newSingleAdIntent(
                context = requireContext(),
                startFrom = AdSource.SAVED_ADS,
                adId = adId,
                null
            )
        )
    }

    fun showMivaVan(preLoadedMivaVan: List<FollowedSellerUiModel>) {
        // The outcome returns to the callback registered in onViewCreated.
        mivaVanActivityLauncher.launch(preLoadedMivaVan)
    }

    companion object {
        fun newInstance() = MivaVanAdsComposeFragment()
    }
}
