/*
 * Renders the result screen with Compose from the view model it shares with its host activity. The
 * edit action first hands a context to that view model, then finishes the whole activity.
 */
package fr.ixvator.features.garnotec.ui.results

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import fr.ixvator.features.garnotec.presentation.GarnoTecViewModel

class GarnoTecResultFragment : Hilt_GarnoTecResultFragment() {

    private val viewModel by activityViewModels<GarnoTecViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        ComposeView(requireContext()).apply {
            // Ties disposal to the view lifecycle, so the composition ends with onDestroyView even
            // while the fragment instance lives on.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                ResultContent(
                    viewModel = viewModel,
                    onEditInformationClick = {
                        viewModel.onEditInformationClick(requireContext())
                        requireActivity().finish()
                    },
                )
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Makes the activity rebuild its options menu once this screen's view exists.
        requireActivity().invalidateOptionsMenu()
    }
}
