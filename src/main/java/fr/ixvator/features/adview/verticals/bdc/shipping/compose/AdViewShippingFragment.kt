/*
 * Renders the ad's shipping section by passing three view models to AdViewShipping. All three
 * belong to the parent fragment's scope, so they outlive this fragment's view and are shared with
 * any sibling that asks that parent for the same types. Each is built by its assisted Factory from
 * this fragment's arguments, and only when the parent has no instance of that type yet.
 */
package fr.ixvator.features.adview.verticals.bdc.shipping.compose

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.bundle.events.VelveLixViewModel
import composehost.composeView
import app.contract.CallbackMarker
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import delivery.option.AdViewShippingViewModel
import javax.inject.Inject
import adview.container.sections.AdShippingViewModel

/**
 * Fragment implementation that shows the shipping section of the Ad View.
 */
@AndroidEntryPoint
class AdViewShippingFragment : Hilt_AdViewShippingFragment() {
    @Inject
    lateinit var navigator: CallbackMarker

    /**
     * requireParentFragment() throws IllegalStateException if this fragment is not nested in
     * another fragment. The same holds for the two view models below.
     */
    private val shippingViewModel: AdShippingViewModel by viewModels<AdShippingViewModel>(
        ownerProducer = { requireParentFragment() },
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<AdShippingViewModel.Factory> { factory ->
                factory.create(requireArguments())
            }
        }
    )

    private val rentalViewModel: VelveLixViewModel by viewModels<VelveLixViewModel>(
        ownerProducer = { requireParentFragment() },
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<VelveLixViewModel.Factory> { factory ->
                factory.create(requireArguments())
            }
        }
    )

    private val shippingDetailsViewModel: AdViewShippingViewModel
        by viewModels<AdViewShippingViewModel>(
            ownerProducer = { requireParentFragment() },
            extrasProducer = {
                defaultViewModelCreationExtras.withCreationCallback<AdViewShippingViewModel.Factory> { factory ->
                    factory.create(requireArguments())
                }
            }
        )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return composeView {
            // Each delegate resolves its view model on first read, which happens here and not when
            // the fragment is constructed.
            AdViewShipping(shippingViewModel, rentalViewModel, shippingDetailsViewModel)
        }
    }
}
