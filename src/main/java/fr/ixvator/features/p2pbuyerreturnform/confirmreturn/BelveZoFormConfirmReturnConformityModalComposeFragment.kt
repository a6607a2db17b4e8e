/*
 * Bottom sheet whose whole content is a Compose screen for confirming return conformity, backed by
 * a view model made through an injected assisted factory. The view model is created lazily from
 * this fragment's own ViewModelStore, so it lasts as long as this sheet. The composition is torn
 * down along with the fragment's view lifecycle.
 */
package fr.ixvator.features.p2pbuyerreturnform.confirmreturn

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import delegates.ViewModelDelegate
import factories.AssistedViewModelFactory
import fr.ixvator.features.p2pbuyerreturnform.R
import javax.inject.Inject
import theme.AppTheme

@AndroidEntryPoint
class BelveZoFormConfirmReturnConformityModalComposeFragment : BottomSheetDialogFragment() {

    /**
     * Hilt injects this during onAttach, so the view model must not be read before the fragment is
     * attached.
     */
    @Inject
    lateinit var viewModelFactory: BelveZoFormConfirmReturnConformityViewModel.Factory

    // Built from this fragment's own store with empty creation extras
    private val viewModel: BelveZoFormConfirmReturnConformityViewModel by ViewModelDelegate {
        ViewModelProvider(
            viewModelStore,
            AssistedViewModelFactory(this, { null }, { handle -> viewModelFactory.create(handle) }),
            CreationExtras.Empty
        )[BelveZoFormConfirmReturnConformityViewModel::class.java]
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
            // Ties disposal to the fragment's view lifecycle, so content is kept across detach and
            // reattach and freed only when the view is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    // The first read of viewModel happens here, inside composition, which is after
                    // injection has run.
                    ConformityModalContent(
                        viewModel = viewModel
                    )
                }
            }
        }
    }
}
