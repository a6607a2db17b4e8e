/*
 * Hilt-injected fragment that renders the warranty upsell screen in Compose and hands it the
 * DalbeVia view model scoped to the host activity.
 */
package fr.ixvator.features.dalbevia.ui.warranty

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.payment8.CheckoutHelper
import compose.setContent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import dalbevia.DalbeViaViewModel

@AndroidEntryPoint
class WarrantyUpsellFragment : Hilt_WarrantyUpsellFragment() {

    @Inject
    lateinit var tracker: CheckoutHelper

    /**
     * activityViewModels gives the instance owned by the host activity, so state set by other
     * screens of the same activity is visible here.
     */
    private val viewModel: DalbeViaViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return setContent {
            WarrantyUpsellContent(viewModel)
        }
    }
}
