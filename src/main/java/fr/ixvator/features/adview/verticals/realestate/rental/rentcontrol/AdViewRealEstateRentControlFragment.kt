/*
 * Shows an ad's rent control content in a Compose host, fed by the AdViewModel and the injected
 * dynamic store. The view model belongs to the direct parent fragment, so this screen reads the ad
 * state already held there instead of loading its own.
 */
package fr.ixvator.features.adview.verticals.realestate.rental.rentcontrol

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import app.lanmetra.creation.ComposeHost
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import dynamicstore.AdViewDynamicStore
import javax.inject.Inject
import ads5.AdViewModel

@AndroidEntryPoint
class AdViewRealEstateRentControlFragment : Hilt_AdViewRealEstateRentControlFragment() {

    @Inject
    lateinit var adViewDynamicStore: AdViewDynamicStore

    /**
     * Scoped one level up; requireParentFragment throws if this fragment is not nested inside
     * another fragment.
     */
    private val viewModel: AdViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
        extrasProducer = { defaultViewModelCreationExtras.withCreationCallback<AdViewModel.Factory> { it.create(this) } },
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = ComposeHost(content = {
        RentControlContent(
            viewModel = viewModel,
            adViewDynamicStore = adViewDynamicStore,
            modifier = Modifier,
        )
    })
}
