/*
 * Hosts the followed-sellers ads screen. The Compose view renders from the view model and sends ad
 * clicks and create-listing clicks to the navigator. Once the view exists, onViewCreated starts
 * the first load and subscribes to one-shot action events. It also registers an activity result
 * launcher whose result triggers another load.
 */
package fr.ixvator.features.bookmarks.ui.mivavan

import adview2.AdViewNavigator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.viewModels
import compose.composeView
import contract.MivaVanActivityContract
import dagger.hilt.android.AndroidEntryPoint
import extensions.observeEvents
import javax.inject.Inject
import app.listing.content.ListingComposables

@AndroidEntryPoint
class MivaVanAdsFragment : Hilt_MivaVanAdsFragment() {

    @Inject
    lateinit var navigator: AdViewNavigator

    @Inject
    lateinit var injectedFactory: ListingComposables

    val viewModel: MivaVanAdsViewModel by viewModels()

    lateinit var activityLauncher: ActivityResultLauncher<Unit>

    @Inject
    lateinit var mivaVanActivityContract: MivaVanActivityContract

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = composeView {
        MivaVanAdsScreen(
            viewModel = viewModel,
            callback = viewModel.actionStore,
            onAdClick = navigator::navigateToAdDetail,
            onCreateListing = navigator::navigateToCreateListing
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This runs each time the fragment's view is created, so a recreated view reloads the
        // sellers.
        viewModel.loadMivaVan()
        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed.
        viewModel.actionEventLiveData.observeEvents(viewLifecycleOwner, ::actionEventLiveDataObserver)

        // The callback ignores the returned value and only reloads the list.
        activityLauncher = registerForActivityResult(
            mivaVanActivityContract,
            { viewModel.loadMivaVan() }
        )
    }

    companion object
}
