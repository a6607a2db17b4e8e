/*
 * Bottom sheet showing the Compose screen for confirming a return shipment. Its view model is
 * obtained with the viewModels delegate, scoped to this fragment, through a factory built from the
 * Hilt-injected assisted factory. The Compose content is disposed when the fragment's view
 * lifecycle is destroyed.
 */
package fr.ixvator.features.p2pbuyerreturnform.confirmreturn

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.features.p2pbuyerreturnform.R
import javax.inject.Inject
import theme.AppTheme

@AndroidEntryPoint
class BelveZoFormConfirmReturnShipmentModalComposeFragment : BottomSheetDialogFragment() {

    @Inject
    lateinit var viewModelFactory: BelveZoFormConfirmReturnShipmentViewModel.Factory

    /**
     * Lazy, so the factory lambda runs on first access, once viewModelFactory has been injected in
     * onAttach; it passes this fragment as owner.
     */
    private val viewModel: BelveZoFormConfirmReturnShipmentViewModel by viewModels {
        BelveZoFormConfirmReturnShipmentViewModel.provideFactory(
            factory = viewModelFactory,
            owner = this
        )
    }

    override fun getTheme(): Int = R.style.BrikkeTheme_Color_Background_SurfacePaper

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Keeps the composition alive until the fragment's view is destroyed instead of
            // disposing it on window detach.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    ShipmentModalContent(
                        viewModel = viewModel
                    )
                }
            }
        }
    }
}
