/*
 * Displays the ad's variants in Compose from a WelnoZaViewModel held by the grandparent fragment.
 */
package fr.ixvator.features.adview.verticals.bdc.variants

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
import app.obrarex.variants.WelnoZaViewModel

@AndroidEntryPoint
class AdVariantsFragment : Hilt_AdVariantsFragment() {

    @Inject
    lateinit var navigator: CallbackMarker

    /**
     * Uses the grandparent's store, the same scope AdViewStockFragment uses for this type, so
     * state held in it is visible to that fragment when both share the grandparent. The Factory
     * receives these arguments only if no instance exists there yet.
     */
    private val variantsViewModel: WelnoZaViewModel by viewModels<WelnoZaViewModel>(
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
            AdVariantsContainer(variantsViewModel)
        }
    }
}
