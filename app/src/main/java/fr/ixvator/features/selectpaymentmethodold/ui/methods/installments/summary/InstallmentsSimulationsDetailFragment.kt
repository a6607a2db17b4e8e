/*
 * Shows installment simulations for a price in a Compose bottom sheet. The companion's show method
 * stores the amount and installments in the fragment's arguments and shows the sheet under TAG.
 * The view model comes from an injected factory, and its simulations state is collected and passed
 * to the composable.
 */
package fr.ixvator.features.selectpaymentmethodold.ui.methods.installments.summary

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import fr.ixvator.common.android.injection.LbcInjection
import fr.ixvator.core.Price
import fr.ixvator.core.ad.Installments
import fr.ixvator.libraries.compose.theme.LighthouseTheme
import javax.inject.Inject

public class InstallmentsSimulationsDetailFragment : BottomSheetDialogFragment() {

    @Inject
    public lateinit var factory: InstallmentsSimulationsDetailViewModel.Factory

    /**
     * The viewModels delegate is lazy, so factory is read only on first access, which must come
     * after onAttach has injected it.
     */
    public val viewModel: InstallmentsSimulationsDetailViewModel by viewModels<InstallmentsSimulationsDetailViewModel> { factory }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so factory is set before any later lifecycle step
        // reads viewModel.
        LbcInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view is destroyed, even if the fragment
            // itself is kept.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )
            setContent {
                LighthouseTheme {
                    // collectAsState recomposes on each uiState emission, and only
                    // simulationsState reaches the composable.
                    InstallmentsSimulationsDetail(
                        simulationsState = viewModel.uiState.collectAsState().value.simulationsState
                    )
                }
            }
        }
    }

    public companion object {

        public const val ARG_AMOUNT: String = "arg:amount"
        public const val ARG_INSTALLMENTS: String = "arg:installments"
        /**
         * The transaction tag, which lets findFragmentByTag locate a shown sheet.
         */
        public const val TAG: String = "InstallmentsSimulationsDetailFragment"

        public fun show(
            fragmentManager: FragmentManager,
            amount: Price,
            installments: Installments,
        ) {
            InstallmentsSimulationsDetailFragment()
                .apply {
                    // bundleOf throws IllegalArgumentException unless both values are types a
                    // Bundle can hold.
                    arguments = bundleOf(
                        ARG_AMOUNT to amount,
                        ARG_INSTALLMENTS to installments,
                    )
                }
                .show(
                    fragmentManager,
                    TAG,
                )
        }
    }
}
