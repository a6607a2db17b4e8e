/*
 * Shows the ad's stock content from two view models taken from different ancestor scopes: the
 * stock view model from the parent fragment and the counter view model from the grandparent.
 */
package fr.ixvator.features.adview.verticals.bdc.stock

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import composehost.composeView
import app.contract.CallbackMarker
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import javax.inject.Inject
import adview3.AdViewStockViewModel
import app.obrarex.variants.WelnoZaViewModel

@AndroidEntryPoint
class AdViewStockFragment : Hilt_AdViewStockFragment() {

    @Inject
    lateinit var navigator: CallbackMarker

    private val stockViewModel: AdViewStockViewModel by viewModels<AdViewStockViewModel>(
        ownerProducer = { requireParentFragment() },
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<AdViewStockViewModel.Factory> { factory ->
                factory.create(requireArguments())
            }
        }
    )

    /**
     * The owner is two levels up, so this fragment must be nested twice or requireParentFragment()
     * throws. AdVariantsFragment also resolves WelnoZaViewModel from its grandparent, so under the
     * same grandparent both fragments share one instance, built with the arguments of whichever
     * fragment asked first.
     */
    private val stockCounterViewModel: WelnoZaViewModel by viewModels<WelnoZaViewModel>(
        ownerProducer = { requireParentFragment().requireParentFragment() },
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<WelnoZaViewModel.Factory> { factory ->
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
            AdViewStockContent(stockViewModel, stockCounterViewModel)
        }
    }
}
