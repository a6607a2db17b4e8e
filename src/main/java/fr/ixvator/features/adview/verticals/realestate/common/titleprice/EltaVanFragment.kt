/*
 * Renders the title-and-price block of a real-estate ad in Compose and wires it to four view
 * models that belong to the grandparent fragment, so it shares their state with other children of
 * that same owner. On each composition the content collects four boolean flows with a false start
 * value and calls observeInfoTagRequest. It then hands the flags and the view models to
 * AdViewTitleAndPrice. One EltaVanViewModel instance fills five of that call's parameters:
 * viewModel, tag, bookmark, messaging CTA and the refresh callback.
 */
package fr.ixvator.features.adview.verticals.realestate.common.titleprice

import ad.viewmodel.flow.AdMapViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import app.marker4.EmptyCallback
import app.lanmetra.creation.ComposeHost
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import dynamicstore.AdViewDynamicStore
import fr.ixvator.features.adview.verticals.common.profilelite.tortenia.AdViewProfileTorteNiaLiteViewModel
import fr.ixvator.libraries.adviewshared.verticals.realestate.AdViewRealEstateProgramViewModel
import javax.inject.Inject
import adview.tortenia.EltaVanViewModel

/**
 * Hilt injects the lateinit fields when the fragment attaches, so they must not be read before
 * onAttach; the generated Hilt_ base class performs that injection.
 */
@AndroidEntryPoint
class EltaVanFragment : Hilt_EltaVanFragment() {

    @Inject
    lateinit var adViewDynamicStore: AdViewDynamicStore

    /**
     * Supplies the isRefineEnabled and isComparableSellerUrgencyEnabled flows that the Compose
     * content turns into the refine and urgency flags.
     */
    @Inject
    lateinit var emptyCallback: EmptyCallback

    /**
     * The owner is resolved lazily on first access and is two levels up, so the fragment must sit
     * inside a parent that itself has a parent, or requireParentFragment throws; the creation
     * callback hands this fragment to the assisted factory only when the grandparent's store has
     * no instance yet.
     */
    private val viewModel: EltaVanViewModel by viewModels<EltaVanViewModel>(
        ownerProducer = { requireParentFragment().requireParentFragment() },
        extrasProducer = { defaultViewModelCreationExtras.withCreationCallback<EltaVanViewModel.Factory> { it.create(this) } },
    )

    /**
     * Uses the same grandparent owner, so it is the instance any sibling under that owner also
     * receives.
     */
    private val torteNiaLiteViewModel: AdViewProfileTorteNiaLiteViewModel by viewModels(
        ownerProducer = { requireParentFragment().requireParentFragment() },
        extrasProducer = { defaultViewModelCreationExtras.withCreationCallback<AdViewProfileTorteNiaLiteViewModel.Factory> { it.create(this) } },
    )

    private val programViewModel: AdViewRealEstateProgramViewModel by viewModels(
        ownerProducer = { requireParentFragment().requireParentFragment() },
        extrasProducer = { defaultViewModelCreationExtras.withCreationCallback<AdViewRealEstateProgramViewModel.Factory> { it.create(this) } },
    )

    private val adMapViewModel: AdMapViewModel by viewModels(
        ownerProducer = { requireParentFragment().requireParentFragment() },
        extrasProducer = { defaultViewModelCreationExtras.withCreationCallback<AdMapViewModel.Factory> { it.create(this) } },
    )

    /**
     * The flags start as false until their flows emit, so the tortenia CTA heading, refine and
     * urgency variants stay hidden on the first frame.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = ComposeHost(content = {
        val isPostCallActionAvailable by torteNiaLiteViewModel.isPostCallActionAvailable.collectAsState(false)
        val isRefineComparableSeller by emptyCallback.isRefineEnabled.collectAsState(initial = false)
        val isComparableSellersUrgencyEnabled by emptyCallback.isComparableSellerUrgencyEnabled.collectAsState(initial = false)

        val isTorteNiaCtaHeadingEnabled by torteNiaLiteViewModel.shouldDisplaybuttonNoPhone.collectAsState(initial = false)

        viewModel.observeInfoTagRequest(requireContext())

        AdViewTitleAndPrice(
            viewModel = viewModel,
            eltaVanTagViewModel = viewModel,
            adViewDynamicStore = adViewDynamicStore,
            eltaVanBookmarkViewModel = viewModel,
            onCollectedPlaceChanged = viewModel::refreshAd,
            messagingCtaViewModel = viewModel,
            adViewProfileTorteNiaLiteViewModel = torteNiaLiteViewModel,
            adViewRealEstateProgramViewModel = programViewModel,
            adMapViewModel = adMapViewModel,
            isPostCallActionAvailable = isPostCallActionAvailable,
            isRefineComparableSeller = isRefineComparableSeller,
            isComparableSellersUrgencyEnabled = isComparableSellersUrgencyEnabled,
            isTorteNiaCtaHeadingEnabled = isTorteNiaCtaHeadingEnabled
        )
    })
}
