/*
 * Hosts the Compose MapScreen for an ad's location inside a Hilt fragment. Its AdMapViewModel
 * lives in this fragment's own scope and is built from the fragment arguments. Its navigation
 * events are collected while the view exists and handed to the injected navigator. A
 * LocationViewModel is also resolved from the parent fragment's scope, built from the same
 * arguments.
 */
package fr.ixvator.features.adview.verticals.bdc.location

import ad.viewmodel.flow.AdMapViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import composehost.composeView
import app.contract.CallbackMarker
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import flowutils.collectWithLifecycle
import javax.inject.Inject
import app.adview.location.LocationViewModel
import locationmap.nav.MapNavigator

@AndroidEntryPoint
class AdViewBdcLocationFragment : Hilt_AdViewBdcLocationFragment() {

    @Inject
    lateinit var viewModelFactory: MapNavigator

    @Inject
    lateinit var navigator: CallbackMarker

    /**
     * The default owner is this fragment, so this view model is cleared with it. Hilt calls the
     * assisted Factory once, on first access, and requireArguments() throws if no arguments were
     * set.
     */
    private val locationViewModel: AdMapViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<AdMapViewModel.Factory> { factory ->
                factory.create(requireArguments())
            }
        }
    )

    /**
     * Lives in the parent fragment's store, so an instance already created there is reused and
     * this fragment's arguments are then ignored.
     */
    private val locationViewModelView: LocationViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<LocationViewModel.Factory> { factory ->
                factory.create(requireArguments())
            }
        }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        composeView {
            MapScreen(locationViewModel)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Tied to viewLifecycleOwner, which ends with this view, instead of the fragment
        // lifecycle, which outlasts a view rebuilt from the back stack.
        locationViewModel.navigationEvents.collectWithLifecycle(viewLifecycleOwner) { event ->
            navigator.onAction(event)
        }
    }

}
