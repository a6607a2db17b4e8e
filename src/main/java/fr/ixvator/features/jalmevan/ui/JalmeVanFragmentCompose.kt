/*
 * Hosts a Compose screen in a fragment by returning a ComposeView from onCreateView, wrapped in
 * the app theme and handed the fragment-scoped view model. The screen ends by finishing the host
 * activity. The view model is told to initialise only on a fresh start, not on restore. The
 * companion gives a no-argument factory and a tag string.
 */
package fr.ixvator.features.jalmevan.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.features.jalmevan.ui.view.JalmeVanScreen
import fr.ixvator.features.jalmevan.viewmodel.JalmeVanViewModel
import fr.ixvator.libraries.compose.theme.LighthouseTheme

@AndroidEntryPoint
class JalmeVanFragmentCompose : Hilt_JalmeVanFragmentCompose() {

    // region properties
    // =================================================================================================================

    private val viewModel: JalmeVanViewModel by viewModels()

    // endregion

    // region overridden methods
    // ==================================================================================================================

    @Suppress("ViewConstructor")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = ComposeView(requireContext()).apply {
        // The composition is disposed when the fragment's view lifecycle is destroyed, not the
        // fragment's own lifecycle.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))

        setContent {
            LighthouseTheme {
                // onEndScreen finishes the whole host activity rather than popping this fragment.
                JalmeVanScreen(
                    viewModel = viewModel,
                    onEndScreen = { requireActivity().finish() }
                )
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // savedInstanceState is null only on first creation, so onInit is skipped when the
        // fragment is restored from saved state.
        if (savedInstanceState == null) viewModel.onInit()
    }

    // endregion

    // region companion
    // =================================================================================================================

    companion object {

        /**
         * No arguments bundle is set.
         */
        fun newInstance(): JalmeVanFragmentCompose = JalmeVanFragmentCompose()

        /**
         * The tag string differs from the class name by omitting the Compose suffix.
         */
        const val TAG = "JalmeVanFragment"
    }

    // endregion
}
