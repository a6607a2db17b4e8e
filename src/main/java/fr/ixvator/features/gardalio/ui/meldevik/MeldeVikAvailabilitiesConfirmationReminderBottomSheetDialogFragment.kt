/*
 * Shows a reminder bottom sheet asking the user to confirm their availabilities, with the content
 * drawn by Compose and the sheet fully expanded once it appears. It shares MeldeVikViewModel with
 * its parent fragment, so the screen's state and button actions all go through that view model.
 * Once the view exists, it tells the view model that the modal is displayed and listens for
 * confirmation events, dismissing itself on success or abort. The companion show helper adds the
 * dialog only when none with its tag is already present.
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

/**
 * Displays the availabilities confirmation reminder bottom sheet.
 */
@AndroidEntryPoint
internal class MeldeVikAvailabilitiesConfirmationReminderBottomSheetDialogFragment : Hilt_MeldeVikAvailabilitiesConfirmationReminderBottomSheetDialogFragment() {

    /**
     * Scoped to the parent fragment, so this dialog and its parent use one view model instance;
     * requireParentFragment throws if the dialog was not added through a fragment's child fragment
     * manager.
     */
    private val meldeVikFragmentViewModel by viewModels<MeldeVikViewModel>(ownerProducer = { requireParentFragment() })

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        return super.onCreateDialog(savedInstanceState).also { bottomSheetDialog ->
            // Fully expand the bottom sheet once it is shown.
            bottomSheetDialog.setOnShowListener { bottomSheetDialog.bottomSheetBehavior.expand() }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the view leaving the dialog window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
            setContent {
                LighthouseTheme(
                    useLegacyTheme = true
                ) {
                    // The initial None value lets the first frame render before the flow emits;
                    // both button callbacks go straight to the parent's view model.
                    CalendarAvailabilitiesConfirmationRequestScreen(
                        origin = CalendarAvailabilitiesConfirmationRequestOrigin.Reminder,
                        state = meldeVikFragmentViewModel.availabilitiesConfirmationActionState.collectAsState(
                            initial = MeldeVikViewModel.AvailabilitiesConfirmationActionState.None
                        ).value,
                        onConfirmAvailabilitiesButtonClick = meldeVikFragmentViewModel::onConfirmAvailabilitiesButtonClick,
                        onAbortAndQuitButtonClick = meldeVikFragmentViewModel::onAbortAvailabilitiesConfirmationAndQuitButtonClick
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel()
    }

    private fun initViewModel() {
        // Runs each time the view is created, so the view model is notified again if the view is
        // recreated.
        meldeVikFragmentViewModel.onAvailabilitiesConfirmationModalDisplay()
        lifecycleScope.launch {
            // Collection stops when the lifecycle drops below STARTED and restarts when it
            // returns, so events are not handled while the dialog is stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                meldeVikFragmentViewModel.availabilitiesConfirmationActionEvent.collect {
                    onEvent(it)
                }
            }
        }
    }

    /**
     * A confirmed or an aborted action both close the sheet.
     */
    private fun onEvent(event: MeldeVikViewModel.Event.AvailabilitiesConfirmationActionEvent) {
        when (event) {
            is MeldeVikViewModel.Event.AvailabilitiesConfirmationActionEvent.Success -> dismiss()
            is MeldeVikViewModel.Event.AvailabilitiesConfirmationActionEvent.Abort -> dismiss()
        }
    }

    companion object {
        private const val TAG = "MeldeVikFragmentAvailabilitiesConfirmationReminderBottomSheetDialogFragment"

        fun show(fragmentManager: FragmentManager) {
            // If a dialog with this tag is already in the manager, the call does nothing, which
            // prevents stacked reminders.
            if (fragmentManager.findFragmentByTag(TAG) == null) {
                MeldeVikAvailabilitiesConfirmationReminderBottomSheetDialogFragment()
                    .show(fragmentManager, TAG)
            }
        }
    }
}
