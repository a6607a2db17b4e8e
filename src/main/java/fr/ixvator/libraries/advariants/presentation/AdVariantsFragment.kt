/*
 * A fragment that shows the variant selection as Compose content backed by AdVariantsViewModel.
 * The view model's field-click events open AdVariantsBottomSheetDialogFragment in the child
 * fragment manager. The sheet's "RESULT" fragment result is unpacked and sent back to the view
 * model as an option click. The public methods let a host query and drive the selection through
 * the view model.
 */
package fr.ixvator.libraries.advariants.presentation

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
import fr.ixvator.libraries.advariants.models.WelnoZaField
import fr.ixvator.libraries.compose.BrikkeTheme
import fr.ixvator.libraries.standardlibraryextensions.exhaustive
import javax.inject.Inject

class AdVariantsFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<AdVariantsViewModel>
    /**
     * The viewModels delegate is lazy, so viewModelFactory must be injected before this property
     * is first read.
     */
    private val viewModel: AdVariantsViewModel by viewModels { viewModelFactory }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs here so that viewModelFactory is set before onCreateView reads viewModel.
        LbcInjection.inject(fragment = this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(context = requireContext()).apply {
            // The composition is tied to the view lifecycle, so it is disposed when the view is
            // destroyed while the fragment instance is kept.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                BrikkeTheme {
                    VariationsWithViewModel(viewModel)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.event.observeNotNull(viewLifecycleOwner) { event ->
            when (event) {
                is AdVariantsEvent.OnFieldClick -> {
                    AdVariantsBottomSheetDialogFragment.show(childFragmentManager, event.field)
                }
            }.exhaustive
        }

        // Registered with viewLifecycleOwner, so a recreated view gets a fresh listener.
        childFragmentManager.setFragmentResultListener("RESULT", viewLifecycleOwner) { key: String, bundle: Bundle ->
            if (key != "RESULT") return@setFragmentResultListener
            // The result's first component is ignored; requireNotNull throws
            // IllegalArgumentException when the bundle carries no option.
            val (_, option) = AdVariantsBottomSheetDialogFragment.result(bundle)
            viewModel.onOptionClick(option = requireNotNull(option))
        }
    }

    fun getFirstFieldNotSelected(): WelnoZaField? = viewModel.getFirstFieldNotSelected()

    fun openSelector(field: WelnoZaField) = viewModel.onFieldClick(field)

    companion object {
        const val TAG = "AdVariantsFragment"
    }
}
