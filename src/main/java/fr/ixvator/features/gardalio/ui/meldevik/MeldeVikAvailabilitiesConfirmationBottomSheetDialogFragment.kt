/*
 * Shows a bottom sheet asking the user to confirm their availabilities, rendered as a Compose
 * screen driven by a view model scoped to the parent fragment. The sheet opens fully expanded.
 * Once its view exists, it notifies the view model that it is displayed, then collects one-off
 * action events while started and dismisses itself on success or abort. Button clicks go straight
 * to the shared view model, so the parent reads the same state.
 */
package fr.ixvator.features.gardalio.ui.meldevik

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.common.android.extensions.bottomSheetBehavior
import fr.ixvator.common.extensions.expand
import fr.ixvator.features.gardalio.ui.compose.meldevik.CalendarAvailabilitiesConfirmationRequestOrigin
import fr.ixvator.features.gardalio.ui.compose.meldevik.CalendarAvailabilitiesConfirmationRequestScreen
import fr.ixvator.libraries.compose.theme.LighthouseTheme
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class MeldeVikAvailabilitiesConfirmationBottomSheetDialogFragment : Hilt_MeldeVikAvailabilitiesConfirmationBottomSheetDialogFragment() {

    // Shared with the parent host calendar fragment
    val meldeVikFragmentViewModel by viewModels<MeldeVikViewModel>(ownerProducer = {
        requireParentFragment()
    })

    companion object {
        const val TAG =
            "MeldeVikFragmentAvailabilitiesConfirmationBottomSheetDialogFragment"

        fun show(fragmentManager: FragmentManager) {
            // Showing is skipped while a fragment with this tag is already registered, so repeated
            // calls do not stack duplicate sheets.
            if (fragmentManager.findFragmentByTag(TAG) == null) {
                MeldeVikAvailabilitiesConfirmationBottomSheetDialogFragment().show(
                    fragmentManager,
                    TAG,
                )
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog =
        super.onCreateDialog(savedInstanceState).also { dialog ->
            dialog.setOnShowListener {
                // Expanding once the dialog is shown makes the sheet open at full height instead
                // of stopping at its collapsed peek height.
                dialog.bottomSheetBehavior.expand()
            }
        }

    /**
     * The composition is disposed when the view leaves the window, which ties the Compose content
     * to this view's attachment.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = ComposeView(requireContext()).also { view ->
        view.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
        view.setContent {
            LighthouseTheme(isBottomSheet = true) {
                // The origin is fixed to User here, and the action state reads None until the view
                // model's flow emits.
                CalendarAvailabilitiesConfirmationRequestScreen(
                    calendarAvailabilitiesConfirmationRequestOrigin = CalendarAvailabilitiesConfirmationRequestOrigin.User,
                    availabilitiesConfirmationActionState =
                        meldeVikFragmentViewModel
                            .availabilitiesConfirmationActionState
                            .collectAsState(initial = MeldeVikViewModel.AvailabilitiesConfirmationActionState.None)
                            .value,
                    onConfirmAvailabilitiesButtonClick = meldeVikFragmentViewModel::onConfirmAvailabilitiesButtonClick,
                    onAbortAvailabilitiesConfirmationButtonClick = meldeVikFragmentViewModel::onAbortAvailabilitiesConfirmationButtonClick,
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel()
    }

    fun initViewModel() {
        // This runs every time a view is created, so a recreated view notifies the view model
        // again.
        meldeVikFragmentViewModel.onAvailabilitiesConfirmationModalDisplay()
        lifecycleScope.launch {
            // Collection stops when the lifecycle drops below STARTED and restarts on return, so
            // events do not call dismiss while the fragment is stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                meldeVikFragmentViewModel.availabilitiesConfirmationActionEvent.collect(::onEvent)
            }
        }
    }

    fun onEvent(event: MeldeVikViewModel.Event.AvailabilitiesConfirmationActionEvent) {
        // Only Success and Abort close the sheet; any other action event leaves it open.
        when (event) {
            is MeldeVikViewModel.Event.AvailabilitiesConfirmationActionEvent.Success -> dismiss()
            is MeldeVikViewModel.Event.AvailabilitiesConfirmationActionEvent.Abort -> dismiss()
            else -> Unit
        }
    }
}
