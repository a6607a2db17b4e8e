/*
 * Shows the profitability criteria of a new-property programme in Compose from an
 * AdViewRealEstateProgramViewModel. It creates that view model through its assisted factory and
 * scopes it to this fragment.
 */
package fr.ixvator.features.adview.verticals.realestate.sales.newproperty.profitability

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.lanmetra.creation.ComposeHost
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import dynamicstore.AdViewDynamicStore
import fr.ixvator.libraries.adviewshared.verticals.realestate.AdViewRealEstateProgramViewModel
import javax.inject.Inject

@AndroidEntryPoint
class AdViewRealEstateProfitabilityCriteriaFragment : Hilt_AdViewRealEstateProfitabilityCriteriaFragment() {

    @Inject
    lateinit var adViewDynamicStore: AdViewDynamicStore

    /**
     * Owned by this fragment, so this instance is separate from any
     * AdViewRealEstateProgramViewModel held by an ancestor, such as the grandparent-scoped one in
     * the title-and-price fragment, and state is not shared between the two.
     */
    private val viewModel: AdViewRealEstateProgramViewModel by viewModels(
        ownerProducer = { this },
        extrasProducer = { defaultViewModelCreationExtras.withCreationCallback<AdViewRealEstateProgramViewModel.Factory> { it.create(this) } },
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeHost(content = {
            RealEstateProfitabilityComposable(viewModel)
        })
    }
}
