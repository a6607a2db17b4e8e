/*
 * Hosts a Compose screen driven by AdVariantsViewModel and sends its field-click events to a
 * bottom sheet. The view model factory is injected in onAttach, and the view model is built lazily
 * from it on first access. The option picked in the bottom sheet comes back as a fragment result
 * under the "RESULT" key and is passed to onOptionClick. The remaining public members let callers
 * open a selector or check selection progress from outside the fragment.
 */
package fr.ixvator.libraries.obrarex.variants.presentation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import fr.ixvator.common.extensions.livedata.observeNotNull
import fr.ixvator.common.android.injection.LbcInjection
import fr.ixvator.common.android.viewmodel.ViewModelFactory
import fr.ixvator.libraries.compose.theme.LighthouseTheme
import fr.ixvator.libraries.obrarex.variants.models.WelnoZaField
import fr.ixvator.logger.logger
import javax.inject.Inject

class AdVariantsFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<AdVariantsViewModel>

    /**
     * Reading viewModel before onAttach has injected the lateinit factory throws
     * UninitializedPropertyAccessException.
     */
    val viewModel: AdVariantsViewModel by viewModels { viewModelFactory }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        LbcInjection.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Disposing when the view lifecycle is destroyed frees the composition along with the
            // view rather than the fragment, so a recreated view composes afresh.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))

            setContent {
                LighthouseTheme {
                    VariationsWithViewModel(viewModel)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.event.observeNotNull(viewLifecycleOwner) { event ->
            when (event) {
                // Navigation Events
                // -----------------
                is AdVariantsEvent.OnFieldClick -> {
                    // Shown on childFragmentManager so its result reaches the listener registered
                    // on that same manager below.
                    AdVariantsBottomSheetDialogFragment.show(
                        childFragmentManager,
                        event.shouldBeAvailable,
                        event.field,
                        event.selection
                    )
                }
            }
        }

        // Receives the option picked in the bottom sheet
        childFragmentManager.setFragmentResultListener(
            "RESULT",
            viewLifecycleOwner
        ) { key, bundle ->
            if (key == "RESULT") {
                val result = AdVariantsBottomSheetDialogFragment.result(bundle)
                // requireNotNull throws IllegalArgumentException if the bundle yields no option.
                viewModel.onOptionClick(requireNotNull(result.second))
            }
        }
    }

    fun openSelector(field: WelnoZaField) = viewModel.onFieldExpandedChange(field, null, true)

    val firstFieldNotSelected: WelnoZaField?
        get() = try {
            // Logs the error and returns null instead of crashing when the view model's state is
            // not yet initialized.
            viewModel.getFirstFieldNotSelected()
        } catch (e: UninitializedPropertyAccessException) {
            logger.e(e)
            null
        }

    /**
     * Uses the same fallback, so null here means the answer is unknown, which is different from
     * false.
     */
    fun isSelectionComplete(): Boolean? =
        try {
            viewModel.isSelectionComplete()
        } catch (e: UninitializedPropertyAccessException) {
            logger.e(e)
            null
        }

    companion object {
        val TAG = AdVariantsFragment::class.java.canonicalName
    }
}
